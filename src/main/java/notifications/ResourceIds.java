/*
 * Maps the names callers use onto the app's R ids, with one nested class per resource kind.
 * Callers read values such as ResourceIds.IdRes.title instead of the R names themselves.
 */
package notifications;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class ResourceIds {
    public static final class IdRes {
        public static final int bottomSheetContainer = com.jaldara.at.R.id.bottom_sheet_container;
        public static final int closeButton = com.jaldara.at.R.id.closeButton;
        public static final int title = com.jaldara.at.R.id.title;
    }

    public static final class StringKeys {
        /**
         * These keys are named differently from their resources: dialogLabel reads the store error
         * title and message reads the store error message.
         */
        public static final int dialogLabel = com.jaldara.at.R.string.store_error_title;
        public static final int message = com.jaldara.at.R.string.store_error_message;
    }

    public static final class Style {
        public static final int context = com.jaldara.at.R.style.PlainDialog;
    }

    public static final class Layout2 {
        public static final int welcomeHome = com.jaldara.at.R.layout.activity_welcome_home;
        /**
         * background points at the footer activity layout.
         */
        public static final int background = com.jaldara.at.R.layout.activity_footer;
    }

    public static final class id {
        public static final int container = com.jaldara.at.R.id.container;
        public static final int footerContainer = com.jaldara.at.R.id.footerContainer;
        public static final int fragmentContainer = com.jaldara.at.R.id.fragmentContainer;
    }
}
