/*
 * Describes an item list that can be appended to, read by index or as a whole list, and copied.
 */
package o;

import java.util.List;

public interface RawItemList extends ItemList {
    void addItem(ItemData item);

    List<?> items();

    Object getItem(int index);

    RawItemList copy();
}
