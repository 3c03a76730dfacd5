/*
 * Groups integer Android resource identifiers into nested holder classes, with no methods and no
 * state beyond these constants. Many fields copy a constant from the app's generated R class or
 * from the Material Components and AppCompat R classes, so their values follow whatever those
 * classes hold at build time. The others are numeric literals that keep their written value
 * whatever the resource build produces. A holder's name does not always match the resource type it
 * holds, so the R reference on each line decides which Resources or TypedArray getter applies.
 */
package o;

public final class ResourceIds {
    /**
     * Color ids for ContextCompat.getColor or Resources.getColor; the first two are literals, the
     * rest take their value from the app's R.color entries.
     */
    public static final class Color {
        /**
         * colorOne ends in 0x66 and colorTwo in 0x65, a difference of one, so swapping the two
         * names still compiles and shows up only as the wrong color on screen.
         */
        public static final int colorOne = 0x7f060066;
        public static final int colorTwo = 0x7f060065;
        /**
         * From here each Color field copies an app R.color constant, so renaming or deleting that
         * color resource stops this line from compiling until the reference is updated.
         */
        public static final int dialogBackground = com.jaldara.at.R.color.dialog_background;
        public static final int errorText = com.jaldara.at.R.color.error_text;
        public static final int statusBarColor = com.jaldara.at.R.color.status_bar_color;
    }

    /**
     * Attribute ids: their value lives in a theme, so they are read with Theme.resolveAttribute or
     * obtainStyledAttributes rather than a direct Resources getter.
     */
    public static final class Attr {
        /**
         * Plain literal with no R reference, so it keeps this value even when the generated
         * attribute ids are renumbered.
         */
        public static final int attribute = 0x7f0400c7;
        /**
         * Material's bottomSheetDialogTheme attribute; when the current theme does not define it,
         * Theme.resolveAttribute returns false and leaves the TypedValue unfilled, so a caller
         * needs its own default.
         */
        public static final int bottomSheetDialogTheme = com.google.android.material.R.attr.bottomSheetDialogTheme;
        /**
         * Holds AppCompat's colorPrimary attribute, not a color id; resolving it through a theme
         * gives whatever colorPrimary that theme sets, so two themes can give two different colors
         * from this one constant.
         */
        public static final int defaultIndicatorColor = androidx.appcompat.R.attr.colorPrimary;
    }

    /**
     * Style ids, used as a theme (for example through ContextThemeWrapper or a dialog constructor
     * that takes a theme id) or as a default style for a view.
     */
    public static final class Style {
        /**
         * Literal style id with no R reference, unlike the three lines after it.
         */
        public static final int styleOne = 0x7f140147;
        /**
         * Material's light bottom sheet dialog theme, a concrete style that needs no theme lookup,
         * unlike Attr.bottomSheetDialogTheme.
         */
        public static final int defaultBottomSheetTheme = com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog;
        /**
         * App style ActionDialog; the field name dialogStyle is the only link to its use shown
         * here.
         */
        public static final int dialogStyle = com.jaldara.at.R.style.ActionDialog;
        public static final int pointsLabelText = com.jaldara.at.R.style.PointsLabelText;
    }

    /**
     * Index constants and attribute arrays for styled attributes: an index picks one position in
     * the array it belongs to, and a TypedArray obtained with obtainStyledAttributes(set, array)
     * is read at those same positions.
     */
    public static final class Styleable {
        /**
         * The index values 0 to 12 cover every position of attrIds, which holds 13 entries; a
         * value of 13 or more would fall outside that array.
         */
        public static final int thirdIndex = 3;
        /**
         * stateIndex is 8 and there is no eighthIndex, so position 8 of attrIds is reached only
         * through this name; attrIds[stateIndex] is 2130968965.
         */
        public static final int stateIndex = 8;
        public static final int fifthIndex = 5;
        public static final int firstIndex = 1;
        public static final int fourthIndex = 4;
        public static final int secondIndex = 2;
        /**
         * sixthIndex is 6 and seventhIndex is 7, in step with the ordinal names, which only
         * stateIndex breaks.
         */
        public static final int sixthIndex = 6;
        public static final int seventhIndex = 7;
        public static final int ninthIndex = 9;
        /**
         * tenthIndex 10, eleventhIndex 11 and twelfthIndex 12 reach the last three entries of
         * attrIds, the last being 2130968971.
         */
        public static final int tenthIndex = 10;
        public static final int eleventhIndex = 11;
        public static final int twelfthIndex = 12;
        /**
         * Counting is zero-based, so zerothIndex selects attrIds[0] = 16843071 and firstIndex
         * selects the second entry, 16843072.
         */
        public static final int zerothIndex = 0;
        /**
         * Thirteen attribute ids in ascending order, addressed by the index constants above.
         * AndroidxResourceIds.addCancellable holds the same 13 values in a separate array, so
         * Arrays.equals on the two is true while == is false, and writing into one leaves the
         * other unchanged. final fixes only the reference: a write such as attrIds[0] = 1 would
         * change the value every reader of this array sees.
         */
        public static final int[] attrIds = new int[] { 16843071, 16843072, 2130968768, 2130968769, 2130968770, 2130968772, 2130968773, 2130968774, 2130968965, 2130968966, 2130968968, 2130968969, 2130968971 };
        /**
         * Material's BaseProgressIndicator styleable array; the six index fields below are
         * positions inside it and are meaningful only for a TypedArray obtained with this array.
         */
        public static final int[] indicator = com.google.android.material.R.styleable.BaseProgressIndicator;
        /**
         * Position of BaseProgressIndicator's indicatorColor within indicator.
         */
        public static final int indicatorColor = com.google.android.material.R.styleable.BaseProgressIndicator_indicatorColor;
        /**
         * Position of trackCornerRadius within indicator.
         */
        public static final int indicatorRadius = com.google.android.material.R.styleable.BaseProgressIndicator_trackCornerRadius;
        /**
         * Position of trackThickness; TypedArray.getDimensionPixelSize(indicatorWidth, fallback)
         * returns the fallback when neither the XML nor the style sets it, and
         * Dimen.defaultIndicatorWidth holds Material's mtrl_progress_track_thickness dimension.
         */
        public static final int indicatorWidth = com.google.android.material.R.styleable.BaseProgressIndicator_trackThickness;
        /**
         * Holds the position of hideAnimationBehavior, so a read through showCap returns the hide
         * animation setting, whatever the field name suggests.
         */
        public static final int showCap = com.google.android.material.R.styleable.BaseProgressIndicator_hideAnimationBehavior;
        /**
         * Holds the position of showAnimationBehavior; showCap and showTrack therefore read the
         * hide and show animation attributes respectively.
         */
        public static final int showTrack = com.google.android.material.R.styleable.BaseProgressIndicator_showAnimationBehavior;
        /**
         * Position of trackColor within indicator.
         */
        public static final int trackColor = com.google.android.material.R.styleable.BaseProgressIndicator_trackColor;
    }

    /**
     * Animator resource ids; R.animator entries load with AnimatorInflater.loadAnimator, while
     * AnimationUtils.loadAnimation expects view animation XML instead.
     */
    public static final class Animator {
        /**
         * The app's R.animator entry enter.
         */
        public static final int enter = com.jaldara.at.R.animator.enter;
    }

    /**
     * Every field in Bool is an R.dimen id whatever the holder name says, so read them with
     * getDimension or getDimensionPixelSize; Resources.getBoolean on a dimension id throws
     * Resources.NotFoundException.
     */
    public static final class Bool {
        /**
         * A dimension: getDimensionPixelSize converts it to whole pixels for the current density,
         * so a value of 8dp on a density of 2.0 gives 16.
         */
        public static final int cardCornerRadius = com.jaldara.at.R.dimen.card_corner_radius;
        public static final int cardMargin = com.jaldara.at.R.dimen.card_margin;
        /**
         * Also an R.dimen value; getDimension returns a float in pixels, while
         * getDimensionPixelSize rounds and returns an int.
         */
        public static final int dropDownWidthThreshold = com.jaldara.at.R.dimen.drop_down_width_threshold;
        public static final int spacing = com.jaldara.at.R.dimen.spacing;
    }

    /**
     * A second color holder beside Color; both hold R.color ids and resolve the same way.
     */
    public static final class Colors {
        /**
         * defaultColor and goldColor are app R.color entries; see also the gold names in Images,
         * StringKeys and Styles.
         */
        public static final int defaultColor = com.jaldara.at.R.color.default_color;
        public static final int goldColor = com.jaldara.at.R.color.gold_color;
    }

    /**
     * Dimension ids, read with getDimension for float pixels or getDimensionPixelSize for a
     * rounded int.
     */
    public static final class Dimen {
        /**
         * barcodeHeight and barcodeWidth are separate dimensions, each resolved on its own for the
         * current configuration.
         */
        public static final int barcodeHeight = com.jaldara.at.R.dimen.barcode_height;
        public static final int barcodeWidth = com.jaldara.at.R.dimen.barcode_width;
        /**
         * Material's mtrl_progress_track_thickness, a library dimension whose value changes only
         * with that library.
         */
        public static final int defaultIndicatorWidth = com.google.android.material.R.dimen.mtrl_progress_track_thickness;
    }

    /**
     * Drawable ids for ContextCompat.getDrawable or AppCompatResources.getDrawable; each call
     * returns a Drawable object, and mutate() is needed before changing one that shares state with
     * others.
     */
    public static final class Drawable {
        public static final int cardBackground = com.jaldara.at.R.drawable.card_background;
        /**
         * cardImageFallback, cardPlaceholder and defaultCardImage are three distinct app
         * drawables, picked only by field name here.
         */
        public static final int cardImageFallback = com.jaldara.at.R.drawable.card_image_fallback;
        public static final int cardPlaceholder = com.jaldara.at.R.drawable.card_placeholder;
        public static final int confirmIcon = com.jaldara.at.R.drawable.confirm_icon;
        public static final int defaultCardImage = com.jaldara.at.R.drawable.default_card_image;
        public static final int dropDownArrow = com.jaldara.at.R.drawable.drop_down_arrow;
        /**
         * goldCardBackground and goldTierIcon are the gold counterparts of cardBackground and
         * tierIcon, each a separate R.drawable entry.
         */
        public static final int goldCardBackground = com.jaldara.at.R.drawable.gold_card_background;
        public static final int goldTierIcon = com.jaldara.at.R.drawable.gold_tier_icon;
        public static final int tierIcon = com.jaldara.at.R.drawable.tier_icon;
    }

    /**
     * Two more drawable ids kept apart from Drawable and Drawables; the holder a field sits in
     * does not change its value.
     */
    public static final class DrawableKeys {
        public static final int defaultIcon = com.jaldara.at.R.drawable.default_icon;
        public static final int mopIcon = com.jaldara.at.R.drawable.mop_icon;
    }

    /**
     * Names mix lower case, upper case and camel case, yet every field is the same kind of int: an
     * R.drawable id.
     */
    public static final class Drawables {
        public static final int ic_history_item = com.jaldara.at.R.drawable.ic_history_item;
        public static final int ICON_OFF = com.jaldara.at.R.drawable.icon_off;
        public static final int ICON_ON = com.jaldara.at.R.drawable.icon_on;
        public static final int navigationIcon = com.jaldara.at.R.drawable.navigationIcon;
        /**
         * PLACEHOLDER and Drawable.cardPlaceholder refer to different drawable entries,
         * placeholder and card_placeholder.
         */
        public static final int PLACEHOLDER = com.jaldara.at.R.drawable.placeholder;
    }

    /**
     * Drawables from Material's R class, so they exist only while that library is part of the
     * build.
     */
    public static final class IconIds {
        public static final int dropdownAnimated = com.google.android.material.R.drawable.mtrl_dropdown_arrow;
        public static final int dropdownStatic = com.google.android.material.R.drawable.mtrl_ic_arrow_drop_down;
    }

    /**
     * activeIcon and inactiveIcon are separate app drawables; Drawables.ICON_ON and ICON_OFF are
     * another, distinct pair.
     */
    public static final class Icons {
        public static final int activeIcon = com.jaldara.at.R.drawable.active_icon;
        public static final int inactiveIcon = com.jaldara.at.R.drawable.inactive_icon;
    }

    /**
     * View ids for findViewById. The three taken from Material's R (bottomSheet, coordinator,
     * touchOutside) match views inside Material's bottom sheet dialog layout, so findViewById
     * returns null for them unless the searched tree contains views with those ids.
     */
    public static final class Id {
        public static final int badge_text = com.jaldara.at.R.id.badge_text;
        /**
         * Material's design_bottom_sheet id, found inside the layout named by
         * Layout2.bottomSheetDialog.
         */
        public static final int bottomSheet = com.google.android.material.R.id.design_bottom_sheet;
        public static final int container = com.jaldara.at.R.id.container;
        public static final int content_footer = com.jaldara.at.R.id.content_footer;
        public static final int content_image = com.jaldara.at.R.id.content_image;
        public static final int content_subtitle = com.jaldara.at.R.id.content_subtitle;
        public static final int content_title = com.jaldara.at.R.id.content_title;
        /**
         * Material's coordinator id from the same bottom sheet dialog layout.
         */
        public static final int coordinator = com.google.android.material.R.id.coordinator;
        public static final int form_image = com.jaldara.at.R.id.form_image;
        /**
         * itemList copies R.id.item_list; the field name and the resource name differ only in
         * style.
         */
        public static final int itemList = com.jaldara.at.R.id.item_list;
        public static final int left_container = com.jaldara.at.R.id.left_container;
        public static final int measureText = com.jaldara.at.R.id.measure_text;
        public static final int message = com.jaldara.at.R.id.message;
        public static final int panel_action = com.jaldara.at.R.id.panel_action;
        public static final int panel_subtitle = com.jaldara.at.R.id.panel_subtitle;
        public static final int panel_title = com.jaldara.at.R.id.panel_title;
        public static final int popupContainer = com.jaldara.at.R.id.popup_container;
        public static final int primary_button = com.jaldara.at.R.id.primary_button;
        public static final int right_container = com.jaldara.at.R.id.right_container;
        public static final int state_text = com.jaldara.at.R.id.state_text;
        public static final int subtitle = com.jaldara.at.R.id.subtitle;
        public static final int title = com.jaldara.at.R.id.title;
        /**
         * Material's touch_outside id, the third id in this holder that comes from the library
         * rather than the app.
         */
        public static final int touchOutside = com.google.android.material.R.id.touch_outside;
    }

    /**
     * More view ids. Names such as AppCompatActivity or attachBaseContext are just the names of
     * R.id entries; at runtime these fields are plain ints and name no class or method.
     */
    public static final class IdRes {
        public static final int actionButton = com.jaldara.at.R.id.actionButton;
        public static final int AppCompatActivity = com.jaldara.at.R.id.AppCompatActivity;
        public static final int attachBaseContext = com.jaldara.at.R.id.attach_base_context;
        public static final int bottomRow = com.jaldara.at.R.id.bottom_row;
        public static final int bottomSheetId = com.jaldara.at.R.id.bottom_sheet_id;
        /**
         * button, buttonId, editText, frameId, imageView, textId and toolbarId here copy the same
         * R.id entries as the fields of the same names in ids, so both copies always hold equal
         * values.
         */
        public static final int button = com.jaldara.at.R.id.button;
        public static final int buttonId = com.jaldara.at.R.id.button_id;
        public static final int cancelButton = com.jaldara.at.R.id.cancelButton;
        public static final int closeButton = com.jaldara.at.R.id.closeButton;
        public static final int collapsibleId = com.jaldara.at.R.id.collapsible_id;
        public static final int confirmDialog = com.jaldara.at.R.id.confirm_dialog;
        public static final int contentContainer = com.jaldara.at.R.id.content_container;
        public static final int contentFrameId = com.jaldara.at.R.id.content_frame_id;
        public static final int contentView = com.jaldara.at.R.id.content_view;
        public static final int coordinatorFirstFrame = com.jaldara.at.R.id.coordinator_first_frame;
        public static final int coordinatorSecondFrame = com.jaldara.at.R.id.coordinator_second_frame;
        public static final int createDeviceProtectedStorageContext = com.jaldara.at.R.id.create_device_protected_storage_context;
        public static final int dateText = com.jaldara.at.R.id.date_text;
        public static final int detailText = com.jaldara.at.R.id.detail_text;
        public static final int dropdownContainer = com.jaldara.at.R.id.dropdown_container;
        /**
         * editText copies R.id.edit_text, the same entry as ids.editText.
         */
        public static final int editText = com.jaldara.at.R.id.edit_text;
        public static final int filterInput = com.jaldara.at.R.id.filter_input;
        public static final int fragmentContainer = com.jaldara.at.R.id.fragmentContainer;
        public static final int frameId = com.jaldara.at.R.id.frame_id;
        /**
         * getDisplayCutout here is an R.id value, while AndroidxResourceIds.getDisplayCutout is
         * the literal 2; the holder class decides which value a name yields.
         */
        public static final int getDisplayCutout = com.jaldara.at.R.id.getDisplayCutout;
        public static final int getSystemGestureInsets = com.jaldara.at.R.id.getSystemGestureInsets;
        public static final int hintLayout = com.jaldara.at.R.id.hint_layout;
        public static final int icon = com.jaldara.at.R.id.icon;
        public static final int identity = com.jaldara.at.R.id.identity;
        public static final int imageView = com.jaldara.at.R.id.imageView;
        public static final int initializerIcon = com.jaldara.at.R.id.initializer_icon;
        public static final int initializerTitle = com.jaldara.at.R.id.initializer_title;
        public static final int itemView = com.jaldara.at.R.id.item_view;
        public static final int loadingContainer = com.jaldara.at.R.id.loading_container;
        public static final int mapLayout = com.jaldara.at.R.id.map_layout;
        public static final int mapSubtitle = com.jaldara.at.R.id.map_subtitle;
        public static final int mapTitle = com.jaldara.at.R.id.map_title;
        public static final int mapTransition = com.jaldara.at.R.id.map_transition;
        public static final int middleRow = com.jaldara.at.R.id.middle_row;
        /**
         * An int view id; AndroidxResourceIds.OperationCanceledException is an int array with the
         * same name, so the two are not interchangeable.
         */
        public static final int OperationCanceledException = com.jaldara.at.R.id.OperationCanceledException;
        public static final int options = com.jaldara.at.R.id.options;
        public static final int panel = com.jaldara.at.R.id.panel;
        public static final int panelFirstFrame = com.jaldara.at.R.id.panel_first_frame;
        public static final int panelSecondFrame = com.jaldara.at.R.id.panel_second_frame;
        public static final int panning_action_button = com.jaldara.at.R.id.panning_action_button;
        public static final int panning_container = com.jaldara.at.R.id.panning_container;
        public static final int panning_extra_ref = com.jaldara.at.R.id.panning_extra_ref;
        public static final int panning_ref1 = com.jaldara.at.R.id.panning_ref1;
        public static final int panning_ref2 = com.jaldara.at.R.id.panning_ref2;
        public static final int panning_ref3 = com.jaldara.at.R.id.panning_ref3;
        public static final int panning_ref4 = com.jaldara.at.R.id.panning_ref4;
        public static final int panning_second_container = com.jaldara.at.R.id.panning_second_container;
        public static final int panning_text_view = com.jaldara.at.R.id.panning_text_view;
        public static final int panorama_text = com.jaldara.at.R.id.panorama_text;
        public static final int primaryText = com.jaldara.at.R.id.primary_text;
        public static final int primaryView = com.jaldara.at.R.id.primary_view;
        public static final int progressBar = com.jaldara.at.R.id.progressBar;
        public static final int rendererButton = com.jaldara.at.R.id.renderer_button;
        public static final int rendererSubtitle = com.jaldara.at.R.id.renderer_subtitle;
        public static final int rendererTitle = com.jaldara.at.R.id.renderer_title;
        public static final int rootView = com.jaldara.at.R.id.rootView;
        public static final int secondaryText = com.jaldara.at.R.id.secondary_text;
        public static final int secondaryView = com.jaldara.at.R.id.secondary_view;
        public static final int selectionRadio = com.jaldara.at.R.id.selection_radio;
        public static final int setActionBarVisibilityCallback = com.jaldara.at.R.id.setActionBarVisibilityCallback;
        /**
         * setAdapter, setWeightSum and several other set names also appear in AndroidxResourceIds
         * with small literal values, unrelated to these R.id values.
         */
        public static final int setAdapter = com.jaldara.at.R.id.setAdapter;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = com.jaldara.at.R.id.setAutoSizeTextTypeUniformWithConfiguration;
        public static final int setCompoundDrawables = com.jaldara.at.R.id.setCompoundDrawables;
        public static final int setDropDownHorizontalOffset = com.jaldara.at.R.id.setDropDownHorizontalOffset;
        public static final int setDropDownVerticalOffset = com.jaldara.at.R.id.setDropDownVerticalOffset;
        public static final int setDropDownWidth = com.jaldara.at.R.id.setDropDownWidth;
        public static final int setExpandedActionViewsExclusive = com.jaldara.at.R.id.setExpandedActionViewsExclusive;
        public static final int setHasDecor = com.jaldara.at.R.id.setHasDecor;
        public static final int setImageResource = com.jaldara.at.R.id.setImageResource;
        public static final int setProvider = com.jaldara.at.R.id.setProvider;
        public static final int setSupportImageTintList = com.jaldara.at.R.id.setSupportImageTintList;
        public static final int setWeightSum = com.jaldara.at.R.id.setWeightSum;
        public static final int setWindowTitle = com.jaldara.at.R.id.setWindowTitle;
        /**
         * snapshot copies R.id.snapshot; AndroidxResourceIds.snapshot is the literal 11.
         */
        public static final int snapshot = com.jaldara.at.R.id.snapshot;
        public static final int statusText = com.jaldara.at.R.id.statusText;
        public static final int subtitleText = com.jaldara.at.R.id.subtitleText;
        public static final int subtitleView = com.jaldara.at.R.id.subtitleView;
        public static final int textId = com.jaldara.at.R.id.text_id;
        public static final int timeText = com.jaldara.at.R.id.time_text;
        /**
         * titleText and titleView are two separate R.id entries, as are subtitleText and
         * subtitleView.
         */
        public static final int titleText = com.jaldara.at.R.id.titleText;
        public static final int titleView = com.jaldara.at.R.id.titleView;
        public static final int toolbarId = com.jaldara.at.R.id.toolbar_id;
        public static final int topRow = com.jaldara.at.R.id.top_row;
        public static final int transitionView = com.jaldara.at.R.id.transitionView;
        public static final int unsavedChangesTitle = com.jaldara.at.R.id.unsaved_changes_title;
        public static final int valueText = com.jaldara.at.R.id.value_text;
        /**
         * webView copies R.id.web_view, the last view id in this holder.
         */
        public static final int webView = com.jaldara.at.R.id.web_view;
    }

    /**
     * A single view id; IdRes also has a positive-looking name set, so check the R reference
     * rather than the holder before reusing one.
     */
    public static final class Ids {
        public static final int positiveButton = com.jaldara.at.R.id.positive_button;
    }

    /**
     * gold, green and welcome here are drawables; StringKeys and Styles use the same three names
     * for string and style resources with matching names, so each name yields a different resource
     * type depending on the holder.
     */
    public static final class Images {
        public static final int gold = com.jaldara.at.R.drawable.tier_gold;
        public static final int green = com.jaldara.at.R.drawable.tier_green;
        public static final int welcome = com.jaldara.at.R.drawable.tier_welcome;
    }

    /**
     * Two app styles, one for the selected and one for the unselected spinner item.
     */
    public static final class ItemStyle {
        public static final int selected = com.jaldara.at.R.style.SpinnerItemSelected;
        public static final int unselected = com.jaldara.at.R.style.SpinnerItemUnselected;
    }

    /**
     * Layout ids for LayoutInflater.inflate or setContentView; inflating with a parent and
     * attachToRoot false keeps the parent's layout params without adding the view.
     */
    public static final class Layout {
        /**
         * contentLayout copies the app's fingerprint_dialog_content layout.
         */
        public static final int contentLayout = com.jaldara.at.R.layout.fingerprint_dialog_content;
        public static final int content_view = com.jaldara.at.R.layout.content_view;
        public static final int panel_view = com.jaldara.at.R.layout.panel_view;
    }

    /**
     * Layout ids from the app and one from Material, inflated the same way.
     */
    public static final class Layout2 {
        /**
         * Material's design_bottom_sheet_dialog layout, which contains the views named by
         * Id.coordinator, Id.touchOutside and Id.bottomSheet.
         */
        public static final int bottomSheetDialog = com.google.android.material.R.layout.design_bottom_sheet_dialog;
        /**
         * The field named layout copies the app's activity_onboarding layout.
         */
        public static final int layout = com.jaldara.at.R.layout.activity_onboarding;
        public static final int fragmentOrderContainer = com.jaldara.at.R.layout.fragment_order_container;
        public static final int dropdownLayout = com.jaldara.at.R.layout.spinner_dropdown;
        public static final int spinnerLayout = com.jaldara.at.R.layout.spinner_layout;
        public static final int spinnerSelected = com.jaldara.at.R.layout.spinner_selected;
        public static final int dropDownSubtitle = com.jaldara.at.R.layout.drop_down_subtitle;
        public static final int dropDownPlain = com.jaldara.at.R.layout.dropdown_item;
        public static final int dropDownSpinner = com.jaldara.at.R.layout.drop_down_spinner;
        public static final int activityProductDetail = com.jaldara.at.R.layout.activity_product_detail;
        public static final int progressWeb = com.jaldara.at.R.layout.progress_web;
        public static final int mapsRenderer = com.jaldara.at.R.layout.maps_renderer;
        public static final int mapsInitializer = com.jaldara.at.R.layout.maps_initializer;
        /**
         * A layout id whose R name is removeOnContextAvailableListener; AndroidxResourceIds holds
         * an unrelated int of the same name.
         */
        public static final int removeOnContextAvailableListener = com.jaldara.at.R.layout.removeOnContextAvailableListener;
        public static final int itemNavigation = com.jaldara.at.R.layout.item_navigation;
        public static final int panorama_camera = com.jaldara.at.R.layout.panorama_camera;
        public static final int panning_gestures = com.jaldara.at.R.layout.panning_gestures;
        /**
         * bindingLayout copies the app's primary_secondary layout.
         */
        public static final int bindingLayout = com.jaldara.at.R.layout.primary_secondary;
        public static final int mapView = com.jaldara.at.R.layout.map_view;
        /**
         * Layout2.itemView is a layout id (card_item) while IdRes.itemView is a view id, so the
         * two are not interchangeable despite the shared name.
         */
        public static final int itemView = com.jaldara.at.R.layout.card_item;
    }

    /**
     * Both fields are R.layout ids whatever the holder name says, so they inflate with
     * LayoutInflater; MenuInflater expects R.menu XML.
     */
    public static final class Menu2 {
        public static final int itemPopup = com.jaldara.at.R.layout.item_popup;
        public static final int dialogCustomisation = com.jaldara.at.R.layout.dialog_customisation;
    }

    /**
     * Holds the only R.menu id in ResourceIds; MenuInflater.inflate(orderMenu, menu) adds its
     * items to an existing Menu. The PackageStats fields in AndroidxResourceIds and the *Ids
     * holders are unrelated ints that share the name.
     */
    public static final class PackageStats {
        public static final int orderMenu = com.jaldara.at.R.menu.order_menu;
    }

    /**
     * All four fields are R.string ids, whatever the holder name says; resolve them with
     * getString, since openRawResource expects files under res/raw.
     */
    public static final class Raw {
        public static final int emailCheckError = com.jaldara.at.R.string.email_check_error;
        public static final int emailFieldError = com.jaldara.at.R.string.email_field_error;
        /**
         * timeAndDate and timeOnly are separate string entries; when a string holds format
         * placeholders, getString(id, args) fills them in.
         */
        public static final int timeAndDate = com.jaldara.at.R.string.time_and_date;
        public static final int timeOnly = com.jaldara.at.R.string.time_only;
    }

    /**
     * String ids resolved with getString or getText; for an entry with format placeholders,
     * getString(id, args) substitutes them, and a placeholder without a matching argument throws
     * MissingFormatArgumentException.
     */
    public static final class StringKeys {
        public static final int apiErrorPrimary = com.jaldara.at.R.string.api_error_primary;
        public static final int apiErrorSecondary = com.jaldara.at.R.string.api_error_secondary;
        public static final int authFailedMessage = com.jaldara.at.R.string.auth_failed_message;
        public static final int confirmMessage = com.jaldara.at.R.string.confirm_message;
        public static final int confirmNo = com.jaldara.at.R.string.confirm_no;
        public static final int confirmTitle = com.jaldara.at.R.string.confirm_title;
        public static final int confirmYes = com.jaldara.at.R.string.confirm_yes;
        public static final int countryError = com.jaldara.at.R.string.country_error;
        public static final int defaultLabel = com.jaldara.at.R.string.default_label;
        /**
         * distanceFormat copies R.string.distance_format; its placeholders, if any, decide the
         * arguments getString needs.
         */
        public static final int distanceFormat = com.jaldara.at.R.string.distance_format;
        /**
         * emailError and passwordError here copy the same entries as stringKeys.emailError and
         * stringKeys.passwordError, so both copies always hold equal values.
         */
        public static final int emailError = com.jaldara.at.R.string.email_error;
        public static final int emailFormatError = com.jaldara.at.R.string.email_format_error;
        public static final int emailLanguageError = com.jaldara.at.R.string.email_language_error;
        public static final int emailPatternError = com.jaldara.at.R.string.email_pattern_error;
        public static final int firstNameError = com.jaldara.at.R.string.first_name_error;
        public static final int forgotPasswordSuccessButton = com.jaldara.at.R.string.forgot_password_success_button;
        public static final int forgotPasswordSuccessTitle = com.jaldara.at.R.string.forgot_password_success_title;
        public static final int termsError = com.jaldara.at.R.string.terms_error;
        /**
         * gold, green and welcome are the string entries tier_gold, tier_green and tier_welcome,
         * parallel to Images and Styles.
         */
        public static final int gold = com.jaldara.at.R.string.tier_gold;
        public static final int green = com.jaldara.at.R.string.tier_green;
        public static final int history_compact_unit = com.jaldara.at.R.string.history_compact_unit;
        public static final int history_float_summary = com.jaldara.at.R.string.history_float_summary;
        public static final int history_safe_unit = com.jaldara.at.R.string.history_safe_unit;
        public static final int history_stars_summary = com.jaldara.at.R.string.history_stars_summary;
        public static final int history_stars_unit = com.jaldara.at.R.string.history_stars_unit;
        public static final int history_timed_unit = com.jaldara.at.R.string.history_timed_unit;
        /**
         * LABEL_HIDDEN and LABEL_SHOWN are two separate string entries, label_hidden and
         * label_shown.
         */
        public static final int LABEL_HIDDEN = com.jaldara.at.R.string.label_hidden;
        public static final int LABEL_SHOWN = com.jaldara.at.R.string.label_shown;
        public static final int lastNameError = com.jaldara.at.R.string.last_name_error;
        public static final int mopLabel = com.jaldara.at.R.string.mop_label;
        public static final int negativeButton = com.jaldara.at.R.string.negative_button;
        public static final int passwordError = com.jaldara.at.R.string.password_error;
        public static final int pointsLabel = com.jaldara.at.R.string.points_label;
        public static final int productUnavailable = com.jaldara.at.R.string.product_unavailable;
        public static final int progressCycle = com.jaldara.at.R.string.progress_cycle;
        public static final int promptTitle = com.jaldara.at.R.string.prompt_title;
        public static final int signUpSource = com.jaldara.at.R.string.sign_up_source;
        /**
         * Four unsaved-changes strings: message, message title, negative and positive, each its
         * own R.string entry.
         */
        public static final int unsavedChangesMessage = com.jaldara.at.R.string.unsaved_changes_message;
        public static final int unsavedChangesMessageTitle = com.jaldara.at.R.string.unsaved_changes_message_title;
        public static final int unsavedChangesNegative = com.jaldara.at.R.string.unsaved_changes_negative;
        public static final int unsavedChangesPositive = com.jaldara.at.R.string.unsaved_changes_positive;
        public static final int welcome = com.jaldara.at.R.string.tier_welcome;
    }

    /**
     * Three passcode dialog strings; button, message and title are plain string ids, not view ids.
     */
    public static final class Strings {
        public static final int button = com.jaldara.at.R.string.passcode_dialog_button;
        public static final int message = com.jaldara.at.R.string.passcode_dialog_message;
        public static final int title = com.jaldara.at.R.string.passcode_dialog_title;
    }

    /**
     * Tier styles TierGold, TierGreen and TierWelcome, the style side of the gold, green and
     * welcome names.
     */
    public static final class Styles {
        public static final int gold = com.jaldara.at.R.style.TierGold;
        public static final int green = com.jaldara.at.R.style.TierGreen;
        public static final int welcome = com.jaldara.at.R.style.TierWelcome;
    }

    /**
     * The only holder of real R.bool ids; Resources.getBoolean reads it, and a resource directory
     * with configuration qualifiers can give a different answer on a different device setup.
     */
    public static final class bool {
        public static final int showPhoto = com.jaldara.at.R.bool.show_photo;
    }

    /**
     * A single drawable id; the lower-case holder drawable and the holder Drawable are distinct
     * classes.
     */
    public static final class drawable {
        public static final int storeMarker = com.jaldara.at.R.drawable.store_marker;
    }

    /**
     * View ids; onSupportActionModeFinished, onSupportContentChanged and setContentPadding are
     * R.id entry names here, and AndroidxResourceIds holds unrelated values under the same names.
     */
    public static final class id {
        public static final int fragment_container = com.jaldara.at.R.id.fragment_container;
        public static final int onSupportActionModeFinished = com.jaldara.at.R.id.onSupportActionModeFinished;
        public static final int onSupportContentChanged = com.jaldara.at.R.id.onSupportContentChanged;
        /**
         * remove is an int view id here, while AndroidxResourceIds.remove is an int array.
         */
        public static final int remove = com.jaldara.at.R.id.remove;
        public static final int setContentPadding = com.jaldara.at.R.id.setContentPadding;
    }

    /**
     * View ids; button, button2 to button10 are ten distinct R.id entries, listed in text order,
     * so button10 appears before button2.
     */
    public static final class ids {
        public static final int animationsId = com.jaldara.at.R.id.animations_id;
        public static final int appBarId = com.jaldara.at.R.id.app_bar_id;
        public static final int arrayId = com.jaldara.at.R.id.array_id;
        public static final int barId = com.jaldara.at.R.id.bar_id;
        public static final int button = com.jaldara.at.R.id.button;
        public static final int button10 = com.jaldara.at.R.id.button10;
        public static final int button2 = com.jaldara.at.R.id.button2;
        public static final int button3 = com.jaldara.at.R.id.button3;
        public static final int button4 = com.jaldara.at.R.id.button4;
        public static final int button5 = com.jaldara.at.R.id.button5;
        public static final int button6 = com.jaldara.at.R.id.button6;
        public static final int button7 = com.jaldara.at.R.id.button7;
        public static final int button8 = com.jaldara.at.R.id.button8;
        public static final int button9 = com.jaldara.at.R.id.button9;
        public static final int buttonId = com.jaldara.at.R.id.button_id;
        public static final int configId = com.jaldara.at.R.id.config_id;
        public static final int editText = com.jaldara.at.R.id.edit_text;
        /**
         * entryRemoved, evictAll and evictionCount copy R.id entries of those names;
         * AndroidxResourceIds holds other values under the same names.
         */
        public static final int entryRemoved = com.jaldara.at.R.id.entryRemoved;
        public static final int evictAll = com.jaldara.at.R.id.evictAll;
        public static final int evictionCount = com.jaldara.at.R.id.evictionCount;
        public static final int filteredId = com.jaldara.at.R.id.filtered_id;
        public static final int filterId = com.jaldara.at.R.id.filter_id;
        public static final int frame2Id = com.jaldara.at.R.id.frame2_id;
        public static final int frameId = com.jaldara.at.R.id.frame_id;
        public static final int imageButton = com.jaldara.at.R.id.image_button;
        public static final int imageView = com.jaldara.at.R.id.imageView;
        public static final int imageView2 = com.jaldara.at.R.id.image_view2;
        public static final int imageView3 = com.jaldara.at.R.id.image_view3;
        public static final int imageView4 = com.jaldara.at.R.id.image_view4;
        public static final int managerId = com.jaldara.at.R.id.manager_id;
        public static final int options1Id = com.jaldara.at.R.id.options1Id;
        public static final int options2Id = com.jaldara.at.R.id.options2_id;
        public static final int options3Id = com.jaldara.at.R.id.options3_id;
        public static final int optionsId = com.jaldara.at.R.id.optionsId;
        /**
         * safeSizeOf copies R.id.safeSizeOf; AndroidxResourceIds.safeSizeOf is the literal 2.
         */
        public static final int safeSizeOf = com.jaldara.at.R.id.safeSizeOf;
        public static final int sessionId = com.jaldara.at.R.id.session_id;
        public static final int sixthId = com.jaldara.at.R.id.sixth_id;
        public static final int tableLayout = com.jaldara.at.R.id.table_layout;
        public static final int textId = com.jaldara.at.R.id.text_id;
        public static final int textView = com.jaldara.at.R.id.textView;
        public static final int textView2 = com.jaldara.at.R.id.text_view2;
        public static final int toolbarId = com.jaldara.at.R.id.toolbar_id;
        public static final int view = com.jaldara.at.R.id.view;
    }

    /**
     * actionButton copies masked_card_number and swipedModifier copies edit_card_title, so the
     * field name does not tell which text is shown.
     */
    public static final class string {
        public static final int actionButton = com.jaldara.at.R.string.masked_card_number;
        public static final int changeStore = com.jaldara.at.R.string.change_store;
        public static final int confirm = com.jaldara.at.R.string.confirm;
        public static final int jumpToSettings = com.jaldara.at.R.string.jump_to_settings;
        public static final int swipedModifier = com.jaldara.at.R.string.edit_card_title;
    }

    /**
     * stringKeys differs from StringKeys only in case, and both of its fields copy the same
     * entries as fields in StringKeys.
     */
    public static final class stringKeys {
        public static final int emailError = com.jaldara.at.R.string.email_error;
        public static final int passwordError = com.jaldara.at.R.string.password_error;
    }

    /**
     * layout differs from Layout only in case. addMenuProvider and layoutId are layout names here;
     * getViewModelStore copies the icon_title_item layout.
     */
    public static final class layout {
        public static final int addMenuProvider = com.jaldara.at.R.layout.addMenuProvider;
        public static final int layoutId = com.jaldara.at.R.layout.layoutId;
        /**
         * progressDialog copies R.layout.progress_dialog, a layout to inflate, not a dialog
         * object.
         */
        public static final int progressDialog = com.jaldara.at.R.layout.progress_dialog;
        public static final int getViewModelStore = com.jaldara.at.R.layout.icon_title_item;
    }

    public static final class style {
        /**
         * dialogTheme copies the app style DialogTheme, the only entry in the lower-case style
         * holder.
         */
        public static final int dialogTheme = com.jaldara.at.R.style.DialogTheme;
    }

    /**
     * Indices into spinnerAttrs, the app's SpinnerView styleable; each is valid only for a
     * TypedArray obtained with spinnerAttrs.
     */
    public static final class styleableIds {
        public static final int dismissOnSelectAttr = com.jaldara.at.R.styleable.SpinnerView_dismissOnSelect;
        public static final int lockedAttr = com.jaldara.at.R.styleable.SpinnerView_locked;
        public static final int showLoadingAttr = com.jaldara.at.R.styleable.SpinnerView_showLoading;
        /**
         * spinnerAttrs is the SpinnerView attribute array itself; obtainStyledAttributes(set,
         * spinnerAttrs) returns a TypedArray whose positions match the three indices above.
         */
        public static final int[] spinnerAttrs = com.jaldara.at.R.styleable.SpinnerView;
    }

    public static final class textColor {
        /**
         * link copies R.color.link; it is a color id despite the holder name textColor.
         */
        public static final int link = com.jaldara.at.R.color.link;
    }

	/**
	 * Literal int and int array constants. The ints range from 0 to 71 and many share a value (0
	 * alone is held by more than thirty names), so a value cannot be mapped back to a single name,
	 * and two fields with the same value cannot both label cases of one switch, where the compiler
	 * rejects duplicate labels.
	 */
	public static final class AndroidxResourceIds {
		/**
		 * $ is an ordinary Java identifier character, so AbsSavedState$2 is a field name and
		 * refers to no nested class.
		 */
		public static final int AbsSavedState$2 = 17;
		/**
		 * ActionBar and ActionMode both hold 8, one of the many shared values in this holder.
		 */
		public static final int ActionBar = 8;
		public static final int ActionMenuPresenter$SavedState$1 = 5;
		public static final int ActionMode = 8;
		public static final int ActionMode$Callback = 9;
		public static final int ActivityResult$1 = 6;
		public static final int ActivityResultCallback = 4;
		public static final int ActivityResultContract = 7;
		public static final int ActivityResultLauncher = 6;
		public static final int ActivityResultRegistry = 5;
		public static final int ActivityResultRegistry$1 = 4;
		/**
		 * AppCompatActivity here is the literal 14, while IdRes.AppCompatActivity copies an R.id
		 * value.
		 */
		public static final int AppCompatActivity = 14;
		public static final int AppCompatDelegate = 1;
		public static final int AppCompatDialogFragment = 6;
		public static final int AppCompatSpinner$SavedState$1 = 3;
		public static final int BackStackState$1 = 25;
		/**
		 * BiometricFragment and Keep both hold 0.
		 */
		public static final int BiometricFragment = 0;
		public static final int CLParsingException = 2;
		public static final int ComponentActivity$3 = 23;
		public static final int ComponentActivity$5 = 19;
		public static final int ComponentActivity$ExtraData = 7;
		public static final int Consumer = 2;
		public static final int CoordinatorLayout = 7;
		public static final int CoordinatorLayout$SavedState$1 = 11;
		public static final int DialogFragment = 3;
		public static final int DrawerLayout$SavedState$1 = 20;
		public static final int DropDownListView = 4;
		public static final int EmojiCompatInitializer$1 = 10;
		public static final int EmojiCompatInitializer = 26;
		public static final int FlexBuffers$FlexBufferException = 24;
		public static final int IconCompat = 5;
		public static final int ImmLeaksCleaner = 21;
		public static final int IntentSenderRequest$Companion$CREATOR$1 = 5;
		/**
		 * Keep, NonNull and Nullable are int fields holding 0, 1 and 10, not annotations.
		 */
		public static final int Keep = 0;
		public static final int LocaleListCompat = 3;
		public static final int MediaBrowserCompat$MediaItem$1 = 2;
		public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 5;
		public static final int MediaDescriptionCompat = 1;
		public static final int MediaDescriptionCompat$1 = 0;
		public static final int MediaMetadataCompat$1 = 3;
		public static final int MediaSessionCompat$QueueItem = 4;
		public static final int MediaSessionCompat$QueueItem$1 = 12;
		public static final int MediaSessionCompat$ResultReceiverWrapper$1 = 8;
		public static final int MediaSessionCompat$ResultReceiverWrapper = 9;
		public static final int MediaSessionCompat$Token$1 = 10;
		public static final int MediaSessionCompat$Token = 11;
		public static final int MenuHostHelper$$ExternalSyntheticLambda0 = 4;
		public static final int MenuHostHelper$$ExternalSyntheticLambda1 = 6;
		public static final int NestedScrollView$SavedState$1 = 18;
		public static final int NonNull = 1;
		public static final int Nullable = 10;
		public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 1;
		public static final int OnContextAvailableListener = 3;
		/**
		 * PackageStats is 1 and PackageStats$1 is 2 here; the ResourceIds.PackageStats holder is a
		 * separate nested class.
		 */
		public static final int PackageStats = 1;
		public static final int PackageStats$1 = 2;
		public static final int ParcelableVolumeInfo = 15;
		public static final int ParcelableVolumeInfo$1 = 13;
		public static final int ParseException = 5;
		public static final int PlaybackStateCompat = 14;
		public static final int PlaybackStateCompat$1 = 16;
		public static final int PlaybackStateCompat$CustomAction = 17;
		public static final int PlaybackStateCompat$CustomAction$1 = 19;
		public static final int RatingCompat = 7;
		public static final int RatingCompat$1 = 6;
		public static final int RemoteActionCompat = 3;
		public static final int RemoteActionCompatParcelizer = 8;
		public static final int RequiresApi = 12;
		public static final int ResultReceiver$1 = 18;
		public static final int SearchView = 20;
		public static final int SharedElementCallback = 14;
		public static final int TaskStackBuilder = 15;
		public static final int Toolbar$SavedState$1 = 1;
		public static final int Toolbar = 6;
		public static final int VisibleForTesting = 9;
		public static final int WindowInsetsCompat$Impl20 = 2;
		public static final int WindowInsetsCompat$Impl21 = 7;
		public static final int WindowInsetsCompat$Impl28 = 5;
		public static final int WindowInsetsCompat$Impl29 = 6;
		public static final int WindowInsetsCompat$Impl30 = 12;
		/**
		 * access$000, access$001, access$100 and access$200 are ordinary field names holding 7,
		 * 21, 8 and 6.
		 */
		public static final int access$000 = 7;
		public static final int access$001 = 21;
		public static final int access$100 = 8;
		public static final int access$200 = 6;
		public static final int addContentView = 3;
		/**
		 * addMenuProvider is 5 here; layout.addMenuProvider, AttrIds.addMenuProvider,
		 * IdIds.addMenuProvider and LayoutIds.addMenuProvider hold other values under the same
		 * name.
		 */
		public static final int addMenuProvider = 5;
		public static final int addOnConfigurationChangedListener = 2;
		public static final int addOnContextAvailableListener = 1;
		public static final int addOnMultiWindowModeChangedListener = 4;
		public static final int addOnNewIntentListener = 6;
		public static final int addOnPictureInPictureModeChangedListener = 7;
		public static final int addOnTrimMemoryListener = 8;
		/**
		 * attachBaseContext is 13 here and an R.id value in IdRes.
		 */
		public static final int attachBaseContext = 13;
		/**
		 * canvas, frame and gutter hold 2, 0 and 6 here; the *Ids holders below give the same
		 * names much larger literal values.
		 */
		public static final int canvas = 2;
		public static final int frame = 0;
		public static final int gutter = 6;
		public static final int callStartTransitionListener = 28;
		public static final int checkSelfPermission = 25;
		public static final int closeOptionsMenu = 17;
		public static final int consumeStableInsets = 1;
		public static final int consumeSystemWindowInsets = 0;
		public static final int copyRootViewBounds = 3;
		public static final int copyWindowDataInto = 5;
		public static final int create = 1;
		public static final int createCount = 4;
		/**
		 * createDeviceProtectedStorageContext is 22 here and an R.id value in IdRes.
		 */
		public static final int createDeviceProtectedStorageContext = 22;
		public static final int createFragmentContainer = 2;
		public static final int createFromParcel = 4;
		public static final int createFullyDrawnExecutor = 20;
		public static final int describeContents = 1;
		public static final int dismiss = 4;
		public static final int dismissAllowingStateLoss = 1;
		public static final int dismissInternal = 9;
		public static final int dismissNow = 5;
		public static final int dispatchKeyEvent = 19;
		public static final int dump = 29;
		public static final int ensureAnimationInfo = 16;
		/**
		 * entryRemoved is 0 and evictionCount is 2, unrelated to the ids fields of the same names.
		 */
		public static final int entryRemoved = 0;
		/**
		 * equals is a static int field; Java keeps field and method names apart, so it neither
		 * overrides nor hides Object.equals.
		 */
		public static final int equals = 4;
		public static final int evictionCount = 2;
		public static final int findFragmentByWho = 25;
		public static final int findViewById = 20;
		public static final int generateActivityResultKey = 31;
		public static final int get = 3;
		public static final int getActivity = 33;
		public static final int getActivityResultRegistry = 0;
		public static final int getAllowEnterTransitionOverlap = 32;
		public static final int getAllowReturnTransitionOverlap = 30;
		public static final int getAnimatingAway = 34;
		public static final int getArguments = 37;
		public static final int getAttributionTag = 4;
		public static final int getChildFragmentManager = 36;
		public static final int getCodeCacheDir = 2;
		/**
		 * getColor is 0 and getColorStateList is 1.
		 */
		public static final int getColor = 0;
		public static final int getColorStateList = 1;
		public static final int getContext = 39;
		public static final int getDataDir = 3;
		public static final int getDefaultViewModelCreationExtras = 1;
		public static final int getDefaultViewModelProviderFactory = 4;
		public static final int getDelegate = 21;
		public static final int getDialog = 12;
		public static final int getDisplayCutout = 2;
		public static final int getDrawable = 9;
		public static final int getDrawerToggleDelegate = 22;
		/**
		 * getEnabledChangedCallback$activity_release and
		 * setEnabledChangedCallback$activity_release both hold 3.
		 */
		public static final int getEnabledChangedCallback$activity_release = 3;
		public static final int getEnterAnim = 38;
		public static final int getEnterTransition = 35;
		public static final int getEnterTransitionCallback = 40;
		public static final int getExitAnim = 44;
		public static final int getExitTransition = 42;
		public static final int getExitTransitionCallback = 41;
		public static final int getExternalCacheDirs = 7;
		public static final int getExternalFilesDirs = 5;
		public static final int getExtraData = 9;
		public static final int getFocusedView = 43;
		public static final int getFragmentManager = 49;
		public static final int getFullyDrawnReporter = 2;
		public static final int getHost = 48;
		public static final int getId = 47;
		public static final int getInsets = 7;
		public static final int getInsetsForType = 4;
		public static final int getInsetsIgnoringVisibility = 9;
		public static final int getLastCustomNonConfigurationInstance = 3;
		public static final int getLayoutInflater = 46;
		public static final int getLifecycle = 5;
		public static final int getLoaderManager = 45;
		public static final int getMainExecutor = 6;
		public static final int getMandatorySystemGestureInsets = 8;
		public static final int getMenuInflater = 18;
		public static final int getMinimumMaxLifecycleState = 23;
		public static final int getNextTransition = 53;
		public static final int getNoBackupFilesDir = 8;
		public static final int getObbDirs = 3;
		public static final int getOnBackPressedDispatcher = 10;
		public static final int getParentFragment = 54;
		public static final int getParentFragmentManager = 50;
		public static final int getPopDirection = 51;
		public static final int getPopEnterAnim = 52;
		public static final int getPopExitAnim = 59;
		public static final int getPostOnViewCreatedAlpha = 56;
		public static final int getReenterTransition = 57;
		public static final int getResources = 25;
		public static final int getRetainInstance = 55;
		public static final int getReturnTransition = 58;
		public static final int getRootStableInsets = 3;
		public static final int getSavedStateRegistry = 6;
		public static final int getSharedElementEnterTransition = 66;
		public static final int getSharedElementReturnTransition = 64;
		public static final int getSharedElementSourceNames = 63;
		public static final int getSharedElementTargetNames = 62;
		public static final int getString = 65;
		public static final int getSupportActionBar = 24;
		public static final int getSupportParentActivityIntent = 27;
		public static final int getSystemGestureInsets = 6;
		public static final int getSystemService = 0;
		public static final int getTag = 68;
		public static final int getTargetFragment = 20;
		/**
		 * getTargetRequestCode holds 71, the largest int in this holder.
		 */
		public static final int getTargetRequestCode = 71;
		public static final int getText = 69;
		public static final int getTheme = 0;
		public static final int getUserVisibleHint = 70;
		public static final int getView = 67;
		public static final int getViewLifecycleOwner = 1;
		public static final int getViewLifecycleOwnerLiveData = 2;
		/**
		 * getViewModelStore is 8 here and an R.layout value in layout.
		 */
		public static final int getViewModelStore = 8;
		public static final int hitCount = 7;
		public static final int initDelegate = 15;
		public static final int initLifecycle = 22;
		public static final int instantiate = 24;
		public static final int invalidateMenu = 7;
		public static final int invalidateOptionsMenu = 23;
		public static final int isAdded = 0;
		public static final int isDeviceProtectedStorage = 2;
		public static final int isRound = 0;
		public static final int isTypeVisible = 8;
		/**
		 * The _lambda$new$0, $1 and $2 names are legal identifiers holding 9, 14 and 13.
		 */
		public static final int _lambda$new$0$androidx_activity_ComponentActivity = 9;
		public static final int _lambda$new$1$androidx_activity_ComponentActivity = 14;
		public static final int _lambda$new$2$androidx_activity_ComponentActivity = 13;
		public static final int loadReflectionField = 0;
		public static final int maxSize = 4;
		public static final int missCount = 6;
		public static final int newArray = 7;
		public static final int obtainAndCheckReceiverPermission = 1;
		public static final int onActivityCreated = 14;
		public static final int onActivityResult = 15;
		public static final int onAttach = 2;
		public static final int onAuthenticationError = 1;
		public static final int onAuthenticationFailed = 3;
		public static final int onBackPressed = 11;
		public static final int onCancel = 6;
		public static final int onConfigurationChanged = 12;
		public static final int onContentChanged = 26;
		public static final int onCreate = 0;
		public static final int onCreateDialog = 5;
		public static final int onCreatePanelMenu = 1;
		public static final int onCreateSupportNavigateUpTaskStack = 29;
		public static final int onDestroy = 30;
		public static final int onDestroyView = 0;
		public static final int onDetach = 4;
		public static final int onDismiss = 1;
		public static final int onFindViewById = 8;
		public static final int onGetLayoutInflater = 9;
		public static final int onHasView = 3;
		public static final int onKeyDown = 32;
		public static final int onLocalesChanged = 28;
		public static final int onMenuOpened = 31;
		public static final int onMultiWindowModeChanged = 16;
		public static final int onNewIntent = 2;
		public static final int onNightModeChanged = 36;
		public static final int onPanelClosed = 0;
		public static final int onPictureInPictureModeChanged = 3;
		public static final int onPostCreate = 35;
		public static final int onPostResume = 33;
		public static final int onPreparePanel = 2;
		public static final int onPrepareSupportNavigateUpTaskStack = 37;
		public static final int onRequestPermissionsResult = 1;
		public static final int onRetainNonConfigurationInstance = 8;
		public static final int onSaveInstanceState = 4;
		public static final int onStart = 34;
		public static final int onStop = 40;
		public static final int onSupportActionModeStarted = 39;
		/**
		 * onSupportContentChanged is 41 here and an R.id value in id.
		 */
		public static final int onSupportContentChanged = 41;
		public static final int onTitleChanged = 0;
		public static final int onTrimMemory = 7;
		public static final int onViewStateRestored = 7;
		public static final int onWindowStartingSupportActionMode = 0;
		public static final int openOptionsMenu = 1;
		public static final int peekAvailableContext = 5;
		public static final int performCreateView = 14;
		public static final int performMenuItemShortcut = 16;
		public static final int prepareCallInternal = 21;
		public static final int prepareDialog = 0;
		/**
		 * put is 5 and putCount is 12.
		 */
		public static final int put = 5;
		public static final int putCount = 12;
		public static final int putExtraData = 0;
		public static final int read = 5;
		public static final int registerForActivityResult = 6;
		public static final int registerOnPreAttachListener = 27;
		public static final int registerReceiver = 10;
		public static final int removeCancellable = 0;
		public static final int removeMenuProvider = 11;
		public static final int removeOnConfigurationChangedListener = 13;
		public static final int removeOnContextAvailableListener = 9;
		public static final int removeOnMultiWindowModeChangedListener = 10;
		public static final int removeOnNewIntentListener = 12;
		public static final int removeOnPictureInPictureModeChangedListener = 14;
		public static final int removeOnTrimMemoryListener = 15;
		public static final int reportFullyDrawn = 16;
		public static final int requireComponentDialog = 12;
		public static final int requireDialog = 10;
		public static final int resetCallback = 4;
		public static final int resize = 8;
		public static final int restoreViewState = 26;
		/**
		 * safeSizeOf is 2 here and an R.id value in ids.
		 */
		public static final int safeSizeOf = 2;
		public static final int setActivityChooserModel = 4;
		public static final int setAdapter = 1;
		public static final int setAllCaps = 0;
		public static final int setAllowStacking = 1;
		public static final int setAllowsGoneWidget = 32;
		public static final int setAppSearchData = 19;
		public static final int setAttachListener = 5;
		public static final int setAutoSizeTextTypeUniformWithPresetSizes = 1;
		public static final int setBackInvokedCallbackEnabled = 8;
		public static final int setBackgroundDrawable = 8;
		public static final int setBackgroundResource = 5;
		public static final int setBaselineAligned = 2;
		public static final int setBaselineAlignedChildIndex = 3;
		public static final int setCancelable = 11;
		public static final int setCheckable = 7;
		public static final int setChecked = 12;
		public static final int setChildInsets = 16;
		public static final int setCollapseContentDescription = 4;
		public static final int setCollapseIcon = 7;
		public static final int setCollapsible = 9;
		public static final int setCompoundDrawables = 10;
		public static final int setCompoundDrawablesRelative = 11;
		public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 2;
		public static final int setContentHeight = 20;
		public static final int setContentInsetEndWithActions = 1;
		public static final int setContentInsetsAbsolute = 10;
		public static final int setContentInsetsRelative = 0;
		public static final int setContentView = 18;
		public static final int setCustomSelectionActionModeCallback = 12;
		public static final int setDebugMode = 21;
		public static final int setDecorPadding = 0;
		public static final int setDefaultActionButtonContentDescription = 3;
		public static final int setDelayedApplicationOfInitialState = 18;
		public static final int setDividerDrawable = 8;
		public static final int setDividerPadding = 11;
		public static final int setDrawerElevation = 15;
		public static final int setDrawerListener = 14;
		public static final int setDrawerLockMode = 23;
		public static final int setDrawerShadow = 21;
		public static final int setDrawerTitle = 22;
		public static final int setEmojiCompatEnabled = 16;
		public static final int setEmptyVisibility = 3;
		public static final int setEnabled = 2;
		public static final int setEnabledChangedCallback$activity_release = 3;
		public static final int setExpandActivityOverflowButtonContentDescription = 5;
		public static final int setExpandActivityOverflowButtonDrawable = 2;
		public static final int setExpandedActionViewsExclusive = 4;
		public static final int setExpandedFormat = 10;
		public static final int setFillViewport = 13;
		public static final int setFilters = 2;
		public static final int setFirstBaselineToTopHeight = 5;
		public static final int setFirstHorizontalBias = 1;
		public static final int setFirstHorizontalStyle = 2;
		public static final int setFirstVerticalStyle = 4;
		public static final int setFitsSystemWindows = 5;
		public static final int setForceShowIcon = 18;
		public static final int setGravity = 7;
		public static final int setGroupDividerEnabled = 15;
		public static final int setGuidelineBegin = 0;
		public static final int setGuidelineEnd = 1;
		public static final int setGuidelinePercent = 2;
		public static final int setHasDecor = 11;
		public static final int setHorizontalAlign = 3;
		public static final int setHorizontalBias = 1;
		public static final int setHorizontalGap = 4;
		public static final int setHorizontalGravity = 10;
		public static final int setHorizontalStyle = 3;
		public static final int setHoverListener = 14;
		public static final int setIcon = 13;
		public static final int setIconified = 1;
		public static final int setIconifiedByDefault = 0;
		public static final int setImeOptions = 3;
		public static final int setInitialActivityCount = 6;
		public static final int setInputType = 4;
		public static final int setInteractionEnabled = 20;
		public static final int setInterpolatedProgress = 24;
		public static final int setItemInvoker = 11;
		public static final int setKeyListener = 15;
		public static final int setLastBaselineToBottomHeight = 4;
		public static final int setLastHorizontalBias = 5;
		public static final int setLastHorizontalStyle = 0;
		public static final int setLastVerticalBias = 6;
		public static final int setLastVerticalStyle = 9;
		public static final int setLayoutInflater = 2;
		public static final int setLayoutResource = 2;
		public static final int setMaxElementsWrap = 11;
		public static final int setMaxWidth = 2;
		public static final int setMeasureWithLargestChildEnabled = 9;
		public static final int setMenuCallbacks = 6;
		public static final int setMenuPrepared = 0;
		public static final int setMinHeight = 0;
		public static final int setMinWidth = 0;
		public static final int setNestedScrollingEnabled = 9;
		public static final int setOnCloseListener = 6;
		public static final int setOnDismissListener = 9;
		public static final int setOnFitSystemWindowsListener = 6;
		public static final int setOnHide = 23;
		public static final int setOnHierarchyChangeListener = 4;
		public static final int setOnMenuItemClickListener = 1;
		public static final int setOnQueryTextFocusChangeListener = 5;
		public static final int setOnQueryTextListener = 7;
		public static final int setOnScrollChangeListener = 11;
		public static final int setOnSearchClickListener = 9;
		public static final int setOnShow = 25;
		public static final int setOnSuggestionListener = 8;
		public static final int setOptimizationLevel = 0;
		public static final int setOrientation = 13;
		public static final int setOverflowIcon = 0;
		public static final int setOverflowReserved = 0;
		public static final int setOverlayMode = 0;
		public static final int setOverriddenInsets = 1;
		public static final int setPadding = 14;
		public static final int setPaddingBottom = 7;
		public static final int setPaddingLeft = 8;
		public static final int setPaddingRelative = 0;
		public static final int setPaddingRight = 10;
		public static final int setPaddingTop = 15;
		public static final int setPopupBackgroundDrawable = 0;
		public static final int setPopupBackgroundResource = 1;
		public static final int setPopupCallback = 17;
		public static final int setPreventCornerOverlap = 3;
		public static final int setPrimaryBackground = 23;
		public static final int setProgress = 19;
		public static final int setPrompt = 0;
		public static final int setProvider = 7;
		public static final int setQuery = 4;
		public static final int setQueryHint = 1;
		public static final int setQueryRefinementEnabled = 2;
		public static final int setReferencedIds = 34;
		public static final int setRootWindowInsets = 2;
		public static final int setScene = 26;
		public static final int setScrimColor = 19;
		public static final int setSearchableInfo = 3;
		public static final int setSelected = 21;
		public static final int setSelector = 1;
		public static final int setShortcut = 16;
		public static final int setShowDividers = 16;
		public static final int setShowText = 0;
		public static final int setShowingForActionMode = 1;
		public static final int setShowsDialog = 13;
		public static final int setSmoothScrollingEnabled = 10;
		public static final int setSplitBackground = 22;
		public static final int setSplitTrack = 9;
		public static final int setStableInsets = 1;
		public static final int setStackedBackground = 21;
		public static final int setState = 22;
		public static final int setStatusBarBackground = 8;
		public static final int setStatusBarBackgroundColor = 6;
		public static final int setStatusBarBackgroundResource = 10;
		public static final int setStyle = 15;
		public static final int setSubmitButtonEnabled = 6;
		public static final int setSubtitleTextAppearance = 1;
		public static final int setSubtitleTextColor = 0;
		public static final int setSuggestionsAdapter = 7;
		public static final int setSupportActionBar = 1;
		public static final int setSupportBackgroundTintList = 0;
		public static final int setSupportBackgroundTintMode = 1;
		public static final int setSupportButtonTintList = 3;
		public static final int setSupportCheckMarkTintMode = 5;
		public static final int setSupportProgressBarIndeterminate = 1;
		public static final int setSupportProgressBarIndeterminateVisibility = 2;
		public static final int setSwitchMinWidth = 5;
		public static final int setSwitchPadding = 4;
		public static final int setSwitchTextAppearance = 2;
		public static final int setSwitchTypeface = 3;
		public static final int setTextFuture = 0;
		public static final int setTextMetricsParamsCompat = 3;
		public static final int setTextOff = 1;
		public static final int setTextOn = 7;
		public static final int setTextSize = 4;
		public static final int setTheme = 0;
		public static final int setThreshold = 8;
		public static final int setThumbDrawable = 12;
		public static final int setThumbResource = 11;
		public static final int setThumbTextPadding = 6;
		public static final int setThumbTintMode = 0;
		public static final int setTitle = 19;
		public static final int setTitleMargin = 0;
		public static final int setTitleMarginEnd = 1;
		public static final int setTitleMarginStart = 2;
		public static final int setTitleMarginTop = 1;
		public static final int setTitleTextAppearance = 0;
		public static final int setTitleTextColor = 0;
		public static final int setTrackDrawable = 2;
		public static final int setTrackResource = 3;
		public static final int setTrackTintMode = 1;
		public static final int setTransition = 31;
		public static final int setTransitionDuration = 33;
		public static final int setTransitionListener = 30;
		public static final int setTransitionState = 27;
		public static final int setTypeface = 2;
		public static final int setUseCompatPadding = 1;
		public static final int setVerticalAlign = 16;
		public static final int setVerticalBias = 12;
		public static final int setVerticalGap = 13;
		public static final int setVerticalGravity = 15;
		public static final int setVerticalStyle = 14;
		/**
		 * setWeightSum is 12 here and an R.id value in IdRes.
		 */
		public static final int setWeightSum = 12;
		public static final int setWindowCallback = 2;
		public static final int setWindowTitle = 3;
		public static final int setWrapMode = 17;
		public static final int setupDialog = 18;
		public static final int shouldDumpInternalState = 8;
		public static final int shouldSkipDump = 4;
		public static final int show = 17;
		public static final int showNow = 19;
		public static final int size = 10;
		public static final int sizeOf = 9;
		/**
		 * snapshot is 11 here and an R.id value in IdRes.
		 */
		public static final int snapshot = 11;
		public static final int startActivities = 9;
		public static final int startActivity = 4;
		public static final int startActivityForResult = 17;
		public static final int startForegroundService = 6;
		public static final int startIntentSenderForResult = 20;
		public static final int superDispatchKeyEvent = 9;
		public static final int supportInvalidateOptionsMenu = 3;
		public static final int supportNavigateUpTo = 4;
		public static final int supportRequestWindowFeature = 0;
		public static final int supportShouldUpRecreateTask = 2;
		/**
		 * toString is a static int field, so it does not clash with Object.toString(), a method in
		 * a separate namespace.
		 */
		public static final int toString = 0;
		public static final int valueOf = 13;
		/**
		 * values is 0 and valueOf is 13; as static fields of a class they have no link to enum
		 * methods of those names.
		 */
		public static final int values = 0;
		public static final int writeToParcel = 3;

		/**
		 * Twenty-nine entries, valid indices 0 to 28. final fixes only the reference, so a write
		 * such as asInterface[0] = 1 changes the value every reader of this array sees.
		 */
		public static final int[] asInterface = {2130968666, 2130968673, 2130968674, 2130968959, 2130968960, 2130968961, 2130968962,
				2130968963, 2130968964, 2130969003, 2130969028, 2130969029, 2130969082, 2130969209, 2130969217,
				2130969223, 2130969224, 2130969228, 2130969249, 2130969272, 2130969416, 2130969570, 2130969626,
				2130969633, 2130969634, 2130969760, 2130969764, 2130969901, 2130969916};
		/**
		 * One-element arrays: only index 0 exists, and IPackageStatsObserver$Stub's single value
		 * 16843071 is also the first entry of Styleable.attrIds.
		 */
		public static final int[] IPackageStatsObserver = {16842931};
		public static final int[] IPackageStatsObserver$Stub = {16843071};
		/**
		 * Length 0, so any index read throws ArrayIndexOutOfBoundsException. write below is a
		 * second new int[0], a distinct object, so == between the two is false while Arrays.equals
		 * is true.
		 */
		public static final int[] onGetStatsCompleted = new int[0];
		/**
		 * Five of these six values also appear in asInterface; 2130968860 is the only one that
		 * does not.
		 */
		public static final int[] context = {2130968666, 2130968673, 2130968860, 2130969209, 2130969764, 2130969916};
		public static final int[] onTransact = {2130969112, 2130969255};
		/**
		 * Eight entries, the first below and the rest above 2130000000, in ascending order.
		 */
		public static final int[] border = {16842994, 2130968747, 2130968750, 2130969404, 2130969405, 2130969565,
				2130969703, 2130969711};
		/**
		 * Same six values as isConsumed, held in a separate array; Arrays.equals on the two is
		 * true and == is false.
		 */
		public static final int[] asBinder = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
		/**
		 * Two entries; its second value, 16843161, is also the first entry of stateSeed and the
		 * single entry of inset.
		 */
		public static final int[] IPackageStatsObserver$Stub$Nested = {16842960, 16843161};
		/**
		 * Four entries starting with 16843161, the value that inset holds alone.
		 */
		public static final int[] stateSeed = {16843161, 16843849, 16843850, 16843851};
		public static final int[] edge = {16842964, 16843919, 16844096, 2130969082, 2130969113, 2130969390, 2130969391,
				2130969392, 2130969750};
		/**
		 * Its four values equal AttrIds.getActivityResultRegistry, ensureViewModelStore,
		 * getFullyDrawnReporter and getDefaultViewModelCreationExtras, in that order.
		 */
		public static final int[] anchor = {2130969741, 2130969742, 2130969746, 2130969747};
		public static final int[] divider = {2130969385, 2130969386, 2130969387};
		/**
		 * Another empty array; no index can be read from it.
		 */
		public static final int[] write = new int[0];
		public static final int[] MediaBrowserCompat$ItemReceiver = {16843033, 2130969729, 2130969898, 2130969899};
		public static final int[] MediaBrowserCompat$MediaItem = {16843074, 2130969892, 2130969893, 2130969894};
		public static final int[] MediaBrowserCompat$CustomActionResultReceiver = {16842804, 16843117, 16843118, 16843119, 16843120,
				16843666, 16843667};
		/**
		 * Twenty-two entries; 16842804 is its first value, shared with isEnabled, setContentId and
		 * several others.
		 */
		public static final int[] IconCompatParcelizer = {16842804, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664,
				2130969063, 2130969064, 2130969065, 2130969066, 2130969068, 2130969069, 2130969070, 2130969071,
				2130969086, 2130969146, 2130969184, 2130969193, 2130969300, 2130969394, 2130969808, 2130969863};
		/**
		 * The longest array here; it contains, among others, the values of AttrIds.asInterface,
		 * onTransact, PackageStats$1, anchor, divider, frame, canvas,
		 * addOnContextAvailableListener and onConfigurationChanged.
		 */
		public static final int[] MediaBrowserCompat$SearchResultReceiver = {16842839, 16842926, 2130968579, 2130968580, 2130968581,
				2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
				2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
				2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
				2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968618, 2130968619,
				2130968620, 2130968621, 2130968658, 2130968715, 2130968739, 2130968740, 2130968741, 2130968742,
				2130968743, 2130968752, 2130968753, 2130968791, 2130968805, 2130968873, 2130968874, 2130968875,
				2130968877, 2130968878, 2130968879, 2130968880, 2130968905, 2130968907, 2130968929, 2130968974,
				2130969025, 2130969026, 2130969027, 2130969034, 2130969039, 2130969075, 2130969076, 2130969079,
				2130969080, 2130969081, 2130969223, 2130969242, 2130969400, 2130969401, 2130969402, 2130969403,
				2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413,
				2130969414, 2130969598, 2130969599, 2130969600, 2130969625, 2130969627, 2130969641, 2130969643,
				2130969644, 2130969645, 2130969670, 2130969671, 2130969672, 2130969673, 2130969721, 2130969722,
				2130969772, 2130969831, 2130969833, 2130969834, 2130969835, 2130969837, 2130969838, 2130969839,
				2130969840, 2130969851, 2130969852, 2130969923, 2130969924, 2130969927, 2130969928, 2130969985,
				2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006,
				2130970007, 2130970008};
		/**
		 * Twenty-two entries in ascending order.
		 */
		public static final int[] MediaMetadataCompat = {2130968667, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681,
				2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690,
				2130968691, 2130969225, 2130969226, 2130969481, 2130969577, 2130969580, 2130969983, 2130969984};
		public static final int[] initViewTreeOwners = {16843065, 2130969214, 2130969250, 2130969508, 2130969692, 2130969694,
				2130969936, 2130969939, 2130969944};
		/**
		 * Seventeen entries; it begins with 2130968617.
		 */
		public static final int[] ensureViewModelStore = {2130968617, 2130968675, 2130969082, 2130969131, 2130969132, 2130969133,
				2130969134, 2130969135, 2130969136, 2130969137, 2130969218, 2130969492, 2130969569, 2130969591,
				2130969593, 2130969594, 2130969655};
		/**
		 * Three entries; its first value, 16843072, equals Styleable.attrIds[1].
		 */
		public static final int[] onMenuItemSelected = {16843072, 2130968949, 2130969266};
		public static final int[] onRetainCustomNonConfigurationInstance = {16843039, 16843040, 16843840, 2130968675, 2130968698,
				2130968699, 2130968700, 2130968701, 2130968702, 2130968704, 2130968705, 2130968706, 2130968707,
				2130969202, 2130969423, 2130969424, 2130969425, 2130969591, 2130969593, 2130969594, 2130969597,
				2130969679, 2130969687, 2130969691};
		/**
		 * A single entry, 2130968624.
		 */
		public static final int[] ComponentActivity$4 = {2130968624};
		public static final int[] handleOnBackPressed = {2130969640, 2130969690};
		/**
		 * Identical in contents to Styleable.attrIds, held in a separate array, so editing one
		 * leaves the other unchanged.
		 */
		public static final int[] addCancellable = {16843071, 16843072, 2130968768, 2130968769, 2130968770, 2130968772, 2130968773,
				2130968774, 2130968965, 2130968966, 2130968968, 2130968969, 2130968971};
		/**
		 * remove here is an int array, whereas id.remove is an int view id.
		 */
		public static final int[] remove = {16843016, 2130968788, 2130968789, 2130968790};
		/**
		 * Forty-two entries, the first seven below 2130000000.
		 */
		public static final int[] isEnabled = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968796,
				2130968797, 2130968801, 2130968802, 2130968806, 2130968807, 2130968808, 2130968810, 2130968811,
				2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968821, 2130968822, 2130968823,
				2130968825, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859,
				2130969098, 2130969215, 2130969229, 2130969233, 2130969657, 2130969679, 2130969687, 2130969700,
				2130969853, 2130969868};
		public static final int[] OnBackPressedDispatcher = {2130968795, 2130968817, 2130968818, 2130968819, 2130969674, 2130969712,
				2130969713};
		/**
		 * Three ascending values from 2130969251 to 2130969254.
		 */
		public static final int[] onSupportActionModeFinished = {2130969251, 2130969253, 2130969254};
		/**
		 * Two entries, 2130968849 and 2130968852.
		 */
		public static final int[] onSupportNavigateUp = {2130968849, 2130968852};
		public static final int[] setSupportProgress = {2130968850, 2130969461, 2130969675};
		public static final int[] startSupportActionMode = {2130968864, 2130968865, 2130968866, 2130968972, 2130969115, 2130969116,
				2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969130, 2130969195,
				2130969485, 2130969664, 2130969666, 2130969751, 2130969901, 2130969903, 2130969904, 2130969912,
				2130969915, 2130969922};
		/**
		 * Two consecutive values, 2130969315 and 2130969316.
		 */
		public static final int[] setSupportProgressBarVisibility = {2130969315, 2130969316};
		public static final int[] setVisibility = {16843173, 16843551, 16844359, 2130968625, 2130969296};
		public static final int[] setTabContainer = {16843015, 2130968744, 2130968755, 2130968756};
		/**
		 * Begins with 16842948, the single value of isRemoving; the setSubtitle, setTitleOptional
		 * and setSupportImageTintMode arrays start with the same value.
		 */
		public static final int[] setTransitioning = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
				16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
				16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
				2130968630, 2130968633, 2130968693, 2130968694, 2130968695, 2130968787, 2130968954, 2130968955,
				2130969062, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170,
				2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969178, 2130969179,
				2130969180, 2130969181, 2130969182, 2130969205, 2130969317, 2130969318, 2130969319, 2130969320,
				2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
				2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
				2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
				2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352,
				2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
				2130969361, 2130969362, 2130969364, 2130969365, 2130969369, 2130969370, 2130969371, 2130969372,
				2130969373, 2130969374, 2130969375, 2130969378, 2130969389, 2130969559, 2130969560, 2130969606,
				2130969613, 2130969618, 2130969635, 2130969636, 2130969637, 2130969947, 2130969949, 2130969951,
				2130969990};
		/**
		 * Shares its first entry 16842948 with setTransitioning but differs after it.
		 */
		public static final int[] setSubtitle = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
				16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
				16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968693, 2130968694,
				2130968695, 2130968787, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968951,
				2130968954, 2130968955, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169,
				2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969178,
				2130969179, 2130969180, 2130969181, 2130969182, 2130969205, 2130969308, 2130969317, 2130969318,
				2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326,
				2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334,
				2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342,
				2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350,
				2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358,
				2130969359, 2130969360, 2130969361, 2130969362, 2130969364, 2130969365, 2130969369, 2130969370,
				2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969378, 2130969383, 2130969389};
		/**
		 * Two entries, 2130968957 and 2130969617.
		 */
		public static final int[] setCustomView = {2130968957, 2130969617};
		/**
		 * Another long list beginning with 16842948; it is a distinct array, so no change to
		 * setTransitioning reaches it.
		 */
		public static final int[] setTitleOptional = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
				16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
				16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
				16843840, 2130968630, 2130968633, 2130968693, 2130968694, 2130968695, 2130968787, 2130968950,
				2130968954, 2130968955, 2130969022, 2130969062, 2130969164, 2130969165, 2130969166, 2130969167,
				2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175,
				2130969176, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969205, 2130969317,
				2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
				2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
				2130969334, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342,
				2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350,
				2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969359,
				2130969360, 2130969361, 2130969362, 2130969364, 2130969365, 2130969369, 2130969370, 2130969371,
				2130969372, 2130969373, 2130969374, 2130969375, 2130969378, 2130969389, 2130969559, 2130969560,
				2130969606, 2130969613, 2130969618, 2130969637, 2130969949, 2130969951};
		public static final int[] setActionBarVisibilityCallback = {2130969295, 2130969749};
		/**
		 * Seven entries; its first, 16842931, is also the single value of IPackageStatsObserver
		 * and the first of setImageResource.
		 */
		public static final int[] setLogo = {16842931, 2130969312, 2130969313, 2130969314, 2130969363, 2130969376, 2130969377};
		public static final int[] setActionBarHideOffset = {2130968656, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001,
				2130969002, 2130969004, 2130969005, 2130969006, 2130969505};
		public static final int[] setHasNonEmbeddedTabs = {2130968654, 2130968655, 2130968692, 2130968872, 2130969067, 2130969201,
				2130969720, 2130969877};
		/**
		 * A single value, 2130969082, which also appears in asInterface, edge, setUiOptions,
		 * setPopupTheme, setLineHeight and evictAll.
		 */
		public static final int[] setHideOnContentScrollEnabled = {2130969082};
		public static final int[] setUiOptions = {2130968863, 2130969082, 2130969123, 2130969124, 2130969215, 2130969700, 2130969704};
		/**
		 * Two entries; setPresenter holds only the first of them, 2130968696.
		 */
		public static final int[] setMenu = {2130968696, 2130968697};
		public static final int[] setPopupTheme = {16842766, 2130968675, 2130968676, 2130968714, 2130969082, 2130969098, 2130969138,
				2130969139, 2130969215, 2130969227, 2130969483, 2130969632, 2130969657, 2130969679, 2130969687,
				2130969700, 2130969976};
		/**
		 * One entry, equal to setMenu[0].
		 */
		public static final int[] setPresenter = {2130968696};
		public static final int[] setDropDownBackgroundResource = {2130969283, 2130969396};
		public static final int[] setSupportCompoundDrawablesTintList = {2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
				2130969190, 2130969191};
		public static final int[] setSupportCompoundDrawablesTintMode = {16844082, 16844083, 16844095, 16844143, 16844144,
				2130969183, 2130969192, 2130969193, 2130969194, 2130969956};
		public static final int[] setTextAppearance = {16843017, 16843264, 2130969197};
		/**
		 * Three entries; setAutoSizeTextTypeUniformWithConfiguration holds its first and last
		 * values without the middle 16842960.
		 */
		public static final int[] setSupportAllCaps = {16842755, 16842960, 16842961};
		/**
		 * Two entries, the first and last of setSupportAllCaps.
		 */
		public static final int[] setAutoSizeTextTypeUniformWithConfiguration = {16842755, 16842961};
		public static final int[] setAutoSizeTextTypeWithDefaults = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
				16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
		public static final int[] setCheckMarkDrawable = {16843173, 16844052};
		public static final int[] setSupportButtonTintMode = {2130968627, 2130968708, 2130968733, 2130968973, 2130968994, 2130969243,
				2130969244, 2130969245, 2130969246, 2130969589, 2130969659, 2130969660, 2130969661, 2130969992};
		public static final int[] setButtonDrawable = {2130969423, 2130969424, 2130969425, 2130969591, 2130969593, 2130969594,
				2130969597};
		/**
		 * Nineteen entries; setTextClassifier and setImageBitmap share most of its values but are
		 * separate arrays.
		 */
		public static final int[] setImageDrawable = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
				16843559, 16843560, 16843770, 16843840, 2130968996, 2130969200, 2130969559, 2130969561, 2130969947,
				2130969949, 2130969951};
		public static final int[] setTextClassifier = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
				16843560, 16843770, 16843840, 2130968996, 2130969200, 2130969559, 2130969561, 2130969949,
				2130969951, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998};
		public static final int[] setSupportCheckMarkTintList = {2130968996, 2130969062, 2130969200, 2130969293, 2130969561,
				2130969606, 2130969608, 2130969609, 2130969610, 2130969611, 2130969714, 2130969949};
		public static final int[] setImageBitmap = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
				16843770, 16843840, 2130968996, 2130969200, 2130969559, 2130969561, 2130969949, 2130969951,
				2130969993, 2130969994, 2130969995, 2130969996, 2130969997};
		public static final int[] setImageLevel = {2130969200, 2130969561, 2130969562, 2130969563, 2130969581, 2130969583,
				2130969584, 2130969953, 2130969954, 2130969955, 2130969987, 2130969988, 2130969989};
		public static final int[] setSupportImageTintMode = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
				16843701, 16843702, 2130968693, 2130968694, 2130968695, 2130968787, 2130968954, 2130968955,
				2130969205, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323,
				2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
				2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
				2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347,
				2130969348, 2130969349, 2130969350, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356,
				2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969364, 2130969365,
				2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969378,
				2130969389, 2130969482, 2130969489, 2130969507, 2130969511};
		public static final int[] setSupportImageTintList = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969029,
				2130969037, 2130969490, 2130969698};
		/**
		 * Four entries, beginning with 16842931.
		 */
		public static final int[] setImageResource = {16842931, 16842996, 16842997, 16843137};
		public static final int[] setImageURI = {2130969248, 2130969252};
		/**
		 * Two consecutive values, 16843436 and 16843437.
		 */
		public static final int[] setDropDownVerticalOffset = {16843436, 16843437};
		public static final int[] setDropDownHorizontalOffset = {2130968668, 2130968669, 2130968670, 2130968671};
		public static final int[] setDropDownWidth = {2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438};
		public static final int[] setCompoundDrawablesWithIntrinsicBounds = {16843296, 16843916, 2130969707, 2130969708, 2130969709,
				2130969710};
		public static final int[] setLineHeight = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968675,
				2130968676, 2130968982, 2130969082, 2130969228, 2130969230, 2130969231, 2130969232, 2130969234,
				2130969235, 2130969657, 2130969679, 2130969687, 2130969752, 2130969753, 2130969917};
		public static final int[] setPrecomputedText = {16842766, 2130968794, 2130969674, 2130969713};
		public static final int[] setAllowCollapse = {16843277, 2130969010, 2130969011, 2130969012, 2130969013, 2130969575,
				2130969642, 2130970010, 2130970011, 2130970012};
		public static final int[] setTabSelected = {16843191, 16843192, 16843193, 16843194, 2130969264, 2130969276, 2130969277,
				2130969284, 2130969285, 2130969289};
		public static final int[] SearchView$SavedState$1 = {16843237, 2130968771, 2130968796, 2130968798, 2130968799, 2130968800,
				2130968801, 2130969657, 2130969679, 2130969687, 2130969743, 2130969752, 2130969753};
		/**
		 * Eleven entries ending with 2130969978, the value isVisible holds alone;
		 * setContentInsetStartWithNavigation's two values are both in this list.
		 */
		public static final int[] setThumbTintList = {16843015, 2130968744, 2130968746, 2130968748, 2130968749, 2130968755,
				2130968786, 2130968803, 2130969101, 2130969108, 2130969978};
		/**
		 * Its two values equal AttrIds.addOnNewIntentListener and
		 * getDefaultViewModelProviderFactory, in that order.
		 */
		public static final int[] setTrackTintList = {2130969744, 2130969745};
		public static final int[] setLogoDescription = {2130969030, 2130969035, 2130969036, 2130969038, 2130969301};
		/**
		 * Both entries, 2130968755 and 2130969978, also appear in setThumbTintList.
		 */
		public static final int[] setContentInsetStartWithNavigation = {2130968755, 2130969978};
		/**
		 * The pair 2130969679 and 2130969687 recurs inside many other arrays here, such as
		 * setPopupTheme and isEnabled.
		 */
		public static final int[] setNavigationOnClickListener = {2130969679, 2130969687};
		public static final int[] setNavigationContentDescription = {2130969880, 2130969881, 2130969882, 2130969940, 2130969941,
				2130969942};
		/**
		 * Three entries; setTitleMarginBottom has the same last two, 16844159 and 2130969394,
		 * after a different first value.
		 */
		public static final int[] setNavigationIcon = {16843958, 16844159, 2130969394};
		public static final int[] setTitleMarginBottom = {16842804, 16844159, 2130969394};
		public static final int[] setInflatedId = {2130968851, 2130969294};
		public static final int[] setOnInflateListener = {2130969417, 2130969419, 2130969569, 2130969761, 2130969902};
		public static final int[] FingerprintDialogFragment = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
		public static final int[] onAuthenticationSucceeded = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
				16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614,
				2130968626, 2130968958, 2130969234, 2130969235, 2130969578, 2130969693, 2130969930};
		public static final int[] setCardBackgroundColor = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
				2130969631, 2130969754};
		public static final int[] BiometricPrompt$ResetCallbackObserver = {2130969513, 2130969514, 2130969515, 2130969516,
				2130969517, 2130969518};
		public static final int[] setMinimumHeight = {2130968630, 2130968633, 2130969062, 2130969558, 2130969560, 2130969606,
				2130969635, 2130969636, 2130969637, 2130969949};
		public static final int[] setCardElevation = {2130969582, 2130969585};
		public static final int[] setMinimumWidth = {2130968637, 2130968995, 2130969308, 2130969519, 2130969559, 2130969701};
		public static final int[] setMaxCardElevation = {2130969014, 2130969309};
		/**
		 * Three ascending values, 2130969805 to 2130969807.
		 */
		public static final int[] setContentPadding = {2130969805, 2130969806, 2130969807};
		public static final int[] setRadius = {16843093, 16843097, 16843173, 2130969422, 2130969679};
		public static final int[] evictAll = {2130968675, 2130969082, 2130969262, 2130969263, 2130969268, 2130969269, 2130969273,
				2130969274, 2130969275, 2130969287, 2130969288, 2130969289, 2130969299, 2130969491};
		public static final int[] trimToSize = {2130969208, 2130969271, 2130969493, 2130969591, 2130969597};
		public static final int[] setFirstVerticalBias = {16842931, 16842964, 16842973, 16843039, 2130968717, 2130969035, 2130969036,
				2130969073, 2130969082, 2130969208, 2130969263, 2130969265, 2130969267, 2130969268, 2130969269,
				2130969270, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
				2130969282, 2130969286, 2130969289, 2130969291, 2130969491, 2130969679, 2130969687, 2130969755,
				2130969756, 2130969757, 2130969758, 2130969931};
		public static final int[] setTag = {2130968848, 2130969803};
		public static final int[] setDpMargin = {2130968657, 2130969059, 2130969060, 2130969061, 2130969393, 2130969478, 2130969488,
				2130969564, 2130969573, 2130969587, 2130969658, 2130969724, 2130969725, 2130969726, 2130969727,
				2130969728, 2130969932, 2130969933, 2130969934};
		public static final int[] setMargin = {16843126, 16843465, 2130969588};
		/**
		 * A single entry, 2130969740.
		 */
		public static final int[] setType = {2130969740};
		public static final int[] setDesignInformation = {16842972, 16843551, 2130969351, 2130969559, 2130969990};
		/**
		 * A single entry, 2130969461, also the middle value of setSupportProgress.
		 */
		public static final int[] setConstraintSet = {2130969461};
		public static final int[] setMaxHeight = {2130969509, 2130969982};
		/**
		 * Two entries, 2130969590 and 2130969596.
		 */
		public static final int[] setId = {2130969590, 2130969596};
		public static final int[] setFilterRedundantCalls = {16842948, 16842987, 16842993, 2130969140, 2130969141, 2130969142,
				2130969143, 2130969144, 2130969310, 2130969656, 2130969719, 2130969730};
		/**
		 * A single entry, 2130969256.
		 */
		public static final int[] setElevation = {2130969256};
		public static final int[] setOnConstraintsChanged = {2130968703};
		public static final int[] setContentId = {16842804, 16843087, 16843088, 2130969015, 2130969018, 2130969082, 2130969196,
				2130969216, 2130969569, 2130969752, 2130969753, 2130969900};
		public static final int[] dispatchKeyShortcutEvent = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
				2130968631, 2130968632, 2130968659, 2130968853, 2130968948, 2130969017, 2130969203, 2130969208,
				2130969216, 2130969236, 2130969307, 2130969638, 2130969639, 2130969667, 2130969668, 2130969669,
				2130969759, 2130969768, 2130969977, 2130969991};
		public static final int[] createFilesDir = {2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968983,
				2130968984, 2130968985, 2130968986, 2130968987};
		public static final int[] getSystemServiceName = {2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970,
				2130968971, 2130969679, 2130969687, 2130969752, 2130969753};
		public static final int[] OperationCanceledException = {16843039, 16843040, 16843840, 2130968675, 2130968698, 2130968976,
				2130969679, 2130969687};
		public static final int[] WindowInsetsCompat$Impl = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969206,
				2130969207, 2130969297, 2130969298, 2130969510, 2130969878, 2130969879, 2130969883, 2130969884,
				2130969885, 2130969889, 2130969890, 2130969891, 2130969895, 2130969896, 2130969897, 2130969936,
				2130969937, 2130969938, 2130969943};
		/**
		 * Its three values equal AttrIds.addOnConfigurationChangedListener, addMenuProvider and
		 * addOnPictureInPictureModeChangedListener, in that order.
		 */
		public static final int[] MenuProvider = {2130969716, 2130969717, 2130969718};
		public static final int[] consumeDisplayCutout = {16843039, 2130968613, 2130968634, 2130968672, 2130968675, 2130968676,
				2130969082, 2130969479, 2130969679, 2130969687};
		public static final int[] getStableInsets = {16842930, 16843126, 16843131, 16843362, 2130969145, 2130969258, 2130969626,
				2130969699};
		/**
		 * Two entries; its second value, 2130968956, is also the first of isDetached.
		 */
		public static final int[] getTappableElementInsets = {16842960, 2130968956};
		/**
		 * Same contents as asBinder in a separate array.
		 */
		public static final int[] isConsumed = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
		/**
		 * Single entry 16843161, the first value of stateSeed.
		 */
		public static final int[] inset = {16843161};
		/**
		 * A single entry, 2130969019.
		 */
		public static final int[] getSystemWindowInsets = {2130969019};
		public static final int[] hashCode = {16843044, 16843045, 16843074, 2130969702, 2130969723, 2130969770, 2130969771,
				2130969773, 2130969886, 2130969887, 2130969888, 2130969935, 2130969945, 2130969946};
		/**
		 * Single entry 2130969978, the last value of setThumbTintList.
		 */
		public static final int[] isVisible = {2130969978};
		public static final int[] setRootViewData = {16842754, 16842994, 16843087};
		public static final int[] getVisibleInsets = {2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779,
				2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787,
				2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795,
				2130969797, 2130969798, 2130969800, 2130969801, 2130969802};
		public static final int[] BackStackRecordState$1 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
				16843106, 16843107, 16843108, 16843692, 16844165, 2130969184, 2130969193, 2130969808, 2130969863};
		/**
		 * A single entry, 2130969858.
		 */
		public static final int[] isCancelable = {2130969858};
		public static final int[] getShowsDialog = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968722,
				2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730,
				2130968731, 2130968732, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993,
				2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095,
				2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969109, 2130969110,
				2130969114, 2130969210, 2130969211, 2130969212, 2130969213, 2130969219, 2130969220, 2130969221,
				2130969222, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969614, 2130969615,
				2130969616, 2130969628, 2130969629, 2130969630, 2130969679, 2130969687, 2130969733, 2130969734,
				2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969765, 2130969766, 2130969767};
		public static final int[] hasOptionsMenu = {16842804, 2130969096, 2130969097};
		public static final int[] initState = {16842927, 16843072, 2130968745, 2130968861, 2130968862, 2130968959, 2130968960,
				2130968961, 2130968962, 2130968963, 2130968964, 2130969416, 2130969418, 2130969480, 2130969491,
				2130969567, 2130969568, 2130969626, 2130969760, 2130969762, 2130969763, 2130969901, 2130969906,
				2130969907, 2130969908, 2130969909, 2130969910, 2130969911, 2130969913, 2130969914};
		public static final int[] isInBackStack = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968675};
		public static final int[] isHidden = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
				16843560, 16843770, 16843840, 2130969947};
		public static final int[] isInLayout = {16842960, 2130968665, 2130968952, 2130968953, 2130969077, 2130969309, 2130969556,
				2130969606, 2130969731, 2130969948, 2130969950};
		public static final int[] isDetached = {2130968956, 2130969651, 2130969652, 2130969653, 2130969654};
		public static final int[] isMenuVisible = {16842752, 16842970, 2130969592, 2130969595, 2130969876};
		public static final int[] isStateSaved = {16842964, 2130968675, 2130968676};
		/**
		 * Single entry 16842948, the first value of setTransitioning and of several other arrays
		 * here.
		 */
		public static final int[] isRemoving = {16842948};
		public static final int[] _lambda$performCreateView$0$androidx_fragment_app_Fragment = {16842960, 16842994, 16842995};
        /**
         * Material's MaterialCalendarItem styleable array; the ten index fields below are
         * positions in it, valid only for a TypedArray obtained with this array.
         */
        public static final int[] CalendarItem = com.google.android.material.R.styleable.MaterialCalendarItem;
        /**
         * Position of android:insetBottom within CalendarItem.
         */
        public static final int CalendarItem_marginBottom = com.google.android.material.R.styleable.MaterialCalendarItem_android_insetBottom;
        /**
         * Position of android:insetRight, a physical right inset rather than a relative end
         * attribute.
         */
        public static final int CalendarItem_marginEnd = com.google.android.material.R.styleable.MaterialCalendarItem_android_insetRight;
        /**
         * Position of android:insetLeft, the physical left inset.
         */
        public static final int CalendarItem_marginStart = com.google.android.material.R.styleable.MaterialCalendarItem_android_insetLeft;
        /**
         * Position of android:insetTop within CalendarItem.
         */
        public static final int CalendarItem_marginTop = com.google.android.material.R.styleable.MaterialCalendarItem_android_insetTop;
        /**
         * Holds the position of itemFillColor, so a read through this field returns the fill color
         * attribute.
         */
        public static final int CalendarItem_rippleColor = com.google.android.material.R.styleable.MaterialCalendarItem_itemFillColor;
        /**
         * Position of itemShapeAppearanceOverlay; CalendarItem_shapeStyle on the next line is
         * itemShapeAppearance.
         */
        public static final int CalendarItem_shapeOverlay = com.google.android.material.R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay;
        public static final int CalendarItem_shapeStyle = com.google.android.material.R.styleable.MaterialCalendarItem_itemShapeAppearance;
        /**
         * Position of itemStrokeColor; the next line gives itemStrokeWidth.
         */
        public static final int CalendarItem_strokeColor = com.google.android.material.R.styleable.MaterialCalendarItem_itemStrokeColor;
        public static final int CalendarItem_strokeWidth = com.google.android.material.R.styleable.MaterialCalendarItem_itemStrokeWidth;
        /**
         * Position of itemTextColor within CalendarItem.
         */
        public static final int CalendarItem_textColor = com.google.android.material.R.styleable.MaterialCalendarItem_itemTextColor;
        /**
         * Material's ForegroundLinearLayout styleable array, with three index fields below.
         */
        public static final int[] ForegroundLayout = com.google.android.material.R.styleable.ForegroundLinearLayout;
        /**
         * Position of android:foreground; the next two lines give android:foregroundGravity and
         * foregroundInsidePadding.
         */
        public static final int ForegroundLayout_foreground = com.google.android.material.R.styleable.ForegroundLinearLayout_android_foreground;
        public static final int ForegroundLayout_foregroundGravity = com.google.android.material.R.styleable.ForegroundLinearLayout_android_foregroundGravity;
        public static final int ForegroundLayout_foregroundInsidePadding = com.google.android.material.R.styleable.ForegroundLinearLayout_foregroundInsidePadding;
        /**
         * Material's Insets styleable array; the three index fields below are positions in it.
         */
        public static final int[] InsetPadding = com.google.android.material.R.styleable.Insets;
        /**
         * Position of paddingBottomSystemWindowInsets; InsetPadding_end and InsetPadding_start
         * give the right and left counterparts.
         */
        public static final int InsetPadding_bottom = com.google.android.material.R.styleable.Insets_paddingBottomSystemWindowInsets;
        public static final int InsetPadding_end = com.google.android.material.R.styleable.Insets_paddingRightSystemWindowInsets;
        public static final int InsetPadding_start = com.google.android.material.R.styleable.Insets_paddingLeftSystemWindowInsets;
	}

	/**
	 * Literal ints. The same names recur in AttrIds, BoolIds, ColorIds and the other holders below
	 * with different numbers, so a name gives no value without its holder. These four values are
	 * consecutive, 2130771999 to 2130772002.
	 */
	public static final class AnimIds {

		public static final int IPackageStatsObserver = 2130772000;
		public static final int IPackageStatsObserver$Stub = 2130771999;
		public static final int asInterface = 2130772001;
		public static final int onGetStatsCompleted = 2130772002;
	}

	/**
	 * Literal attribute-style ids; several equal entries of AndroidxResourceIds arrays, which the
	 * comments on those arrays list.
	 */
	public static final class AttrIds {

		public static final int IPackageStatsObserver = 2130968682;
		public static final int IPackageStatsObserver$Stub = 2130968718;
		public static final int IPackageStatsObserver$Stub$Nested = 2130968721;
		public static final int IconCompatParcelizer = 2130969399;
		public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130969261;
		public static final int MediaBrowserCompat$ItemReceiver = 2130969161;
		public static final int MediaBrowserCompat$MediaItem = 2130969260;
		public static final int MediaBrowserCompat$MediaItem$1 = 2130969441;
		public static final int MediaBrowserCompat$SearchResultReceiver = 2130969454;
		public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2130969474;
		public static final int MediaDescriptionCompat = 2130969462;
		public static final int MediaDescriptionCompat$1 = 2130969470;
		public static final int MediaMetadataCompat = 2130969460;
		public static final int MediaMetadataCompat$1 = 2130969475;
		public static final int MediaSessionCompat$QueueItem = 2130969525;
		public static final int MediaSessionCompat$QueueItem$1 = 2130969528;
		public static final int MediaSessionCompat$ResultReceiverWrapper = 2130969532;
		public static final int MediaSessionCompat$ResultReceiverWrapper$1 = 2130969533;
		public static final int MediaSessionCompat$Token = 2130969529;
		public static final int MediaSessionCompat$Token$1 = 2130969531;
		public static final int PackageStats = 2130968896;
		public static final int PackageStats$1 = 2130969081;
		public static final int ParcelableVolumeInfo = 2130969540;
		public static final int ParcelableVolumeInfo$1 = 2130969541;
		public static final int PlaybackStateCompat = 2130969534;
		public static final int PlaybackStateCompat$1 = 2130969539;
		public static final int PlaybackStateCompat$CustomAction = 2130969535;
		public static final int PlaybackStateCompat$CustomAction$1 = 2130969544;
		public static final int RatingCompat = 2130969472;
		public static final int RatingCompat$1 = 2130969476;
		public static final int RemoteActionCompatParcelizer = 2130969084;
		public static final int ResultReceiver$1 = 2130969572;
		public static final int access$001 = 2130969571;
		public static final int addContentView = 2130969575;
		/**
		 * addMenuProvider, addOnConfigurationChangedListener and
		 * addOnPictureInPictureModeChangedListener together fill AndroidxResourceIds.MenuProvider.
		 */
		public static final int addMenuProvider = 2130969717;
		public static final int addOnConfigurationChangedListener = 2130969716;
		public static final int addOnContextAvailableListener = 2130969641;
		public static final int addOnMultiWindowModeChangedListener = 2130969628;
		/**
		 * addOnNewIntentListener and getDefaultViewModelProviderFactory together fill
		 * AndroidxResourceIds.setTrackTintList.
		 */
		public static final int addOnNewIntentListener = 2130969744;
		public static final int addOnPictureInPictureModeChangedListener = 2130969718;
		public static final int addOnTrimMemoryListener = 2130969743;
		public static final int asBinder = 2130968719;
		public static final int asInterface = 2130968658;
		public static final int context = 2130968635;
		/**
		 * anchor, divider, frame and canvas here all appear in
		 * AndroidxResourceIds.MediaBrowserCompat$SearchResultReceiver.
		 */
		public static final int anchor = 2130968880;
		public static final int border = 2130968824;
		public static final int canvas = 2130968905;
		public static final int divider = 2130968877;
		public static final int edge = 2130968871;
		public static final int frame = 2130968878;
		public static final int stateSeed = 2130968809;
		public static final int gutter = 2130969087;
		public static final int createFromParcel = 2130969127;
		public static final int createFullyDrawnExecutor = 2130969547;
		public static final int describeContents = 2130968919;
		/**
		 * ensureViewModelStore, getActivityResultRegistry, getFullyDrawnReporter and
		 * getDefaultViewModelCreationExtras together fill AndroidxResourceIds.anchor.
		 */
		public static final int ensureViewModelStore = 2130969742;
		public static final int getActivityResultRegistry = 2130969741;
		public static final int getDefaultViewModelCreationExtras = 2130969747;
		public static final int getDefaultViewModelProviderFactory = 2130969745;
		public static final int getFullyDrawnReporter = 2130969746;
		public static final int getLastCustomNonConfigurationInstance = 2130969765;
		public static final int getLifecycle = 2130969799;
		public static final int getOnBackPressedDispatcher = 2130969814;
		public static final int getSavedStateRegistry = 2130969832;
		public static final int getViewModelStore = 2130969876;
		public static final int initViewTreeOwners = 2130969543;
		public static final int invalidateMenu = 2130969845;
		public static final int _lambda$new$0$androidx_activity_ComponentActivity = 2130969862;
		public static final int newArray = 2130969085;
		public static final int onConfigurationChanged = 2130969924;
		public static final int onGetStatsCompleted = 2130968716;
		public static final int onTransact = 2130968791;
		public static final int read = 2130969083;
		public static final int toString = 2130968912;
		public static final int write = 2130969440;
		public static final int writeToParcel = 2130968898;
	}

	/**
	 * Three literal ints; onGetStatsCompleted is the smallest of them.
	 */
	public static final class BoolIds {

		public static final int IPackageStatsObserver = 2131427382;
		public static final int IPackageStatsObserver$Stub = 2131427369;

		public static final int onGetStatsCompleted = 2131427330;
	}

	/**
	 * Eight literals spread over 2130837531 to 2130837539, with 2130837535 absent.
	 */
	public static final class ColorIds {

		public static final int IPackageStatsObserver = 2130837532;
		public static final int IPackageStatsObserver$Stub = 2130837534;
		public static final int IPackageStatsObserver$Stub$Nested = 2130837538;
		public static final int asInterface = 2130837533;
		public static final int context = 2130837536;
		public static final int border = 2130837539;
		public static final int onGetStatsCompleted = 2130837531;
		public static final int onTransact = 2130837537;
	}

	/**
	 * Literal ints, followed by five fields copying string resources.
	 */
	public static final class DrawableIds {

		public static final int IPackageStatsObserver = 2131953326;
		public static final int IPackageStatsObserver$Stub = 2131953322;
		public static final int IPackageStatsObserver$Stub$Nested = 2131953505;
		public static final int IconCompatParcelizer = 2131953579;
		public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131953564;
		public static final int MediaBrowserCompat$ItemReceiver = 2131953572;
		public static final int MediaBrowserCompat$MediaItem = 2131953558;
		public static final int MediaBrowserCompat$MediaItem$1 = 2131953582;
		public static final int MediaBrowserCompat$SearchResultReceiver = 2131953581;
		public static final int MediaDescriptionCompat = 2131953616;
		public static final int MediaDescriptionCompat$1 = 2131953583;
		public static final int MediaMetadataCompat = 2131953580;
		public static final int MediaSessionCompat$QueueItem = 2131953663;
		public static final int PackageStats = 2131953519;
		public static final int PackageStats$1 = 2131953523;
		public static final int RemoteActionCompatParcelizer = 2131953543;
		public static final int asBinder = 2131953387;
		public static final int asInterface = 2131953323;
		public static final int anchor = 2131953506;
		public static final int border = 2131953463;
		public static final int canvas = 2131953532;
		public static final int divider = 2131953518;
		public static final int edge = 2131953507;
		public static final int frame = 2131953508;
		public static final int gutter = 2131953545;
		public static final int context = 2131953321;
		public static final int createFromParcel = 2131953546;
		public static final int describeContents = 2131953541;
		public static final int newArray = 2131953557;
		public static final int onGetStatsCompleted = 2131953308;
		public static final int onTransact = 2131953388;
		public static final int read = 2131953544;
		public static final int stateSeed = 2131953504;
		public static final int toString = 2131953520;
		public static final int write = 2131953563;
		public static final int writeToParcel = 2131953542;
        /**
         * From here DrawableIds holds R.string ids, so they resolve with getString, not
         * getDrawable.
         */
        public static final int dropdownMenu = com.google.android.material.R.string.exposed_dropdown_menu_content_description;
        /**
         * iconRes copies the string start_time_title, not an icon; messageRes, primaryButtonRes
         * and searchResultReceiverRes copy the other start_time strings.
         */
        public static final int iconRes = com.jaldara.at.R.string.start_time_title;
        public static final int messageRes = com.jaldara.at.R.string.start_time_message;
        public static final int primaryButtonRes = com.jaldara.at.R.string.start_time_confirm;
        public static final int searchResultReceiverRes = com.jaldara.at.R.string.start_time_cancel;
	}

	/**
	 * Literal ints for the same names as AttrIds and LayoutIds, but with different values.
	 */
	public static final class IdIds {

		public static final int IPackageStatsObserver = 2131362234;
		public static final int IPackageStatsObserver$Stub = 2131362140;
		public static final int IPackageStatsObserver$Stub$Nested = 2131362469;
		public static final int IconCompatParcelizer = 2131362762;
		public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131362718;
		public static final int MediaBrowserCompat$ItemReceiver = 2131362760;
		public static final int MediaBrowserCompat$MediaItem = 2131362720;
		public static final int MediaBrowserCompat$MediaItem$1 = 2131362766;
		public static final int MediaBrowserCompat$SearchResultReceiver = 2131362772;
		public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131362773;
		public static final int MediaDescriptionCompat = 2131362764;
		public static final int MediaDescriptionCompat$1 = 2131362763;
		public static final int MediaMetadataCompat = 2131362771;
		public static final int MediaMetadataCompat$1 = 2131362775;
		public static final int MediaSessionCompat$QueueItem = 2131362774;
		public static final int MediaSessionCompat$QueueItem$1 = 2131362782;
		public static final int MediaSessionCompat$ResultReceiverWrapper = 2131362786;
		public static final int MediaSessionCompat$ResultReceiverWrapper$1 = 2131362781;
		public static final int MediaSessionCompat$Token = 2131362780;
		public static final int MediaSessionCompat$Token$1 = 2131362788;
		public static final int PackageStats = 2131362706;
		public static final int PackageStats$1 = 2131362708;
		public static final int ParcelableVolumeInfo = 2131362807;
		public static final int ParcelableVolumeInfo$1 = 2131362806;
		public static final int PlaybackStateCompat = 2131362804;
		public static final int PlaybackStateCompat$1 = 2131362792;
		public static final int PlaybackStateCompat$CustomAction = 2131362805;
		public static final int PlaybackStateCompat$CustomAction$1 = 2131363191;
		public static final int RatingCompat = 2131362776;
		public static final int RatingCompat$1 = 2131362779;
		public static final int RemoteActionCompatParcelizer = 2131362714;
		public static final int ResultReceiver$1 = 2131363199;
		public static final int access$001 = 2131363163;
		public static final int addContentView = 2131363200;
		public static final int addMenuProvider = 2131363202;
		public static final int addOnConfigurationChangedListener = 2131363204;
		public static final int addOnContextAvailableListener = 2131363203;
		public static final int addOnMultiWindowModeChangedListener = 2131363201;
		public static final int addOnNewIntentListener = 2131363206;
		public static final int addOnPictureInPictureModeChangedListener = 2131363208;
		public static final int addOnTrimMemoryListener = 2131363207;
		public static final int asBinder = 2131362295;
		public static final int asInterface = 2131362223;
		public static final int anchor = 2131362705;
		public static final int border = 2131362292;
		public static final int canvas = 2131362707;
		public static final int divider = 2131362704;
		public static final int edge = 2131362703;
		public static final int frame = 2131362595;
		public static final int stateSeed = 2131362294;
		public static final int gutter = 2131362715;
		public static final int context = 2131362191;
		public static final int createFromParcel = 2131362717;
		public static final int createFullyDrawnExecutor = 2131362808;
		public static final int describeContents = 2131362709;
		public static final int ensureViewModelStore = 2131363209;
		public static final int getActivityResultRegistry = 2131363205;
		public static final int getDefaultViewModelCreationExtras = 2131363255;
		public static final int getDefaultViewModelProviderFactory = 2131363210;
		public static final int getFullyDrawnReporter = 2131363223;
		public static final int getLastCustomNonConfigurationInstance = 2131363254;
		public static final int getLifecycle = 2131363211;
		public static final int getOnBackPressedDispatcher = 2131363383;
		public static final int getSavedStateRegistry = 2131363377;
		public static final int getViewModelStore = 2131363378;
		public static final int initViewTreeOwners = 2131362809;
		public static final int invalidateMenu = 2131363384;
		public static final int _lambda$new$0$androidx_activity_ComponentActivity = 2131363382;
		public static final int _lambda$new$1$androidx_activity_ComponentActivity = 2131363452;
		public static final int _lambda$new$2$androidx_activity_ComponentActivity = 2131363385;
		public static final int newArray = 2131362713;
		public static final int onActivityResult = 2131363422;
		public static final int onBackPressed = 2131363387;
		public static final int onConfigurationChanged = 2131363386;
		public static final int onGetStatsCompleted = 2131362193;
		public static final int onMenuItemSelected = 2131363475;
		public static final int onTransact = 2131362542;
		public static final int read = 2131362712;
		public static final int toString = 2131362710;
		public static final int write = 2131362719;
		public static final int writeToParcel = 2131362711;
        /**
         * The one R reference in IdIds: the app's helper_text view id.
         */
        public static final int helperText = com.jaldara.at.R.id.helper_text;
	}

	/**
	 * Literal ints, followed by six fields copying Material theme attributes.
	 */
	public static final class LayoutIds {

		public static final int IPackageStatsObserver = 2131165350;
		public static final int IPackageStatsObserver$Stub = 2131165351;
		public static final int IPackageStatsObserver$Stub$Nested = 2131165369;
		public static final int IconCompatParcelizer = 2131165807;
		public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131165808;
		public static final int MediaBrowserCompat$ItemReceiver = 2131165814;
		public static final int MediaBrowserCompat$MediaItem = 2131165811;
		public static final int MediaBrowserCompat$MediaItem$1 = 2131166078;
		public static final int MediaBrowserCompat$SearchResultReceiver = 2131166070;
		public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131166081;
		public static final int MediaDescriptionCompat = 2131166064;
		public static final int MediaDescriptionCompat$1 = 2131166079;
		public static final int MediaMetadataCompat = 2131166063;
		public static final int MediaMetadataCompat$1 = 2131166084;
		public static final int MediaSessionCompat$QueueItem = 2131166080;
		public static final int MediaSessionCompat$QueueItem$1 = 2131166091;
		public static final int MediaSessionCompat$ResultReceiverWrapper$1 = 2131166092;
		public static final int MediaSessionCompat$ResultReceiverWrapper = 2131166086;
		public static final int MediaSessionCompat$Token$1 = 2131166085;
		public static final int MediaSessionCompat$Token = 2131166087;
		public static final int PackageStats = 2131165391;
		public static final int PackageStats$1 = 2131165552;
		public static final int ParcelableVolumeInfo = 2131166108;
		public static final int ParcelableVolumeInfo$1 = 2131166103;
		public static final int PlaybackStateCompat = 2131166100;
		public static final int PlaybackStateCompat$1 = 2131166109;
		public static final int PlaybackStateCompat$CustomAction$1 = 2131166141;
		public static final int PlaybackStateCompat$CustomAction = 2131166101;
		public static final int RatingCompat$1 = 2131166082;
		public static final int RatingCompat = 2131166083;
		public static final int RemoteActionCompatParcelizer = 2131165679;
		public static final int ResultReceiver$1 = 2131166144;
		public static final int access$001 = 2131166148;
		public static final int addContentView = 2131166162;
		public static final int addMenuProvider = 2131166165;
		public static final int addOnConfigurationChangedListener = 2131166150;
		public static final int addOnContextAvailableListener = 2131166164;
		public static final int addOnMultiWindowModeChangedListener = 2131166163;
		public static final int addOnNewIntentListener = 2131166208;
		public static final int addOnPictureInPictureModeChangedListener = 2131166219;
		public static final int addOnTrimMemoryListener = 2131166166;
		public static final int asBinder = 2131165361;
		public static final int asInterface = 2131165358;
		public static final int anchor = 2131165390;
		public static final int border = 2131165370;
		public static final int canvas = 2131165532;
		public static final int divider = 2131165381;
		public static final int edge = 2131165394;
		public static final int frame = 2131165375;
		public static final int stateSeed = 2131165365;
		public static final int gutter = 2131165589;
		public static final int context = 2131165352;
		public static final int createFromParcel = 2131165592;
		public static final int createFullyDrawnExecutor = 2131166142;
		public static final int describeContents = 2131165536;
		public static final int ensureViewModelStore = 2131166190;
		public static final int getActivityResultRegistry = 2131166188;
		public static final int getDefaultViewModelCreationExtras = 2131166220;
		public static final int getDefaultViewModelProviderFactory = 2131166250;
		public static final int getFullyDrawnReporter = 2131166232;
		public static final int getLastCustomNonConfigurationInstance = 2131166221;
		public static final int getLifecycle = 2131166234;
		public static final int getOnBackPressedDispatcher = 2131166278;
		public static final int getSavedStateRegistry = 2131166279;
		public static final int getViewModelStore = 2131166253;
		public static final int initViewTreeOwners = 2131166149;
		public static final int invalidateMenu = 2131166277;
		public static final int _lambda$new$0$androidx_activity_ComponentActivity = 2131166265;
		public static final int newArray = 2131165587;
		public static final int onBackPressed = 2131166280;
		public static final int onGetStatsCompleted = 2131165357;
		public static final int onTransact = 2131165360;
		public static final int read = 2131165591;
		public static final int toString = 2131165396;
		public static final int write = 2131166062;
		public static final int writeToParcel = 2131165397;
        /**
         * From here LayoutIds holds Material attributes, resolved through the theme rather than
         * inflated as layouts.
         */
        public static final int buttonStyleAttr = com.google.android.material.R.attr.snackbarButtonStyle;
        /**
         * Material's motionDurationShort3, an integer attribute set by the theme; after
         * Theme.resolveAttribute, TypedValue.data holds the number.
         */
        public static final int fadeDuration = com.google.android.material.R.attr.motionDurationShort3;
        /**
         * Material's motionEasingLinearInterpolator attribute, also resolved from the current
         * theme.
         */
        public static final int fadeInterpolator = com.google.android.material.R.attr.motionEasingLinearInterpolator;
        public static final int layoutAttr = com.google.android.material.R.attr.snackbarTextViewStyle;
        /**
         * helperText and placeholderText are Material attributes whose values come from the theme
         * or style.
         */
        public static final int primaryExtraAttr = com.google.android.material.R.attr.helperText;
        public static final int secondaryExtraAttr = com.google.android.material.R.attr.placeholderText;
	}

	/**
	 * Literal ints, followed by three fields copying Material layouts.
	 */
	public static final class MenuIds {

		public static final int IPackageStatsObserver = 2131558495;
		public static final int IPackageStatsObserver$Stub = 2131558492;
		public static final int IPackageStatsObserver$Stub$Nested = 2131558501;
		public static final int IconCompatParcelizer = 2131558701;
		public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131558695;
		public static final int MediaBrowserCompat$ItemReceiver = 2131558699;
		public static final int MediaBrowserCompat$MediaItem = 2131558698;
		public static final int MediaBrowserCompat$MediaItem$1 = 2131558713;
		public static final int MediaBrowserCompat$SearchResultReceiver = 2131558704;
		public static final int MediaDescriptionCompat = 2131558705;
		public static final int MediaDescriptionCompat$1 = 2131558702;
		public static final int MediaMetadataCompat = 2131558714;
		public static final int PackageStats = 2131558503;
		public static final int PackageStats$1 = 2131558666;
		public static final int RemoteActionCompatParcelizer = 2131558689;
		public static final int asBinder = 2131558500;
		public static final int asInterface = 2131558496;
		public static final int anchor = 2131558504;
		public static final int border = 2131558499;
		public static final int canvas = 2131558665;
		public static final int divider = 2131558664;
		public static final int edge = 2131558506;
		public static final int frame = 2131558505;
		public static final int gutter = 2131558693;
		public static final int context = 2131558493;
		public static final int createFromParcel = 2131558690;
		public static final int describeContents = 2131558669;
		public static final int newArray = 2131558671;
		public static final int onGetStatsCompleted = 2131558494;
		public static final int onTransact = 2131558497;
		public static final int read = 2131558691;
		public static final int stateSeed = 2131558502;
		public static final int toString = 2131558668;
		public static final int write = 2131558700;
		public static final int writeToParcel = 2131558670;
        /**
         * Material's design and mtrl snackbar include layouts; dayCell is mtrl_calendar_day, all
         * inflated with LayoutInflater.
         */
        public static final int contentDefault = com.google.android.material.R.layout.design_layout_snackbar_include;
        public static final int contentWithIcon = com.google.android.material.R.layout.mtrl_layout_snackbar_include;
        public static final int dayCell = com.google.android.material.R.layout.mtrl_calendar_day;
	}

	/**
	 * Literal ints; IPackageStatsObserver$Stub$Nested at 2131100477 lies far above the group's
	 * other low values.
	 */
	public static final class PaletteIds {

		public static final int IPackageStatsObserver = 2131099822;
		public static final int IPackageStatsObserver$Stub = 2131099827;
		public static final int IPackageStatsObserver$Stub$Nested = 2131100477;
		public static final int asBinder = 2131100505;
		public static final int asInterface = 2131099794;
		public static final int context = 2131099826;
		public static final int border = 2131100449;
		public static final int frame = 2131100508;
		public static final int stateSeed = 2131100504;
		public static final int onGetStatsCompleted = 2131099828;
		public static final int onTransact = 2131099829;
	}

	/**
	 * A single literal int.
	 */
	public static final class RawIds {

		public static final int asInterface = 2131820545;
	}

	/**
	 * Literal ints; context, 2131230939, is the smallest value in the group.
	 */
	public static final class StringIds {

		public static final int IPackageStatsObserver = 2131231153;
		public static final int IPackageStatsObserver$Stub = 2131231095;
		public static final int IPackageStatsObserver$Stub$Nested = 2131231173;
		public static final int PackageStats = 2131231192;
		public static final int asBinder = 2131231183;
		public static final int asInterface = 2131231151;
		public static final int border = 2131231172;
		public static final int divider = 2131231186;
		public static final int frame = 2131231212;
		public static final int context = 2131230939;
		public static final int onGetStatsCompleted = 2131230963;
		public static final int onTransact = 2131231184;
		public static final int stateSeed = 2131231174;
	}

	/**
	 * Literal ints; the same names carry different values here than in every other holder.
	 */
	public static final class StyleableIds {

		public static final int IPackageStatsObserver = 2132017479;
		public static final int IPackageStatsObserver$Stub = 2132017814;
		public static final int IPackageStatsObserver$Stub$Nested = 2132017888;
		public static final int IconCompatParcelizer = 2132018573;
		public static final int MediaBrowserCompat$CustomActionResultReceiver = 2132018584;
		public static final int MediaBrowserCompat$ItemReceiver = 2132018577;
		public static final int MediaBrowserCompat$MediaItem = 2132018583;
		public static final int MediaBrowserCompat$MediaItem$1 = 2132018591;
		public static final int MediaBrowserCompat$SearchResultReceiver = 2132018627;
		public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2132018628;
		public static final int MediaDescriptionCompat = 2132018590;
		public static final int MediaDescriptionCompat$1 = 2132018592;
		public static final int MediaMetadataCompat = 2132018617;
		public static final int MediaMetadataCompat$1 = 2132018651;
		public static final int MediaSessionCompat$QueueItem = 2132018649;
		public static final int PackageStats = 2132018368;
		public static final int PackageStats$1 = 2132018375;
		public static final int RatingCompat$1 = 2132018659;
		public static final int RemoteActionCompatParcelizer = 2132018551;
		public static final int asBinder = 2132018007;
		public static final int asInterface = 2132017635;
		public static final int anchor = 2132018370;
		public static final int border = 2132018301;
		public static final int canvas = 2132018505;
		public static final int divider = 2132018369;
		public static final int edge = 2132018372;
		public static final int frame = 2132018371;
		public static final int gutter = 2132018559;
		public static final int context = 2132017709;
		public static final int createFromParcel = 2132018550;
		public static final int describeContents = 2132018507;
		public static final int newArray = 2132018510;
		public static final int onGetStatsCompleted = 2132017824;
		public static final int onTransact = 2132018366;
		public static final int read = 2132018571;
		public static final int stateSeed = 2132018367;
		public static final int toString = 2132018376;
		public static final int write = 2132018587;
		public static final int writeToParcel = 2132018374;
	}
}
