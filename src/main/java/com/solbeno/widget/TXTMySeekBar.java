/*
 * One internal SeekBar listener is installed in the constructor and forwards to a listener of this
 * class's own interface type. setOnSeekBarChangeListener here takes that interface, so it
 * overloads the framework setter rather than replacing it. Passing a
 * SeekBar.OnSeekBarChangeListener to the framework setter would displace the forwarder.
 */
package com.solbeno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The reader's position bar. refreshThumb moves the thumb without telling the listener, so the
 * text's own scrolling does not echo back as a seek.
 */
public class TXTMySeekBar extends SeekBar {
    private OnSeekBarChangeListener listener;
    /**
     * refreshing is true only while refreshThumb's setProgress runs. The progress callback that
     * setProgress fires during that call is therefore dropped.
     */
    private boolean refreshing;

    public TXTMySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The forwarder passes this widget, not the plain SeekBar, so listeners receive the
        // subclass type.
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null && !refreshing) {
                    listener.onProgressChanged(TXTMySeekBar.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(TXTMySeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(TXTMySeekBar.this);
                }
            }
        });
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void refreshThumb(int progress) {
        refreshing = true;
        setProgress(progress);
        refreshing = false;
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(TXTMySeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(TXTMySeekBar seekBar);

        void onStopTrackingTouch(TXTMySeekBar seekBar);
    }
}
