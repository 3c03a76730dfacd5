/*
 * Re-exposes layout and view ids from com.jaldara.at.R as static int constants, grouped into three
 * nested holders so code in package o can use short names. Each field takes its value from one R
 * entry, so renaming or removing that resource breaks compilation here.
 */
package o;

/** Resources of the listener row, the list frame, the downgrade and provider layouts, under the names their bindings read them by. */
public final class ProviderResourceIds {
    /**
     * These four layout constants mix camelCase with the resource's own underscore name
     * (provider_installer), and callers must use the spelling shown.
     */
    public static final class layout {
        public static final int providerInstallListener = com.jaldara.at.R.layout.provider_install_listener;
        public static final int listFrame = com.jaldara.at.R.layout.list_frame;
        public static final int downgradeLayout = com.jaldara.at.R.layout.downgrade_layout;
        public static final int provider_installer = com.jaldara.at.R.layout.provider_installer;
    }

    /**
     * View ids for the provider and listener rows; listener_button also keeps the underscore form.
     */
    public static final class providerId {
        public static final int listener_button = com.jaldara.at.R.id.listener_button;
        public static final int listenerTitle = com.jaldara.at.R.id.listener_title;
        public static final int listenerFooter = com.jaldara.at.R.id.listener_footer;
        public static final int providerButton = com.jaldara.at.R.id.provider_button;
        public static final int providerTitle = com.jaldara.at.R.id.provider_title;
        public static final int providerStyle = com.jaldara.at.R.id.provider_style;
        public static final int providerFooter = com.jaldara.at.R.id.provider_footer;
        public static final int providerActionBar = com.jaldara.at.R.id.provider_action_bar;
        public static final int providerHint = com.jaldara.at.R.id.provider_hint;
        public static final int providerSubtitle = com.jaldara.at.R.id.provider_subtitle;
        public static final int providerState = com.jaldara.at.R.id.provider_state;
        public static final int providerOptions = com.jaldara.at.R.id.provider_options;
    }

    /**
     * View ids whose R names start with downgrade_, kept separate from the provider ids.
     */
    public static final class downgradeId {
        public static final int downgradeButton = com.jaldara.at.R.id.downgrade_button;
        public static final int downgradeTitle = com.jaldara.at.R.id.downgrade_title;
        public static final int downgradeSubtitle = com.jaldara.at.R.id.downgrade_subtitle;
        public static final int downgradeIcon = com.jaldara.at.R.id.downgrade_icon;
        public static final int downgradeCaption = com.jaldara.at.R.id.downgrade_caption;
        public static final int downgradeFooter = com.jaldara.at.R.id.downgrade_footer;
        public static final int downgradeOptions = com.jaldara.at.R.id.downgrade_options;
    }
}
