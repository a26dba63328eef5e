/* Stand-in for Google Play services' success listener (obfuscated b.b.a.a.h.e). */
package b.b.a.a.h;

public interface e_2<T> {
    void a(T result);
}
