/*
 * Copies the list element's view ids from the app's R.id into constants that keep the same names.
 * Code in package o then reads them through ListResources.Id.
 */
package o;

/**
 * Ids of the list element's views (ViewHolder binds them).
 */
public final class ListResources {

    /**
     * The values are read from R.id when this class is initialised.
     */
    public static final class Id {
        public static final int list_element_image = com.jaldara.at.R.id.list_element_image;
        public static final int list_element_text = com.jaldara.at.R.id.list_element_text;
        public static final int list_element_image_positive = com.jaldara.at.R.id.list_element_image_positive;
        public static final int list_element_container = com.jaldara.at.R.id.list_element_container;
        public static final int list_element_text_secondary = com.jaldara.at.R.id.list_element_text_secondary;
        public static final int list_element_text_tertiary = com.jaldara.at.R.id.list_element_text_tertiary;
    }
}
