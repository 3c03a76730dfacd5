package o;

/** The list frame's list view id, under the name its binding reads it by. */
public final class MenuIds {
    public static final int viewId = com.jaldara.at.R.id.view_id;
}
