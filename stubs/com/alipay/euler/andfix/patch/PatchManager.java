// Plain stand-in for AndFix's PatchManager (hot-patching, no registry serves it): there are no
// patches, so init and loadPatch do nothing.
package com.alipay.euler.andfix.patch;

import android.content.Context;

public class PatchManager {

    /**
     * The context is dropped; AndFix keeps it to find its patch folder.
     */
    public PatchManager(Context context) {
    }

    public void init(String appVersion) {
    }

    public void loadPatch() {
    }
}
