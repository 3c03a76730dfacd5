package common;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class ViewResourceIds {
    public static final class Id {
        public static final int transitionView = com.jaldara.at.R.id.transitionView;
    }

    public static final class Layout {
        public static final int stateSeed = com.jaldara.at.R.layout.collapse_transition;
    }
}
