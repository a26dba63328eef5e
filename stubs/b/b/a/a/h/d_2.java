/* Stand-in for Google Play services' failure listener (obfuscated b.b.a.a.h.d). */
package b.b.a.a.h;

public interface d_2 {
    void a(Exception e);
}
