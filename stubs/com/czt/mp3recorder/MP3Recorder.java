// Plain stand-in for MP3Recorder (a microphone device no registry serves): start creates the
// file, empty, so the app finds the recording it named; no sound is captured.
package com.czt.mp3recorder;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {
    private final File file;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void start() throws IOException {
        file.createNewFile();
    }

    /**
     * Does nothing; the library ends recording here.
     */
    public void stop() {
    }
}
