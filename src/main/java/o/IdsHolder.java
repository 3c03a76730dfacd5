/*
 * Holds two fixed ids; attr.attrId is the one AttrSetProvider places in its second array.
 */
package o;

public final class IdsHolder {

    public static final class StyleIds {

        public static final int styleId = 0x7f110000;
    }

    public static final class attr {

        public static final int attrId = 0x7f04052d;
    }
}
