/*
 * Groups integer constants into nested holder classes that have no methods or state, so callers
 * read a value as MarkerOptions.Group.name. Some groups hold literal values, which the compiler
 * copies into every class that reads them. The groups layout, id, Stub, IPackageStatsObserver,
 * Layout and Id take their values from fields of another class instead. Several simple names
 * appear in more than one group, so the group named in a reference decides which value it gets.
 */
package o;

/**
 * Has no fields or methods of its own, and every value lives in one of the nested classes below.
 */
public final class MarkerOptions {

    /**
     * Both entries are compile-time constants, so a changed value reaches only code that is
     * recompiled against this class.
     */
    public static final class Dimens {
        public static final int markerSize = 2131166418;
        public static final int markerPadding = 2131165449;
    }

    /**
     * Three literal values; like Dimens, readers hold copies of these numbers rather than looking
     * them up at run time.
     */
    public static final class Drawables {
        public static final int markerIcon = 2131231259;
        public static final int markerBackground = 2131231258;
        public static final int markerShadow = 2131231260;
    }

    /**
     * The name differs from Layout and Layouts further down only by case or a trailing s, so a
     * reference must use the exact spelling to reach layoutRes rather than layoutLink or
     * listLayout.
     */
    public static final class layout {
        /**
         * The value comes from another class's field rather than a literal, so it follows that
         * field instead of being fixed here.
         */
        public static final int layoutRes = com.jaldara.at.R.layout.title_row;
    }

    /**
     * Differs from Id below only in case, and rootId and titleId exist only in this group.
     */
    public static final class id {
        public static final int rootId = com.jaldara.at.R.id.row_content;
        public static final int titleId = com.jaldara.at.R.id.row_title;
    }

    /**
     * Three literal values that share no names with the other groups.
     */
    public static final class LayoutIds {
        public static final int headerLayout = 2131099871;
        public static final int contentLayout = 2131100958;
        public static final int footerLayout = 2131099860;
    }

    /**
     * Holds fifteen literal entries, and its stateIndex is a separate field from the stateIndex
     * fields in AttrIds, StyleIds and IPackageStatsObserver.
     */
    public static final class Layouts {
        public static final int listLayout = 2131558486;
        public static final int itemLayout = 2131558483;
        /**
         * Layouts.stateIndex is 2131558487 while AttrIds.stateIndex is 2131362150, and both are
         * plain int, so using the wrong qualifier compiles but yields the other number.
         */
        public static final int stateIndex = 2131558487;
        public static final int dialogLayout = 2131558594;
        public static final int toolbarLayout = 2131558489;
        public static final int emptyLayout = 2131558485;
        public static final int styleWidth = 2131558484;
        public static final int styleHeight = 2131558595;
        public static final int styleColor = 2131558490;
        public static final int styleLabel = 2131558585;
        public static final int styleHint = 2131558549;
        public static final int styleTint = 2131558638;
        public static final int styleStroke = 2131558488;
        public static final int rootLayout = 2131558482;
        public static final int progressLayout = 2131558491;
    }

    /**
     * Holds 56 literal entries that are not in numeric order: attrTitle is 2131362563 and the next
     * entry, attrSubtitle, is 2131362544. Code must not assume the values are sorted or
     * contiguous.
     */
    public static final class AttrIds {
        public static final int attrTitle = 2131362563;
        public static final int attrSubtitle = 2131362544;
        public static final int attrText = 2131362523;
        public static final int attrTextSize = 2131362648;
        public static final int attrTextColor = 2131362798;
        public static final int attrBackground = 2131362750;
        public static final int attrPadding = 2131362997;
        public static final int attrMargin = 2131362751;
        public static final int attrElevation = 2131362800;
        public static final int attrRadius = 2131362799;
        public static final int attrAlpha = 2131363099;
        public static final int attrGravity = 2131363131;
        public static final int attrOrientation = 2131363135;
        public static final int attrSpacing = 2131363134;
        public static final int attrMinWidth = 2131363136;
        public static final int attrMaxWidth = 2131363137;
        public static final int attrMinHeight = 2131363132;
        public static final int attrMaxHeight = 2131362264;
        public static final int attrEnabled = 2131362487;
        public static final int attrChecked = 2131363168;
        public static final int attrSelected = 2131363167;
        public static final int attrVisible = 2131363231;
        public static final int attrDuration = 2131363391;
        public static final int attrDelay = 2131363166;
        public static final int attrOffsetX = 2131363441;
        public static final int attrOffsetY = 2131362941;
        public static final int attrAnchor = 2131363092;
        public static final int attrLayout = 2131362503;
        public static final int attrStyle = 2131363439;
        public static final int attrTheme = 2131363457;
        public static final int attrFont = 2131363492;
        public static final int attrLineHeight = 2131362143;
        public static final int attrMaxLines = 2131362034;
        public static final int attrWidth = 2131361912;
        public static final int attrHeight = 2131362245;
        public static final int attrColor = 2131362038;
        public static final int attrIcon = 2131362488;
        public static final int attrLabel = 2131362265;
        public static final int attrHint = 2131362286;
        public static final int attrTint = 2131362335;
        public static final int attrStroke = 2131362144;
        public static final int attrShadow = 2131362504;
        public static final int attrEllipsize = 2131362522;
        public static final int attrScaleType = 2131363442;
        public static final int attrSrc = 2131362337;
        public static final int attrTintMode = 2131363440;
        public static final int attrCornerSize = 2131361907;
        public static final int attrStrokeWidth = 2131362520;
        public static final int attrStrokeColor = 2131362037;
        public static final int attrRippleColor = 2131362016;
        public static final int attrIconSize = 2131362145;
        public static final int attrIconPadding = 2131362499;
        /**
         * A stateIndex entry sits among the attr-prefixed names but is read only as
         * AttrIds.stateIndex and has its own value.
         */
        public static final int stateIndex = 2131362150;
        public static final int attrIconGravity = 2131362336;
        public static final int attrMinLines = 2131362537;
        public static final int attrLetterSpacing = 2131362489;
    }

    /**
     * Nine literal entries, including a stateIndex of 2131952788 that differs from the values in
     * the other groups.
     */
    public static final class StyleIds {
        public static final int appTheme = 2131951757;
        public static final int dialogTheme = 2131951743;
        public static final int buttonStyle = 2131951746;
        public static final int stateIndex = 2131952788;
        public static final int textStyle = 2131951777;
        public static final int titleStyle = 2131951755;
        public static final int pendingCount = 2131952967;
        public static final int cardStyle = 2131951776;
        public static final int toolbarStyle = 2131953679;
    }

    /**
     * All six values come from another class's fields. onTransact here reads a different source
     * field than IPackageStatsObserver.onTransact, so the two need not be equal.
     */
    public static final class Stub {
        public static final int layout = com.jaldara.at.R.layout.stamp_style;
        public static final int builderLayout = com.jaldara.at.R.layout.stamp_style_builder;
        public static final int sourceLayout = com.jaldara.at.R.layout.street_view_source;
        public static final int layoutCamera = com.jaldara.at.R.layout.street_view_panorama_camera;
        public static final int onTransact = com.jaldara.at.R.layout.street_view_panorama_orientation;
        public static final int layoutBuilder = com.jaldara.at.R.layout.street_view_panorama_camera_builder;
    }

    /**
     * Each of the 24 entries reads the source field with the same name, so renaming an entry here
     * does not change the value it holds.
     */
    public static final class IPackageStatsObserver {
        public static final int attrTitle = com.jaldara.at.R.id.attrTitle;
        public static final int attrIcon = com.jaldara.at.R.id.attrIcon;
        public static final int attrImage = com.jaldara.at.R.id.attrImage;
        public static final int attrPrimary = com.jaldara.at.R.id.attrPrimary;
        public static final int attrShadow = com.jaldara.at.R.id.attrShadow;
        public static final int attrBuilderImage = com.jaldara.at.R.id.attrBuilderImage;
        public static final int attrAction = com.jaldara.at.R.id.attrAction;
        public static final int attrLabel = com.jaldara.at.R.id.attrLabel;
        public static final int read = com.jaldara.at.R.id.read;
        public static final int imageButton = com.jaldara.at.R.id.imageButton;
        public static final int MediaDescriptionCompat = com.jaldara.at.R.id.MediaDescriptionCompat;
        public static final int PlaybackStateCompat = com.jaldara.at.R.id.PlaybackStateCompat;
        public static final int attrHeight = com.jaldara.at.R.id.attrHeight;
        public static final int attrHint = com.jaldara.at.R.id.attrHint;
        public static final int RemoteActionCompatParcelizer = com.jaldara.at.R.id.RemoteActionCompatParcelizer;
        public static final int write = com.jaldara.at.R.id.write;
        public static final int attrWidth = com.jaldara.at.R.id.attrWidth;
        public static final int attrColor = com.jaldara.at.R.id.attrColor;
        public static final int asBinder = com.jaldara.at.R.id.asBinder;
        public static final int stateIndex = com.jaldara.at.R.id.stateIndex;
        public static final int secondPane = com.jaldara.at.R.id.secondPane;
        public static final int RatingCompat = com.jaldara.at.R.id.RatingCompat;
        public static final int attrStroke = com.jaldara.at.R.id.attrStroke;
        public static final int onTransact = com.jaldara.at.R.id.onTransact;
    }

    /**
     * Two entries taken from another class's fields; its members do not overlap with layout or
     * Layouts.
     */
    public static final class Layout {
        public static final int layoutLink = com.jaldara.at.R.layout.street_view_panorama_link;
        public static final int layoutLocation = com.jaldara.at.R.layout.street_view_panorama_location;
    }

    /**
     * attrIcon, attrImage and attrTitle read the same source fields as the IPackageStatsObserver
     * entries of those names, so they always hold equal values; the other four entries exist only
     * in this group.
     */
    public static final class Id {
        public static final int attrIcon = com.jaldara.at.R.id.attrIcon;
        public static final int attrDescription = com.jaldara.at.R.id.attrDescription;
        public static final int attrStartButton = com.jaldara.at.R.id.attrStartButton;
        public static final int attrEndButton = com.jaldara.at.R.id.attrEndButton;
        public static final int attrSubtitle = com.jaldara.at.R.id.attrSubtitle;
        public static final int attrImage = com.jaldara.at.R.id.attrImage;
        public static final int attrTitle = com.jaldara.at.R.id.attrTitle;
    }
}
