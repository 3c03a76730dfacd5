package o;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class BindingResourceIds {
    public static final class IdRes {
        public static final int actionId = com.jaldara.at.R.id.actionId;
        public static final int iconId = com.jaldara.at.R.id.iconId;
        public static final int messageId = com.jaldara.at.R.id.message_id;
        public static final int titleId = com.jaldara.at.R.id.title_id;
    }

    public static final class Layout2 {
        public static final int contentLayout = com.jaldara.at.R.layout.message_content;
    }
}
