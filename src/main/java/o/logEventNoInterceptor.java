package o;

/** Resources of the listener row and the list frame, under the names their bindings read them by. */
public final class logEventNoInterceptor {
    public static final class onGetStatsCompleted {
        public static final int writeToParcel = com.jaldara.at.R.layout.provider_install_listener;
        public static final int layoutId = com.jaldara.at.R.layout.list_frame;
    }

    public static final class context {
        public static final int listener_button = com.jaldara.at.R.id.listener_button;
        public static final int initViewTreeOwners = com.jaldara.at.R.id.listener_title;
        public static final int createFullyDrawnExecutor = com.jaldara.at.R.id.listener_footer;
    }
}
