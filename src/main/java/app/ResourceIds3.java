/*
 * Republishes ids from the generated com.jaldara.at.R class under the names callers use, grouped
 * in nested classes. The group names don't always follow the R type each field reads: Bool holds a
 * dimen id, Menu2 holds layout ids and Raw holds string ids, while color and drawable match their
 * R types. Each value is only an int resource id, not the resource itself, so callers still
 * resolve it through Resources or a Context. If a referenced R entry is renamed or removed, this
 * file stops compiling.
 */
package app;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class ResourceIds3 {
    /**
     * Despite the group name, peekHeight copies R.dimen.peek_height, so it is a dimension id: read
     * it with a dimension getter such as Resources.getDimensionPixelSize, not
     * Resources.getBoolean.
     */
    public static final class Bool {
        public static final int peekHeight = com.jaldara.at.R.dimen.peek_height;
    }

    /**
     * View ids from R.id, for lookups such as findViewById. Field names follow no single rule:
     * some match the XML id exactly, while others turn a snake_case id into camelCase (bodyText
     * reads body_text). When a layout id changes, search for the R name, not the field name.
     */
    public static final class Id {
        /**
         * action_button and actionButton read two different R ids. A view declared with one id is
         * not found through the other name, so use the id the layout actually declares.
         */
        public static final int action_button = com.jaldara.at.R.id.action_button;
        public static final int actionButton = com.jaldara.at.R.id.actionButton;
        public static final int actionText = com.jaldara.at.R.id.actionText;
        public static final int alternate_option = com.jaldara.at.R.id.alternate_option;
        public static final int bodyText = com.jaldara.at.R.id.body_text;
        public static final int cancelButton = com.jaldara.at.R.id.cancelButton;
        public static final int captionText = com.jaldara.at.R.id.caption_text;
        /**
         * Each name in a numbered series, such as checkable1 to checkable4, reads its own id.
         * Adding a fifth needs the matching R.id entry first.
         */
        public static final int checkable1 = com.jaldara.at.R.id.checkable1;
        public static final int checkable2 = com.jaldara.at.R.id.checkable2;
        public static final int checkable3 = com.jaldara.at.R.id.checkable3;
        public static final int checkable4 = com.jaldara.at.R.id.checkable4;
        public static final int closeButton = com.jaldara.at.R.id.closeButton;
        public static final int confirmButton = com.jaldara.at.R.id.confirm_button;
        /**
         * This reads the app's own R.id.content, which is a different id from the framework's
         * android.R.id.content, so the two can't be swapped.
         */
        public static final int content = com.jaldara.at.R.id.content;
        public static final int coordinator = com.jaldara.at.R.id.coordinator;
        public static final int counterText = com.jaldara.at.R.id.counter_text;
        public static final int descriptionText = com.jaldara.at.R.id.description_text;
        public static final int detailText = com.jaldara.at.R.id.detail_text;
        public static final int doneButton = com.jaldara.at.R.id.done_button;
        public static final int extra_option = com.jaldara.at.R.id.extra_option;
        public static final int fifth_action = com.jaldara.at.R.id.fifth_action;
        public static final int first_action = com.jaldara.at.R.id.first_action;
        public static final int footer_text = com.jaldara.at.R.id.footer_text;
        public static final int footer_view = com.jaldara.at.R.id.footer_view;
        /**
         * footer_text and footerText are separate ids in the same way. So are subtitle_text and
         * subtitleText, and title_text and titleText, further down.
         */
        public static final int footerText = com.jaldara.at.R.id.footerText;
        public static final int fourth_action = com.jaldara.at.R.id.fourth_action;
        public static final int generic_error = com.jaldara.at.R.id.generic_error;
        public static final int heading_text = com.jaldara.at.R.id.heading_text;
        public static final int hintText = com.jaldara.at.R.id.hint_text;
        public static final int icon_image = com.jaldara.at.R.id.icon_image;
        public static final int image_binder = com.jaldara.at.R.id.image_binder;
        public static final int imageA = com.jaldara.at.R.id.image_a;
        public static final int imageB = com.jaldara.at.R.id.image_b;
        public static final int inputField = com.jaldara.at.R.id.input_field;
        public static final int item_description = com.jaldara.at.R.id.item_description;
        public static final int item_icon = com.jaldara.at.R.id.item_icon;
        public static final int item_subtitle = com.jaldara.at.R.id.item_subtitle;
        public static final int item_thumb = com.jaldara.at.R.id.item_thumb;
        public static final int item_title = com.jaldara.at.R.id.item_title;
        public static final int label = com.jaldara.at.R.id.label;
        public static final int leftIcon = com.jaldara.at.R.id.leftIcon;
        public static final int line1 = com.jaldara.at.R.id.line1;
        public static final int line2 = com.jaldara.at.R.id.line2;
        public static final int line3 = com.jaldara.at.R.id.line3;
        public static final int line4 = com.jaldara.at.R.id.line4;
        public static final int line5 = com.jaldara.at.R.id.line5;
        public static final int line6 = com.jaldara.at.R.id.line6;
        public static final int linkText = com.jaldara.at.R.id.link_text;
        public static final int maxLabel = com.jaldara.at.R.id.max_label;
        public static final int minLabel = com.jaldara.at.R.id.min_label;
        public static final int panel = com.jaldara.at.R.id.panel;
        public static final int panel_icon = com.jaldara.at.R.id.panel_icon;
        public static final int panel_subtitle = com.jaldara.at.R.id.panel_subtitle;
        public static final int panel_title = com.jaldara.at.R.id.panel_title;
        public static final int primary_option = com.jaldara.at.R.id.primary_option;
        public static final int primary_slot = com.jaldara.at.R.id.primary_slot;
        public static final int primary_text = com.jaldara.at.R.id.primary_text;
        /**
         * progress1 to progress4 and spinnerA to spinnerD follow the same pattern: each suffix is
         * its own id, and letter suffixes map to snake_case R names (spinnerA reads spinner_a).
         */
        public static final int progress1 = com.jaldara.at.R.id.progress1;
        public static final int progress2 = com.jaldara.at.R.id.progress2;
        public static final int progress3 = com.jaldara.at.R.id.progress3;
        public static final int progress4 = com.jaldara.at.R.id.progress4;
        public static final int rightIcon = com.jaldara.at.R.id.rightIcon;
        public static final int row_collapse = com.jaldara.at.R.id.row_collapse;
        public static final int second_action = com.jaldara.at.R.id.second_action;
        public static final int secondary_option = com.jaldara.at.R.id.secondary_option;
        public static final int secondary_slot = com.jaldara.at.R.id.secondary_slot;
        public static final int secondary_text = com.jaldara.at.R.id.secondary_text;
        public static final int secondInput = com.jaldara.at.R.id.second_input;
        public static final int section_collapse = com.jaldara.at.R.id.section_collapse;
        public static final int spinnerA = com.jaldara.at.R.id.spinner_a;
        public static final int spinnerB = com.jaldara.at.R.id.spinner_b;
        public static final int spinnerC = com.jaldara.at.R.id.spinner_c;
        public static final int spinnerD = com.jaldara.at.R.id.spinner_d;
        public static final int state_index = com.jaldara.at.R.id.state_index;
        public static final int status_indicator = com.jaldara.at.R.id.status_indicator;
        public static final int stepLabel = com.jaldara.at.R.id.step_label;
        public static final int subtitle_text = com.jaldara.at.R.id.subtitle_text;
        public static final int subtitleText = com.jaldara.at.R.id.subtitleText;
        /**
         * summary_text and summaryText both read R.id.summary_text. The two fields therefore hold
         * the same value, and either name finds the same view.
         */
        public static final int summary_text = com.jaldara.at.R.id.summary_text;
        public static final int summaryText = com.jaldara.at.R.id.summary_text;
        public static final int switchA = com.jaldara.at.R.id.switch_a;
        public static final int switchB = com.jaldara.at.R.id.switch_b;
        public static final int switchC = com.jaldara.at.R.id.switch_c;
        public static final int switchD = com.jaldara.at.R.id.switch_d;
        public static final int tab1 = com.jaldara.at.R.id.tab1;
        public static final int tab2 = com.jaldara.at.R.id.tab2;
        public static final int tab3 = com.jaldara.at.R.id.tab3;
        public static final int tab4 = com.jaldara.at.R.id.tab4;
        public static final int tertiary_text = com.jaldara.at.R.id.tertiary_text;
        public static final int thirdIcon = com.jaldara.at.R.id.third_icon;
        public static final int thirdInput = com.jaldara.at.R.id.third_input;
        public static final int title_text = com.jaldara.at.R.id.title_text;
        public static final int titleText = com.jaldara.at.R.id.titleText;
        public static final int toggleA = com.jaldara.at.R.id.toggle_a;
        public static final int toggleB = com.jaldara.at.R.id.toggle_b;
        public static final int toggleC = com.jaldara.at.R.id.toggle_c;
        public static final int toggleD = com.jaldara.at.R.id.toggle_d;
        public static final int toggleE = com.jaldara.at.R.id.toggle_e;
    }

    /**
     * Menu2 copies R.layout ids, not menu ids. Pass them to a LayoutInflater, since a MenuInflater
     * expects a menu resource.
     */
    public static final class Menu2 {
        public static final int label_item = com.jaldara.at.R.layout.label_item;
        public static final int option_group = com.jaldara.at.R.layout.option_group;
        public static final int option_item = com.jaldara.at.R.layout.option_item;
        public static final int status_panel = com.jaldara.at.R.layout.status_panel;
    }

    /**
     * Raw copies R.string ids. Resolve them with Context.getString, not openRawResource, which
     * expects a raw resource.
     */
    public static final class Raw {
        public static final int notification_title = com.jaldara.at.R.string.notification_title;
        public static final int storeClosed = com.jaldara.at.R.string.store_closed;
        public static final int storeUnavailable = com.jaldara.at.R.string.store_unavailable;
    }

    /**
     * The value is a color resource id, not an ARGB color. Resolve it with ContextCompat.getColor
     * before applying it; otherwise the id number itself is used as the color.
     */
    public static final class color {
        public static final int notification_accent = com.jaldara.at.R.color.notification_accent;
    }

    /**
     * These are drawable resource ids. Load them with ContextCompat.getDrawable where a Drawable
     * object is needed, or pass the int where an API takes a resource id.
     */
    public static final class drawable {
        public static final int ic_notification = com.jaldara.at.R.drawable.ic_notification;
        public static final int ic_notification_large = com.jaldara.at.R.drawable.ic_notification_large;
    }
}
