/*
 * Returns the two extra layout attribute ids when zzja.hasAttrIds is set, otherwise an empty array
 * rather than null; each call builds a new array.
 */
package o;

public final class AttrUtils {

    public static final int[] getAttrIds() {
        return getAttrIdsInternal();
    }

    private static final int[] getAttrIdsInternal() {
        return zzja.hasAttrIds
            ? new int[]{
                ResourceIds.LayoutIds.primaryExtraAttr,
                ResourceIds.LayoutIds.secondaryExtraAttr
              }
            : new int[0];
    }
}
