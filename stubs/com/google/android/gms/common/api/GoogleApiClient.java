// Plain stand-in for Google Play services' GoogleApiClient (a sign-in/indexing service no
// registry serves here): it connects to nothing.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {

    public void connect() {
    }

    public void disconnect() {
    }

    public static class Builder {

        /**
         * The context is unused here, while Play services' builder keeps it to connect later.
         */
        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
