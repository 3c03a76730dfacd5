package notifications;

/**
 * Nested classes of notifications.R that the callers name. tools/merge-r.py merges this file into the
 * R class that aapt generates for the package (tools/r-packages.txt: +notifications).
 */
public final class R {
    public static final class ViewIdTable {
        public static final int edit_card_content = com.jaldara.at.R.id.edit_card_content;
    }
}
