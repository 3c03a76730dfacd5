/*
 * Abstract pair of a tag and item list; create builds it through TaggedItemsImpl.
 */
package internal;

import java.util.List;

public abstract class TaggedItems {
    public static TaggedItems create(String str, List<String> list) {
        return new TaggedItemsImpl(str, list);
    }

    public abstract String getTag();

    public abstract List<String> getItems();
}
