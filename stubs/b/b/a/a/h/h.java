/* Stand-in for Google Play services' task (obfuscated b.b.a.a.h.h), as the Firestore stand-in hands it out:
   it is complete from the start, and listeners are called on the main thread. */
package b.b.a.a.h;

import android.os.Handler;
import android.os.Looper;

public class h<T> {
    private final T result;

    public h(T result) {
        this.result = result;
    }

    /** Success listener: called with the result. */
    public h<T> a(final e_2<? super T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(result));
        return this;
    }

    /** Failure listener: the in-memory store does not fail, so it is never called. */
    public h<T> a(d_2 listener) {
        return this;
    }
}
