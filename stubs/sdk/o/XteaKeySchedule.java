// Stand-in for the asset-encryption runtime that the app's obfuscator (DexGuard, commercial; not
// served by any registry) adds to the app at build time: holds the key words it is given; the key
// table the cipher would derive from them is not reproduced (see TeaCore).
package o;

public final class XteaKeySchedule {
    public final int[] keyWords;
    public final int[] keyTable = new int[0];

    public XteaKeySchedule(int[] keyWords, int rounds, boolean decrypt, boolean signBit) {
        this.keyWords = keyWords.clone();
    }
}
