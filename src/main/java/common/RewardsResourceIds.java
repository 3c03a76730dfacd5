package common;

/** Resource ids of the rewards screens under the names the callers use; the values are the app's R ids. */
public final class RewardsResourceIds {
    public static final class Layouts {
        public static final int rewardsAndOffers = com.jaldara.at.R.layout.fragment_rewards_and_offers;
    }

    public static final class Dimens {
        public static final int bottomSpacing = com.jaldara.at.R.dimen.rewards_bottom_spacing;
    }

    public static final class Colors {
        public static final int green = com.jaldara.at.R.color.tier_green;
        public static final int gold = com.jaldara.at.R.color.tier_gold;
        public static final int welcome = com.jaldara.at.R.color.tier_welcome;
    }
}
