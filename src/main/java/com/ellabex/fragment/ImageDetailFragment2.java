/*
 * Shows one zoomable image as a page of the photo viewer, loaded with Picasso from a local file or
 * from the web depending on whether the URL starts with "http". The URL travels in the arguments
 * bundle built by newInstance and is read back in onCreate. Once the views are bound, the image
 * loads, and the progress bar hides on success or error. Tapping the image finishes the host
 * activity.
 */
package com.ellabex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.mitaVia.BaseFragment;
import com.cybemex.test.lib.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.widget.PinchImageView;

import java.io.File;

public class ImageDetailFragment2 extends BaseFragment {
    private String url;

    private PinchImageView imageView;
    private Context context;
    /**
     * Set to true only after a successful load; it stays false on error.
     */
    public boolean imageLoaded;
    private boolean viewCreated;

    private ProgressBar loadingBar;

    /**
     * The URL is placed in the arguments rather than a constructor, so it is restored when the
     * system recreates the fragment.
     */
    public static ImageDetailFragment2 newInstance(String url) {
        final ImageDetailFragment2 f = new ImageDetailFragment2();

        final Bundle args = new Bundle();
        args.putString("url", url);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave url null.
        url = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    //获取布局
    protected int getLayoutRes() {
        return R.layout.fragment_image_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = view.getContext();

        super.setContext(getContext());
        bindViews(view);
        ButterKnife.bind(this, view);

        // Views are bound before this point, so loadImage can use imageView and loadingBar.
        viewCreated = true;
        loadImage();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    private void bindViews(View view) {
        imageView = (PinchImageView) view.findViewById(R.id.image_detail_fragment_img);
        loadingBar = (ProgressBar) view.findViewById(R.id.progressBar);
    }

    private File localFile;
    //加载图片
    protected void loadImage() {
        // The first four characters choose the source. Anything starting with "http", which also
        // covers "https", loads from the network; everything else is treated as a file path.
        if (!url.substring(0, 4).equals("http")) {
            localFile = new File(url);
            // The same drawable serves as the placeholder while loading and as the error image.
            Picasso.with(getActivity())
                    .load(localFile)
                    .placeholder(R.mipmap.ico_loading_err)
                    .error(R.mipmap.ico_loading_err)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            imageLoaded = true;
                            // loadingBar is null if the layout lacks the progressBar id, hence the
                            // check.
                            if (loadingBar != null)
                                loadingBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            if (loadingBar != null)
                                loadingBar.setVisibility(View.GONE);
                        }
                    });
        }else{
            // Remote URLs are passed to Picasso as strings. The callbacks behave exactly as in the
            // local-file branch.
            Picasso.with(getActivity())
                    .load(url)
                    .placeholder(R.mipmap.ico_loading_err)
                    .error(R.mipmap.ico_loading_err)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            imageLoaded = true;
                            if (loadingBar != null)
                                loadingBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            if (loadingBar != null)
                                loadingBar.setVisibility(View.GONE);
                        }
                    });
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
