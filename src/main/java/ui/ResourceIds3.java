/*
 * Gives the app's R ids fixed names in two nested holders: Id holds view ids and Menu2 holds one
 * layout id. Each field only copies an R constant, so renaming a resource means changing the line
 * that reads it.
 */
package ui;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class ResourceIds3 {
    public static final class Id {
        public static final int coordinatorId = com.jaldara.at.R.id.coordinator_id;
        public static final int frameId = com.jaldara.at.R.id.frame_id;
        public static final int imageId = com.jaldara.at.R.id.image_id;
        public static final int interceptorId = com.jaldara.at.R.id.interceptor_id;
        public static final int targetId = com.jaldara.at.R.id.target_id;
        public static final int textId = com.jaldara.at.R.id.text_id;
        /**
         * Unlike its neighbours, this reads the camelCase R.id.transitionId, so that resource must
         * keep this exact name.
         */
        public static final int transitionId = com.jaldara.at.R.id.transitionId;
        public static final int viewId = com.jaldara.at.R.id.view_id;
    }

    public static final class Menu2 {
        public static final int layoutId = com.jaldara.at.R.layout.image_text_transition;
    }
}
