/* Stand-in for Firebase's initialisation (obfuscated b.b.d.c): keeps the context and contacts nothing. */
package b.b.d;

import android.content.Context;

public class c_2 {
    static Context context;

    public static void a(Context context) {
        c_2.context = context.getApplicationContext();
    }
}
