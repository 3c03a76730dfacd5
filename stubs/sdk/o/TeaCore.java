// Stand-in for the asset-encryption runtime that the app's obfuscator (DexGuard, commercial; not
// served by any registry) adds to the app at build time. Its block cipher is not reproduced: the
// app's encrypted assets are not decoded in this build, so transform() fails and reading such an
// asset fails with it.
package o;

public final class TeaCore {
    private TeaCore() {
    }

    public static void transform(int v0, int v1, boolean encrypt, int rounds, int[] keyWords, int[] keyTable, int[] out) {
        throw new UnsupportedOperationException("the asset cipher is not part of this build");
    }
}
