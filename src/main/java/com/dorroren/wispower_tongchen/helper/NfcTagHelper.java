/*
 * getTag chooses which tag to read, and readTag connects to it, reads the cached NDEF message and
 * always closes the connection.
 */
package com.dorroren.wispower_tongchen.helper;

import android.app.Activity;
import android.content.Intent;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;

import java.io.IOException;

/**
 * Reads the NDEF records of a scanned tag for NfcReader.
 */
public class NfcTagHelper {

    /**
     * The tag the intent carries, or defaultTag when it carries none.
     */
    public static Tag getTag(Intent intent, Activity activity, Tag defaultTag) {
        // activity is not used. Passing the previous tag as defaultTag lets a screen keep reading
        // it when a new intent carries no tag.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        return tag != null ? tag : defaultTag;
    }

    /**
     * Each record as its type followed by its payload ("text/plain" + text for a MIME text
     * record), all joined; "" when the tag holds no NDEF message.
     */
    public static String readTag(Tag tag, Activity activity) throws IOException, FormatException {
        // Ndef.get returns null for tags without the NDEF technology.
        Ndef ndef = Ndef.get(tag);
        if (ndef == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // A connect failure throws IOException to the caller. The finally block closes the
        // connection even when reading throws.
        ndef.connect();
        try {
            // getNdefMessage can return null for an empty tag, which gives "".
            NdefMessage message = ndef.getNdefMessage();
            if (message != null) {
                for (NdefRecord record : message.getRecords()) {
                    // Records follow one another with no separator, so two records run together in
                    // one string.
                    builder.append(new String(record.getType(), "UTF-8"));
                    builder.append(new String(record.getPayload(), "UTF-8"));
                }
            }
        } finally {
            ndef.close();
        }
        return builder.toString();
    }
}
