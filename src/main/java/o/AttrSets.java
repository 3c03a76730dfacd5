/*
 * Declares four getters, each returning one array of attribute ids.
 */
package o;

public interface AttrSets {
    int[] getAttrIdsC();

    int[] getAttrIdsB();

    int[] getAttrIdsA();

    int[] getAttrIdsD();
}
