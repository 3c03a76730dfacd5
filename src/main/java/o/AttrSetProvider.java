/*
 * Builds four attribute-id arrays once per instance and returns the same array from its AttrSets
 * getter on every call; each array ends with the tooltip attribute.
 */
package o;

import kotlin.collections.ArraysKt;

public final class AttrSetProvider implements AttrSets {
    /**
     * Field initializers run before the constructor body, so this holds the tooltip id before the
     * arrays below copy it.
     */
    private final int tooltipAttr = android.R.attr.tooltipText;

    private final int[] attrsD;
    private final int[] attrsC;
    private final int[] attrsB;
    private final int[] attrsA;

    public AttrSetProvider() {
        attrsA = new int[]{
                android.R.attr.text,
                android.R.attr.hint,
                tooltipAttr
        };
        attrsB = new int[]{
                IdsHolder.attr.attrId,
                tooltipAttr
        };
        attrsC = new int[]{
                android.R.attr.title,
                android.R.attr.subtitle,
                tooltipAttr
        };
        // ArraysKt.plus returns a new, longer array, giving {hint, tooltip} when AttrUtils returns
        // no ids and {hint, primaryExtraAttr, secondaryExtraAttr, tooltip} when it returns two;
        // the result is fixed at construction.
        attrsD = ArraysKt.plus(
                ArraysKt.plus(new int[]{android.R.attr.hint}, AttrUtils.getAttrIds()),
                tooltipAttr
        );
    }

    @Override
    public int[] getAttrIdsA() { return attrsA; }

    @Override
    public int[] getAttrIdsB() { return attrsB; }

    @Override
    public int[] getAttrIdsC() { return attrsC; }

    @Override
    public int[] getAttrIdsD() { return attrsD; }
}
