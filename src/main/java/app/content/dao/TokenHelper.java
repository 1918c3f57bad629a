/*
 * Groups small static helpers for hashing, string building and timing with interface methods that
 * each return a new object or value; get() yields a fresh random string on each call.
 */
package app.content.dao;

import android.util.Base64;

public final class TokenHelper implements vb.e_2, s9.k_2.a_2, vb.n_2, i8.l_2 {

    public TokenHelper() {
    }

    /**
     * E.g. value 5, addend 1 and multiplier 31 give (5 + 1) * 31 = 186; int overflow wraps.
     */
    public static int combineHash(long value, int addend, int multiplier) {
        return (Long.hashCode(value) + addend) * multiplier;
    }

    /**
     * The size is read before b4.a_2.l and the append touch sb2, and it is what the method
     * returns.
     */
    public static int appendSize(o.g_2.c_2 collection, StringBuilder sb2, String str) {
        int size = collection.size();
        b4.a_2.l(size, sb2);
        sb2.append(str);
        return size;
    }

    public static f0.o1_2 createState(long value, f0.c3_2 policy) {
        return a1.c_2.w0(new v0.q_2(value), policy);
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static StringBuilder builderOf(String str) {
        return new StringBuilder().append(str);
    }

    public static void recordDuration(com.google.firebase.perf.util.l_2 timer, pd.d_2 target, pd.d_2 logged) {
        target.m(timer.a());
        rd.g_2.c(logged);
    }

    @Override // i8.l_2
    public i8.h_2[] a() {
        return new i8.h_2[]{new l8.b_2()};
    }

    @Override // s9.k_2.a_2
    public Object apply(Object input) {
        return new e8.q_2((s9.c_2) input);
    }

    // 12 random bytes encoded with Base64 flags 10 (URL-safe, no wrap)
    @Override // vb.e_2
    public Object get() {
        // 12 bytes is 96 bits, which Base64 writes as exactly 16 characters with no padding.
        byte[] bArr = new byte[12];
        e8.r_2.h.nextBytes(bArr);
        return Base64.encodeToString(bArr, 10);
    }

    /**
     * Only the cast and getClass() run, so a non-e8.b_2 argument throws ClassCastException and
     * null throws NullPointerException.
     */
    @Override // vb.n_2
    public void invoke(Object listener) {
        ((e8.b_2) listener).getClass();
    }

    public TokenHelper(e8.b_2.a_2 event, int first, int second) {
    }
}
