/*
 * Holds static configuration strings, single-character flag and code arrays, and a shared JSON
 * list. A static initializer sets the counter when the class loads.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class ThreeDsConstants {

    public static final boolean enabled = true;
    public static final char[] empty = new char[0];

    public static String stateIndex = "3DS_LOA_SDK_CACC_020100_00063";
    /**
     * One shared ArrayList for the whole process with no synchronization, so callers adding from
     * several threads must coordinate themselves.
     */
    public static final List<JSONObject> jsonList = new ArrayList<>();
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException, while set still works.
     */
    public static final List<String> supportedVersions = Arrays.asList("2.1.0", "2.2.0");
    public static String sdkVersion = "2.2.7-5";

    public final static char[] flagYes = "Y".toCharArray();
    public final static char[] flagYesAlt = "Y".toCharArray();
    public final static char[] flagNo = "N".toCharArray();
    public final static char[] codeZeroOne = "01".toCharArray();
    public final static char[] codeZeroSix = "06".toCharArray();
    private static int counter = 1;
    private static int mixSeed = 0;

    // Mixes the seed into the counter; an even result aborts class initialization
    static {
        final int seed = mixSeed;
        // With seed 0, (0 ^ 15) + (0 << 1) gives 15, so counter becomes 15 and the odd result lets
        // loading finish.
        final int mixed = (seed ^ 0xf) + ((seed & 0xf) << 1);
        counter = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
    }

}
