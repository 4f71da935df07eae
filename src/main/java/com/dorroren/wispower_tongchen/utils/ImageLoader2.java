/*
 * Loads an image URL into an ImageView with Picasso, using one error image as placeholder, as
 * failure image, and for missing URLs.
 */
package com.dorroren.wispower_tongchen.utils;

import android.content.Context;
import android.widget.ImageView;

import com.dorroren.wispower_tongchen.R;
import com.squareup.picasso.Picasso;

public class ImageLoader2 {
    public static void loadImage(Context context, ImageView imageView, String url) {
        // The literal text "null" counts as a missing URL, just like null or empty.
        if (url == null || "null".equals(url) || "".equals(url)) {
            Picasso.with(context).load(R.mipmap.ico_loading_err).into(imageView);
        } else {
            Picasso.with(context).load(url)
                    .placeholder(R.mipmap.ico_loading_err)
                    .error(R.mipmap.ico_loading_err)
                    .into(imageView);
        }
    }
}
