/*
 * start stores the text and speaks it at once if the engine is ready. Otherwise onInit, called
 * when the engine finishes starting, speaks the last stored text. Each speak call uses
 * QUEUE_FLUSH, so it cuts off whatever is playing.
 */
package com.solbeno.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/**
 * Reads text aloud with the system text-to-speech engine; text given before the engine is ready
 * is spoken once it is.
 */
public class SpeekUtil {
    private TextToSpeech tts;
    private String pendingText;
    private boolean ready;

    public SpeekUtil(Context context) {
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // If initialisation fails, ready stays false and start never speaks.
                ready = status == TextToSpeech.SUCCESS;
                if (ready && pendingText != null) {
                    start(pendingText);
                }
            }
        });
    }

    public void start(String text) {
        pendingText = text;
        if (ready) {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "txt");
        }
    }

    public void stop() {
        tts.stop();
    }

    public void shutdown() {
        tts.shutdown();
    }
}
