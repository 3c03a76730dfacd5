package internal;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class ResourceIds {
    public static final class IdRes {
        public static final int contentView = com.jaldara.at.R.id.content_view;
    }

    public static final class Layout2 {
        public static final int coordinatorContent = com.jaldara.at.R.layout.coordinator_content;
    }
}
