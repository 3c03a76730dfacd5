/*
 * Each field only forwards an id from com.jaldara.at.R. Renaming or removing that resource
 * therefore breaks compilation here rather than failing at run time.
 */
package o;

/** The settings states screen's resources (layout and views), under the names its binding reads them by. */
public final class AppRes {
    /**
     * The class is named in lower case like R's own nested classes, so references read
     * AppRes.layout.settings_states in the same form as R.layout.settings_states.
     */
    public static final class layout {
        public static final int settings_states = com.jaldara.at.R.layout.settings_states;
    }

    /**
     * Every field keeps its R id's own name. primary_button and secondary_button are the same ids
     * that AppResources.MenuIds exposes as button1Id and button2Id.
     */
    public static final class id {
        public static final int primary_button = com.jaldara.at.R.id.primary_button;
        public static final int custom_view = com.jaldara.at.R.id.custom_view;
        public static final int icon_image = com.jaldara.at.R.id.icon_image;
        public static final int title_text = com.jaldara.at.R.id.title_text;
        public static final int subtitle_text = com.jaldara.at.R.id.subtitle_text;
        public static final int content_layout = com.jaldara.at.R.id.content_layout;
        public static final int iterator_view = com.jaldara.at.R.id.iterator_view;
        public static final int first_container = com.jaldara.at.R.id.first_container;
        public static final int second_container = com.jaldara.at.R.id.second_container;
        public static final int secondary_button = com.jaldara.at.R.id.secondary_button;
        public static final int message_text = com.jaldara.at.R.id.message_text;
        public static final int badge_image = com.jaldara.at.R.id.badge_image;
        public static final int detail_text = com.jaldara.at.R.id.detail_text;
        public static final int logo_image = com.jaldara.at.R.id.logo_image;
        public static final int frame_container = com.jaldara.at.R.id.frame_container;
    }
}
