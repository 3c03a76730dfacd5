/*
 * Gives the app's R resource ids the names its callers use, grouped in nested holder classes. Each
 * field takes its value from the R reference on its right. That reference, not the group's name,
 * fixes what kind of resource it is: DrawableIds.page_label and the Raw fields are string ids. A
 * resource renamed or removed in R has to be changed here too, or this class no longer compiles.
 */
package common;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class ResourceIds {
    public static final class Layout {
        public static final int dialog_error_details = com.jaldara.at.R.layout.dialog_error_details;
        public static final int richContentArticle = com.jaldara.at.R.layout.activity_rich_content_article;
        public static final int historyList = com.jaldara.at.R.layout.fragment_history;
    }

    /**
     * Java class names are case-sensitive, so this lowercase group lives beside Layout as a
     * separate class.
     */
    public static final class layout {
        public static final int layout_collapsing_toolbar = com.jaldara.at.R.layout.activity_collapsing_toolbar;
    }

    public static final class Color {
        public static final int navigationBar = com.jaldara.at.R.color.navigation_bar;
        public static final int statusBar = com.jaldara.at.R.color.status_bar;
    }

    public static final class Colors {
        public static final int defaultLevel = com.jaldara.at.R.color.tier_default;
    }

    public static final class DrawableIds {
        public static final int page_label = com.jaldara.at.R.string.page_label;
    }

    public static final class Drawables {
        public static final int navigationIcon = com.jaldara.at.R.drawable.navigationIcon;
    }

    /**
     * fragmentContainer here and in IdRes read the same R id, so callers of either get one value.
     */
    public static final class Id {
        public static final int fragmentContainer = com.jaldara.at.R.id.fragmentContainer;
        public static final int noticeView = com.jaldara.at.R.id.notice_view;
        public static final int positiveButton = com.jaldara.at.R.id.positive_button;
        public static final int searchField = com.jaldara.at.R.id.search_field;
    }

    public static final class IdRes {
        public static final int actionButton = com.jaldara.at.R.id.actionButton;
        public static final int actionIcon = com.jaldara.at.R.id.action_icon;
        public static final int actionSubtitle = com.jaldara.at.R.id.action_subtitle;
        public static final int actionTitle = com.jaldara.at.R.id.action_title;
        public static final int backActionId = com.jaldara.at.R.id.back_action_id;
        public static final int fragmentContainer = com.jaldara.at.R.id.fragmentContainer;
    }

    /**
     * Ids for the map search dialog layout and for the row layout of a product in the menu search.
     */
    public static final class Menu2 {
        public static final int layoutRes = com.jaldara.at.R.layout.dialog_map_search;
        public static final int productItemLayout = com.jaldara.at.R.layout.item_menu_search_product;
    }

    public static final class Raw {
        public static final int emptyStateText = com.jaldara.at.R.string.empty_state_text;
        public static final int resultsLabel = com.jaldara.at.R.string.results_label;
        public static final int searchHint = com.jaldara.at.R.string.search_hint;
    }

    /**
     * String ids for the free drink texts, the history title, points per drink and the card
     * registration title.
     */
    public static final class StringKeys {
        public static final int freeDrinkSubtitle = com.jaldara.at.R.string.free_drink_subtitle;
        public static final int freeDrinkTitle = com.jaldara.at.R.string.free_drink_title;
        public static final int historyTitle = com.jaldara.at.R.string.history_title;
        public static final int pointsPerDrink = com.jaldara.at.R.string.points_per_drink;
        public static final int registerCardTitle = com.jaldara.at.R.string.register_card_title;
    }

    /**
     * String ids for the title, message and button of an error.
     */
    public static final class Strings {
        public static final int errorButton = com.jaldara.at.R.string.error_button;
        public static final int errorMessage = com.jaldara.at.R.string.error_message;
        public static final int errorTitle = com.jaldara.at.R.string.error_title;
    }

    /**
     * Layout of the root frame, kept in its own group apart from Layout and layout.
     */
    public static final class Layout2 {
        public static final int frameRoot = com.jaldara.at.R.layout.frame_root;
    }
}
