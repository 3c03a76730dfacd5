package ui;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class ResourceIds {
    public static final class Layout2 {
        public static final int tierCard = com.jaldara.at.R.layout.tier_card;
    }

    public static final class StringKeys {
        public static final int goldTierLabel = com.jaldara.at.R.string.gold_tier_label;
    }
}
