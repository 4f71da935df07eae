// Plain stand-in for Google app indexing's Action (a service no registry serves here).
package com.google.android.gms.appindexing;

public class Action {

    public static class Builder {

        public Builder(String actionType) {
        }

        public Builder setObject(Thing object) {
            return this;
        }

        public Builder setActionStatus(String status) {
            return this;
        }

        /**
         * Every argument is ignored, while the library's Action carries its type, object and
         * status.
         */
        public Action build() {
            return new Action();
        }
    }
}
