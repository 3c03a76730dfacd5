/*
 * Groups int constants into three nested holder classes, one per kind of identifier, with no
 * behaviour. Each field is a static final int set from a literal, so its value is copied into
 * every class that uses it when that class is compiled; changing a value here without recompiling
 * those users leaves them holding the old number. Within each group the names are sorted
 * alphabetically and the values are distinct, but the values do not follow name order.
 */
package o;

public final class IsOpenResponse {

    /**
     * Four layout identifiers in the 2131558xxx range, not in value order: itemLayout is lower
     * than fragmentLayout.
     */
    public static final class LayoutIds {

        public static final int activityLayout = 2131558528;
        public static final int dialogLayout = 2131558535;
        public static final int fragmentLayout = 2131558576;
        public static final int itemLayout = 2131558567;

        /**
         * A public no-arg constructor exists, but every member is static, so an instance holds no
         * state.
         */
        public LayoutIds() {}
    }

    /**
     * View identifiers spread between 2131361966 and 2131363463; since order follows names,
     * finding a constant by value takes a search.
     */
    public static final class ViewIds {

        public static final int backView = 2131362449;
        public static final int bindView = 2131362443;
        public static final int closeView = 2131362453;
        public static final int contextView = 2131361966;
        public static final int countView = 2131362426;
        public static final int customActionButton = 2131362465;
        public static final int descriptionHeader = 2131362732;
        public static final int descriptionView = 2131363367;
        public static final int doneView = 2131362447;
        public static final int editView = 2131362448;
        public static final int extraBinderView = 2131363463;
        public static final int footerView = 2131362445;
        public static final int headerView = 2131362440;
        public static final int iconView = 2131362463;
        public static final int interfaceView = 2131362424;
        public static final int itemButton = 2131362464;
        public static final int labelView = 2131362459;
        public static final int listView = 2131362461;
        public static final int mediaItemHeader = 2131362526;
        public static final int mediaItemView = 2131362516;
        public static final int menuView = 2131362452;
        public static final int metadataHeader = 2131363407;
        public static final int metadataView = 2131362730;
        public static final int navView = 2131362460;
        public static final int ratingView = 2131363403;
        public static final int remoteActionView = 2131362456;
        public static final int rootView = 2131362015;
        public static final int searchResultView = 2131362733;
        public static final int sheetView = 2131362439;
        /**
         * Same name as StringIds.stateIndex but a different value, so refer to it through its
         * nested class to avoid mixing the two.
         */
        public static final int stateIndex = 2131362438;
        public static final int statsHeader = 2131362454;
        public static final int statsView = 2131362444;
        public static final int tabView = 2131362455;
        public static final int textView = 2131362450;
        public static final int titleText = 2131362419;
        public static final int titleView = 2131362462;
        public static final int toolbar = 2131362016;
        public static final int viewPager = 2131362451;

        public ViewIds() {}
    }

    /**
     * String identifiers in the 2131952xxx to 2131953xxx range; several share a stem with a
     * ViewIds name, like backLabel and backView, yet their numbers are unrelated.
     */
    public static final class StringIds {

        /**
         * appName and appTitle are adjacent values, 2131952911 and 2131952910, with appTitle one
         * lower even though it sorts after appName.
         */
        public static final int appName = 2131952911;
        public static final int appTitle = 2131952910;
        public static final int backLabel = 2131953002;
        public static final int bindLabel = 2131953001;
        public static final int closeLabel = 2131953011;
        public static final int contextLabel = 2131952907;
        public static final int countLabel = 2131952913;
        public static final int customActionLabel = 2131953035;
        public static final int descriptionLabel = 2131953762;
        public static final int doneLabel = 2131953003;
        public static final int editLabel = 2131953008;
        public static final int footerLabel = 2131953009;
        public static final int headerLabel = 2131952912;
        public static final int iconDescription = 2131953042;
        public static final int interfaceLabel = 2131952908;
        public static final int itemLabel = 2131953031;
        public static final int labelText = 2131953021;
        public static final int listLabel = 2131953029;
        public static final int mediaItemLabel = 2131953040;
        public static final int menuLabel = 2131953018;
        public static final int metadataLabel = 2131953045;
        public static final int navLabel = 2131953030;
        public static final int remoteActionLabel = 2131953020;
        public static final int rootLabel = 2131952909;
        public static final int searchLabel = 2131953043;
        public static final int sheetLabel = 2131952995;
        public static final int stateIndex = 2131953000;
        public static final int statsHint = 2131953014;
        public static final int statsLabel = 2131953010;
        public static final int tabLabel = 2131953019;
        public static final int textLabel = 2131953013;
        public static final int titleLabel = 2131953041;
        public static final int viewLabel = 2131953017;

        public StringIds() {}
    }
}
