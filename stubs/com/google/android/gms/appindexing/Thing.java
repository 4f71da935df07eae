// Plain stand-in for Google app indexing's Thing (a service no registry serves here).
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Thing {

    public static class Builder {

        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(Uri url) {
            return this;
        }

        /**
         * Name and URL are dropped, while the library's Thing keeps them.
         */
        public Thing build() {
            return new Thing();
        }
    }
}
