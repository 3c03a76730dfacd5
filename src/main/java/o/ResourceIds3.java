/*
 * Maps names used across the app to Android resource ids, each a public static final int copied
 * from the generated R class and grouped in nested classes. A caller reads, for example,
 * ResourceIds3.Id.title and gets the value of R.id.title; nothing is computed or changed at run
 * time, so these constants are the only state. The nested class a field sits in does not always
 * match its resource type, so the R reference on each line, not the group name, tells what kind of
 * resource the id points to and which API may take it.
 */
package o;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class ResourceIds3 {
    /**
     * Holds dimension ids from R.dimen, not booleans, so they go to getDimension or
     * getDimensionPixelSize; Resources.getBoolean on one of them throws NotFoundException because
     * the resource type does not match.
     */
    public static final class Bool {
        public static final int contentHeight = com.jaldara.at.R.dimen.content_height;
        public static final int expandedHeight = com.jaldara.at.R.dimen.expanded_height;
        public static final int listExtraHeight = com.jaldara.at.R.dimen.list_extra_height;
        public static final int onTransact = com.jaldara.at.R.dimen.onTransact;
        public static final int toolbarHeight = com.jaldara.at.R.dimen.toolbar_height;
    }

    /**
     * Color, Colors and the lowercase color group further down are three separate classes, since
     * Java names are case sensitive, and each holds different colour ids, so a caller must name
     * the right one.
     */
    public static final class Color {
        public static final int snackbar_action = com.jaldara.at.R.color.snackbar_action;
    }

    /**
     * Holds a single colour id, read with ContextCompat.getColor or Resources.getColor rather than
     * used as a raw colour value.
     */
    public static final class Colors {
        public static final int toolbarColor = com.jaldara.at.R.color.toolbar_color;
    }

    /**
     * Holds only the back icon; the other drawable ids sit in Drawables, Icons, asBinder and two
     * fields of Id.
     */
    public static final class Drawable {
        public static final int ic_back = com.jaldara.at.R.drawable.ic_back;
    }

    /**
     * Drawable ids for the close and navigation icons, passed to image or toolbar APIs that take a
     * drawable resource.
     */
    public static final class Drawables {
        public static final int closeIcon = com.jaldara.at.R.drawable.close_icon;
        public static final int navigationIcon = com.jaldara.at.R.drawable.navigationIcon;
    }

    /**
     * Each value is an R.drawable id, so it goes to setImageResource or getDrawable; the field
     * names are the only link between a caller's case and its image.
     */
    public static final class Icons {
        public static final int amex = com.jaldara.at.R.drawable.amex;
        public static final int code1000 = com.jaldara.at.R.drawable.code1000;
        public static final int code593 = com.jaldara.at.R.drawable.code593;
        public static final int codeOther = com.jaldara.at.R.drawable.code_other;
        public static final int discover = com.jaldara.at.R.drawable.discover;
        public static final int googlePay = com.jaldara.at.R.drawable.google_pay;
        public static final int mastercard = com.jaldara.at.R.drawable.mastercard;
        public static final int visa = com.jaldara.at.R.drawable.visa;
    }

    /**
     * Mostly view ids for findViewById or layout rules, but firstTabIcon and secondTabIcon carry
     * drawable ids and belong with image APIs instead.
     */
    public static final class Id {
        public static final int ActionBar = com.jaldara.at.R.id.ActionBar;
        public static final int actionButton = com.jaldara.at.R.id.actionButton;
        public static final int caption = com.jaldara.at.R.id.caption;
        public static final int create = com.jaldara.at.R.id.create;
        public static final int dayItem = com.jaldara.at.R.id.day_item;
        /**
         * An R.drawable id kept among view ids; a view lookup with it finds no view declared by an
         * R.id entry.
         */
        public static final int firstTabIcon = com.jaldara.at.R.drawable.first_tab_icon;
        public static final int footerContainer = com.jaldara.at.R.id.footerContainer;
        public static final int iconButton = com.jaldara.at.R.id.icon_button;
        public static final int menu_item_action = com.jaldara.at.R.id.menu_item_action;
        public static final int negativeButton = com.jaldara.at.R.id.negative_button;
        public static final int positiveButton = com.jaldara.at.R.id.positive_button;
        public static final int primaryOptions = com.jaldara.at.R.id.primaryOptions;
        public static final int registry = com.jaldara.at.R.id.registry;
        public static final int reportFullyDrawn = com.jaldara.at.R.id.reportFullyDrawn;
        public static final int secondaryOptions = com.jaldara.at.R.id.secondaryOptions;
        /**
         * Also an R.drawable id, paired with firstTabIcon above.
         */
        public static final int secondTabIcon = com.jaldara.at.R.drawable.second_tab_icon;
        public static final int setFilters = com.jaldara.at.R.id.setFilters;
        public static final int setSupportCompoundDrawablesTintMode = com.jaldara.at.R.id.setSupportCompoundDrawablesTintMode;
        public static final int SharedElementCallback = com.jaldara.at.R.id.SharedElementCallback;
        public static final int subtitle = com.jaldara.at.R.id.subtitle;
        public static final int title = com.jaldara.at.R.id.title;
    }

    /**
     * Ids, Id and the lowercase id group are three distinct classes holding different view ids.
     */
    public static final class Ids {
        public static final int fragmentContainer = com.jaldara.at.R.id.fragmentContainer;
        public static final int toolbar = com.jaldara.at.R.id.toolbar;
    }

    /**
     * A menu resource, inflated through MenuInflater into a Menu.
     */
    public static final class Menu {
        public static final int menu_inner_menu = com.jaldara.at.R.menu.menu_inner_menu;
    }

    /**
     * Mixes one style id, held by PlaybackStateCompat and pointing at R.style.StoreCard, with four
     * layout ids; the layouts go to LayoutInflater.inflate or setContentView, the style to a theme
     * or a style parameter.
     */
    public static final class Menu2 {
        public static final int PlaybackStateCompat = com.jaldara.at.R.style.StoreCard;
        public static final int payContainer = com.jaldara.at.R.layout.pay_container;
        public static final int fragment_inner_menu = com.jaldara.at.R.layout.fragment_inner_menu;
        public static final int text_view_layout = com.jaldara.at.R.layout.text_view_layout;
        public static final int twoButtonScreen = com.jaldara.at.R.layout.two_button_screen;
    }

    /**
     * Starts with the one raw resource, apiGuardConfig, which is opened as a stream with
     * openRawResource; every other field here is a string id, read with getString.
     */
    public static final class Raw {
        public static final int apiGuardConfig = com.jaldara.at.R.raw.api_guard_config;
        /**
         * From here on the values are R.string ids, not raw files.
         */
        public static final int autoReloadUpdatedMessage = com.jaldara.at.R.string.auto_reload_updated_message;
        public static final int bfdLabel = com.jaldara.at.R.string.bfd_label;
        public static final int bfdStatusText = com.jaldara.at.R.string.bfd_status_text;
        public static final int burn001Label = com.jaldara.at.R.string.burn001_label;
        public static final int burn001StatusText = com.jaldara.at.R.string.burn001_status_text;
        public static final int cart_item_action = com.jaldara.at.R.string.cart_item_action;
        public static final int cart_item_message = com.jaldara.at.R.string.cart_item_message;
        public static final int dateTimeText = com.jaldara.at.R.string.date_time_text;
        public static final int defaultLabel = com.jaldara.at.R.string.default_label;
        public static final int efdLabel = com.jaldara.at.R.string.efd_label;
        public static final int efdStatusText = com.jaldara.at.R.string.efd_status_text;
        public static final int expiredText = com.jaldara.at.R.string.expired_text;
        public static final int faf002Label = com.jaldara.at.R.string.faf002_label;
        public static final int faf002StatusText = com.jaldara.at.R.string.faf002_status_text;
        public static final int fspod001Label = com.jaldara.at.R.string.fspod001_label;
        public static final int fspod001StatusText = com.jaldara.at.R.string.fspod001_status_text;
        public static final int redeemedText = com.jaldara.at.R.string.redeemed_text;
        public static final int reloadSuccessMessage = com.jaldara.at.R.string.reload_success_message;
        public static final int setTabSelected = com.jaldara.at.R.string.setTabSelected;
    }

    /**
     * Holds a single drawable id used as a placeholder image.
     */
    public static final class asBinder {
        public static final int placeholderImage = com.jaldara.at.R.drawable.placeholder_image;
    }

    /**
     * Holds a single colour id, R.color.describeContents.
     */
    public static final class asInterface {
        public static final int describeContents = com.jaldara.at.R.color.describeContents;
    }

    /**
     * Colour ids for the snackbar, separate from the Color and Colors groups above.
     */
    public static final class color {
        public static final int snackbarBackground = com.jaldara.at.R.color.snackbar_background;
        public static final int snackbarParams = com.jaldara.at.R.color.snackbar_params;
        public static final int snackbarTimestamp = com.jaldara.at.R.color.snackbar_timestamp;
    }

    /**
     * More view ids from R.id, kept apart from the Id and Ids groups.
     */
    public static final class id {
        public static final int arrayView = com.jaldara.at.R.id.array_view;
        public static final int CLParsingException = com.jaldara.at.R.id.CLParsingException;
        public static final int consumeDisplayCutout = com.jaldara.at.R.id.consumeDisplayCutout;
        public static final int consumeStableInsets = com.jaldara.at.R.id.consumeStableInsets;
        public static final int CoordinatorLayout = com.jaldara.at.R.id.CoordinatorLayout;
        public static final int getMandatorySystemGestureInsets = com.jaldara.at.R.id.getMandatorySystemGestureInsets;
        public static final int ImmLeaksCleaner = com.jaldara.at.R.id.ImmLeaksCleaner;
        public static final int MenuProvider = com.jaldara.at.R.id.MenuProvider;
        public static final int OnBackPressedDispatcher = com.jaldara.at.R.id.OnBackPressedDispatcher;
        public static final int resize = com.jaldara.at.R.id.resize;
        public static final int setDesignInformation = com.jaldara.at.R.id.setDesignInformation;
        public static final int setElevation = com.jaldara.at.R.id.setElevation;
        public static final int setFirstHorizontalBias = com.jaldara.at.R.id.setFirstHorizontalBias;
        public static final int setGuidelineEnd = com.jaldara.at.R.id.setGuidelineEnd;
        public static final int setStatusBarBackgroundResource = com.jaldara.at.R.id.setStatusBarBackgroundResource;
        public static final int setTitleMarginBottom = com.jaldara.at.R.id.setTitleMarginBottom;
        public static final int setTitleMarginEnd = com.jaldara.at.R.id.setTitleMarginEnd;
        public static final int setTitleMarginStart = com.jaldara.at.R.id.setTitleMarginStart;
        public static final int size = com.jaldara.at.R.id.size;
        public static final int startIntentSenderForResult = com.jaldara.at.R.id.startIntentSenderForResult;
        public static final int values = com.jaldara.at.R.id.values;
    }

    /**
     * Holds string ids from R.string, not raw resources, so they are read with getString.
     */
    public static final class raw {
        public static final int primaryButtonLabel = com.jaldara.at.R.string.forgot_password_button;
        public static final int titleRes = com.jaldara.at.R.string.forgot_password_title;
    }
}
