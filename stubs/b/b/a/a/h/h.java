/* Stand-in for Google Play services' task (obfuscated b.b.a.a.h.h), as the Firestore stand-in hands it out:
   it is complete from the start, with its result or its failure, and listeners are called on the main thread. */
package b.b.a.a.h;

import android.os.Handler;
import android.os.Looper;

public class h<T> {
    private final T result;
    private final Exception failure;

    public h(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    /** Success listener: called with the result, unless the task failed. */
    public h<T> a(final e_2<? super T> listener) {
        if (failure == null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(result));
        }
        return this;
    }

    /** Failure listener: called with the failure, if the task failed. */
    public h<T> a(final d_2 listener) {
        if (failure != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(failure));
        }
        return this;
    }
}
