/*
 * Streams a GIF into memory on a new background thread and turns it into a GifDrawable. Each
 * progress step and the final result are posted to the main thread through mainHandler, because
 * the views may only be touched there. The wheel and the text are hidden whether or not decoding
 * worked, and the listener is called last, once per load call. The listener is read when that last
 * post runs.
 */
package com.evnotor;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Downloads a GIF off the main thread, showing the percentage in the wheel and text, then plays
 * it in the view at the given width and tells the listener; a failed load is finished too.
 */
public class GifLoader {
    private GifLoadListener loadListener;
    /**
     * The handler is bound to the main looper, so every Runnable posted from the worker runs on
     * the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setLoadListener(GifLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void load(final String url, final GifImageView gifView, final ProgressWheel progressWheel,
                     final TextView progressText, final int width) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                GifDrawable drawable = null;
                try {
                    URLConnection connection = new URL(url).openConnection();
                    // getContentLength can return -1 when no length is sent. Progress then stays 0
                    // instead of being divided by it.
                    final int total = connection.getContentLength();
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        // This is the fraction loaded so far. Example: with total 40000, after
                        // 8192 bytes it is 0.2048, and the int cast shows 20%.
                        final float progress = total > 0 ? (float) out.size() / total : 0;
                        // There is one post per chunk read, and each one captures its own final
                        // progress value.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressWheel.setProgress(progress);
                                progressText.setText((int) (progress * 100) + "%");
                            }
                        });
                    }
                    in.close();
                    drawable = new GifDrawable(out.toByteArray());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The drawable is copied to a final local so the Runnable can capture it. Null
                // here means the download or the decode failed, and the view is left unchanged.
                final GifDrawable gif = drawable;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressWheel.setVisibility(View.GONE);
                        progressText.setVisibility(View.GONE);
                        if (gif != null) {
                            ViewGroup.LayoutParams params = gifView.getLayoutParams();
                            params.width = width;
                            // The height keeps the GIF's aspect ratio at the requested width.
                            // Example: width 600 and a 300 by 200 GIF give 600 * 200 / 300 = 400.
                            params.height = width * gif.getIntrinsicHeight() / gif.getIntrinsicWidth();
                            gifView.setLayoutParams(params);
                            gifView.setImageDrawable(gif);
                        }
                        if (loadListener != null) {
                            loadListener.onLoadFinished();
                        }
                    }
                });
            }
        }).start();
    }

    public interface GifLoadListener {
        void onLoadFinished();
    }
}
