package util;

/** Resource ids under the names the callers use; the values are the app's R ids. */
public final class ResourceIds {
    public static final class StringKeys {
        public static final int viewScope = com.jaldara.at.R.id.view_scope;
    }
}
