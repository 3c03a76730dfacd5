package shared;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class ResourceIds {
    public static final class Layouts {
        public static final int fragmentRewardsContainer = com.jaldara.at.R.layout.fragment_rewards_container;
    }

    public static final class Strings {
        public static final int firstTabTitle = com.jaldara.at.R.string.first_tab_title;
        public static final int secondTabTitle = com.jaldara.at.R.string.second_tab_title;
    }
}
