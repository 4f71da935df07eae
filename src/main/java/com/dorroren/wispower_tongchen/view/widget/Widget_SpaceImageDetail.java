/*
 * An activity that shows one image full screen in a SmoothImageView, animating it in from the
 * rectangle it occupied on the calling screen and back out on Back. The intent's isKey extra
 * selects the source. A value of 1 means a Bitmap passed under the images key. Any other value
 * means a URL string under that same key, which Picasso loads. Both branches read the origin
 * rectangle from locationX, locationY, width and height before transformIn runs. onBackPressed
 * finishes only after the out-transform reports completion.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorroren.wispower_tongchen.R;
import com.squareup.picasso.Picasso;

/**
 * 功能描述：  空间图片点击放大  显示图片详细
 */

public class Widget_SpaceImageDetail extends Activity {
    private int locationX;
    private int locationY;
    private int width;
    private int height;

    private String imageUrl;
    private int position;
    private Bitmap bitmap;
    SmoothImageView imageView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing int extras default to 0, so an intent without isKey takes the URL branch, and a
        // missing rectangle gives 0 for every coordinate.
        if (getIntent().getIntExtra("isKey", 0) == 1) {
            bitmap = ((Bitmap) getIntent().getParcelableExtra("images"));
            locationX = getIntent().getIntExtra("locationX", 0);
            locationY = getIntent().getIntExtra("locationY", 0);
            width = getIntent().getIntExtra("width", 0);
            height = getIntent().getIntExtra("height", 0);
            imageView = new SmoothImageView(this);
            imageView.setOriginalInfo(width, height, locationX, locationY);
            imageView.transformIn();
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            setContentView(imageView);

            imageView.setImageBitmap(bitmap);
        } else {
            imageUrl = getIntent().getStringExtra("images");
            position = getIntent().getIntExtra("position", 0);
            locationX = getIntent().getIntExtra("locationX", 0);
            locationY = getIntent().getIntExtra("locationY", 0);
            width = getIntent().getIntExtra("width", 0);
            height = getIntent().getIntExtra("height", 0);
            imageView = new SmoothImageView(this);
            imageView.setOriginalInfo(width, height, locationX, locationY);
            imageView.transformIn();
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            setContentView(imageView);

            // A null, empty or one fixed string value finishes the activity right after its view
            // was set, without loading anything.
            if (imageUrl == null || "".equals(imageUrl) || "2131296405".equals(imageUrl)) {
                finish();
            } else {
                // If the load fails, Picasso shows R.mipmap.logo in place of the image.
                Picasso.with(this).load(imageUrl).error(R.mipmap.logo).into(imageView);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The listener is attached only when Back is pressed, so transforms completing earlier
        // finish nothing; completion with mode 2 is what closes the activity.
        imageView.setOnTransformListener(new SmoothImageView.TransformListener() {
            @Override
            public void onTransformComplete(int mode) {
                if (mode == 2) {
                    Widget_SpaceImageDetail.this.finish();
                }
            }
        });
        // Back does not call super, so the activity stays open until the listener above sees mode
        // 2.
        imageView.transformOut();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            // When finishing, the window exit animation is replaced with none.
            overridePendingTransition(0, 0);
        }
    }

}
