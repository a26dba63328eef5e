/* Stand-in for Facebook's deferred app links (an ad attribution service): there is no deferred link
   unless the start or a test sets one; the handler gets it on the main thread, as a later step. */
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class AppLinkData {
    private static Uri deferredTargetUri;
    private final Uri targetUri;

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    /** The stand-in's own: the link the service would hand out (null for none). */
    public static void setDeferredTargetUri(Uri uri) {
        deferredTargetUri = uri;
    }

    public static void fetchDeferredAppLinkData(Context context, final CompletionHandler handler) {
        final AppLinkData data = deferredTargetUri == null ? null : new AppLinkData(deferredTargetUri);
        new Handler(Looper.getMainLooper()).post(() -> handler.onDeferredAppLinkDataFetched(data));
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
