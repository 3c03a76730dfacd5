package o;

/** Resources of the listener row, the list frame, the downgrade and provider layouts, under the names their bindings read them by. */
public final class logEventNoInterceptor {
    public static final class onGetStatsCompleted {
        public static final int writeToParcel = com.jaldara.at.R.layout.provider_install_listener;
        public static final int layoutId = com.jaldara.at.R.layout.list_frame;
        public static final int downgradeLayout = com.jaldara.at.R.layout.downgrade_layout;
        public static final int provider_installer = com.jaldara.at.R.layout.provider_installer;
    }

    public static final class context {
        public static final int listener_button = com.jaldara.at.R.id.listener_button;
        public static final int initViewTreeOwners = com.jaldara.at.R.id.listener_title;
        public static final int createFullyDrawnExecutor = com.jaldara.at.R.id.listener_footer;
        public static final int getDefaultViewModelProviderFactory = com.jaldara.at.R.id.provider_button;
        public static final int getLifecycle = com.jaldara.at.R.id.provider_title;
        public static final int getLastCustomNonConfigurationInstance = com.jaldara.at.R.id.provider_style;
        public static final int getFullyDrawnReporter = com.jaldara.at.R.id.provider_footer;
        public static final int getViewModelStore = com.jaldara.at.R.id.provider_action_bar;
        public static final int invalidateMenu = com.jaldara.at.R.id.provider_hint;
        public static final int getOnBackPressedDispatcher = com.jaldara.at.R.id.provider_subtitle;
        public static final int getSavedStateRegistry = com.jaldara.at.R.id.provider_state;
        public static final int registerForActivityResult = com.jaldara.at.R.id.provider_options;
    }

    public static final class id {
        public static final int IPackageStatsObserver = com.jaldara.at.R.id.downgrade_button;
        public static final int addOnConfigurationChangedListener = com.jaldara.at.R.id.downgrade_title;
        public static final int addMenuProvider = com.jaldara.at.R.id.downgrade_subtitle;
        public static final int addOnTrimMemoryListener = com.jaldara.at.R.id.downgrade_icon;
        public static final int addOnPictureInPictureModeChangedListener = com.jaldara.at.R.id.downgrade_caption;
        public static final int onMenuItemSelected = com.jaldara.at.R.id.downgrade_footer;
        public static final int registerForActivityResult = com.jaldara.at.R.id.downgrade_options;
    }
}
