/*
 * Stores a tag and a list of items in final fields as a TaggedItems. Construction rejects null for
 * either, so neither getter returns null; the list is kept as passed in.
 */
package internal;

import java.util.List;

final class TaggedItemsImpl extends TaggedItems {
    private final String tag;
    private final List<String> items;

    TaggedItemsImpl(String tag, List<String> items) {
        // The tag is checked first, so when both are null the message names the tag.
        if (tag == null) {
            throw new NullPointerException("Null tag");
        }
        if (items == null) {
            throw new NullPointerException("Null items");
        }
        this.tag = tag;
        this.items = items;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public List<String> getItems() {
        return items;
    }
}
