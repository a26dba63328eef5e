/* Stand-in for the Facebook SDK (an ad attribution service): keeps its settings and contacts nothing. */
package com.facebook;

public class FacebookSdk {
    static boolean a, b, initialized;

    public static void a(boolean value) {
        a = value;
    }

    public static void b(boolean value) {
        b = value;
    }

    public static void c() {
        initialized = true;
    }
}
