/* Stand-in for the OneSignal push SDK: its builder keeps what it is given and contacts nothing. */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption { Notification }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        final Context context;
        OSInFocusDisplayOption displayOption;
        boolean flag, started;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder a(boolean flag) {
            this.flag = flag;
            return this;
        }

        /**
         * Only sets a flag; OneSignal's init starts the SDK and registers the device.
         */
        public void init() {
            started = true;
        }
    }
}
