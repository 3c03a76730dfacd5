/*
 * Each nested class groups ids the article screens read, forwarding values from com.jaldara.at.R.
 * The field names are the callers' own and often differ from the resource names, so check the R
 * name on the right before changing a resource.
 */
package o;

/** Resource ids under the names the rich-content article screens use; the values are the app's R ids. */
public final class AppResources {
    public static final class drawable {
        public static final int iconBack = com.jaldara.at.R.drawable.ic_back;
    }

    public static final class color {
        public static final int colorOnPrimary = com.jaldara.at.R.color.rich_content_on_image;
    }

    public static final class dimen {
        public static final int titleTextSize = com.jaldara.at.R.dimen.rich_content_title_text_size;
        public static final int appBarElevation = com.jaldara.at.R.dimen.rich_content_app_bar_elevation;
    }

    /**
     * Despite its name, ColorIds holds two layout ids, content_details and dialog_observer, and no
     * colors.
     */
    public static final class ColorIds {
        public static final int layoutId = com.jaldara.at.R.layout.content_details;
        public static final int colorIdGamma = com.jaldara.at.R.layout.dialog_observer;
    }

    /**
     * MenuIds holds view ids, not menu ids: the details screen's views come first, then the views
     * named dialog_*.
     */
    public static final class MenuIds {
        public static final int rootId = com.jaldara.at.R.id.details_title;
        public static final int resourcesId = com.jaldara.at.R.id.details_view;
        public static final int imageId = com.jaldara.at.R.id.detail_image;
        public static final int backgroundId = com.jaldara.at.R.id.background_view;
        public static final int detailsSubtitleId = com.jaldara.at.R.id.details_subtitle;
        public static final int detailSlotId = com.jaldara.at.R.id.message_view;
        public static final int tableLayoutId = com.jaldara.at.R.id.detail_table;
        /**
         * button1Id and button2Id have the same values as AppRes.id.primary_button and
         * secondary_button.
         */
        public static final int button1Id = com.jaldara.at.R.id.primary_button;
        public static final int button2Id = com.jaldara.at.R.id.secondary_button;
        public static final int noteId = com.jaldara.at.R.id.note_view;
        public static final int footerId = com.jaldara.at.R.id.footer_view;
        public static final int menuIdDelta = com.jaldara.at.R.id.dialog_content;
        public static final int imageButtonId = com.jaldara.at.R.id.dialog_image_button;
        public static final int titleId = com.jaldara.at.R.id.dialog_title;
        public static final int subtitleId = com.jaldara.at.R.id.dialog_subtitle;
        public static final int observerId = com.jaldara.at.R.id.dialog_observer;
    }
}
