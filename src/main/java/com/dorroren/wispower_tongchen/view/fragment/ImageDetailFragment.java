/*
 * Shows one image full screen, from a local file path or a web address, with a progress bar until
 * loading ends; tapping the image finishes the host activity. newInstance stores the address in
 * the arguments, onCreate reads it back, and onViewCreated binds the views before loadImage hands
 * them to Picasso.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.widget.PinchImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ImageDetailFragment extends BaseFragment {

    @BindView(R.id.image_detail_fragment_img)
    PinchImageView mImageView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private String url;
    /**
     * Public; set to true only in the onSuccess callbacks.
     */
    public boolean imageLoaded;
    private boolean viewCreated;
    private Context mContext;
    private File localFile;

    //这个Fragment是用来显示照片的，要传照片路径
    public static ImageDetailFragment newInstance(String imageUrl) {
        // Use this instead of the constructor so the address is kept in the arguments, where
        // onCreate reads it back under the key url.
        ImageDetailFragment f = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, url stays null.
        url = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.image_detail_fragment;
    }

    /**
     * 初始化
     *
     * @param view               Fragment的View
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = view.getContext();
        super.setContext(getContext());
        // Binding must come before loadImage, which loads into mImageView and hides progressBar.
        ButterKnife.bind(this, view);

        viewCreated = true;

        loadImage();

        // A tap on the image closes the whole host activity, not just this fragment.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }

    /**
     * Anything not starting with http, such as /sdcard/a.jpg, is loaded as a local File; http and
     * https addresses both go to the network branch, since only the first four characters are
     * compared.
     */
    protected void loadImage() {
        //判断是网络下载图片还是scard上面的图片
        if (!url.substring(0, 4).equals("http")) {   //按前缀判断是否是网络图片

            localFile = new File(url);
            // The same icon serves as both the placeholder and the error image.
            Picasso.with(getActivity())
                    .load(localFile)
                    .placeholder(R.mipmap.ico_loading_err)
                    .error(R.mipmap.ico_loading_err)
                    .into(mImageView, new Callback() {
                        // Both callbacks hide the progress bar; only onSuccess() sets imageLoaded.
                        @Override
                        public void onSuccess() {
                            imageLoaded = true;
                            // The null check keeps the callback from touching the progress bar
                            // when the view is null at the time the load ends.
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError() {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {   //是网络图片
            Picasso.with(getActivity())
                    .load(url)
                    .placeholder(R.mipmap.ico_loading_err)
                    .error(R.mipmap.ico_loading_err)
                    .into(mImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            imageLoaded = true;
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError() {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
