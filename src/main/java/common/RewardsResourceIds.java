package common;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class RewardsResourceIds {
    public static final class Colors {
        public static final int gold = com.jaldara.at.R.color.tier_gold;
        public static final int green = com.jaldara.at.R.color.tier_green;
        public static final int welcome = com.jaldara.at.R.color.tier_welcome;
    }

    public static final class Dimens {
        public static final int bottomSpacing = com.jaldara.at.R.dimen.bottom_spacing;
    }
}
