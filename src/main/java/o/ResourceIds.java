package o;

public final class ResourceIds {
    public static final class Color {
        public static final int colorOne = 0x7f060066;
        public static final int colorTwo = 0x7f060065;
        public static final int dialogBackground = com.jaldara.at.R.color.dialog_background;
        public static final int errorText = com.jaldara.at.R.color.error_text;
        public static final int statusBarColor = com.jaldara.at.R.color.status_bar_color;
    }

    public static final class Attr {
        public static final int attribute = 0x7f0400c7;
        public static final int bottomSheetDialogTheme = com.google.android.material.R.attr.bottomSheetDialogTheme;
        public static final int defaultIndicatorColor = androidx.appcompat.R.attr.colorPrimary;
    }

    public static final class Style {
        public static final int styleOne = 0x7f140147;
        public static final int defaultBottomSheetTheme = com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog;
        public static final int dialogStyle = com.jaldara.at.R.style.ActionDialog;
        public static final int pointsLabelText = com.jaldara.at.R.style.PointsLabelText;
    }

    /**
     * Each index constant is a position in attrIds. That array has 13 entries, so valid indices
     * run from 0 to 12.
     */
    public static final class Styleable {
        public static final int thirdIndex = 3;
        public static final int stateIndex = 8;
        public static final int fifthIndex = 5;
        public static final int firstIndex = 1;
        public static final int fourthIndex = 4;
        public static final int secondIndex = 2;
        public static final int sixthIndex = 6;
        public static final int seventhIndex = 7;
        public static final int ninthIndex = 9;
        public static final int tenthIndex = 10;
        public static final int eleventhIndex = 11;
        public static final int twelfthIndex = 12;
        public static final int zerothIndex = 0;
        /**
         * Reordering or inserting entries shifts the meaning of every index after that point, so
         * keep the index constants in step with this array.
         */
        public static final int[] attrIds = new int[] { 16843071, 16843072, 2130968768, 2130968769, 2130968770, 2130968772, 2130968773, 2130968774, 2130968965, 2130968966, 2130968968, 2130968969, 2130968971 };
        public static final int[] indicator = com.google.android.material.R.styleable.BaseProgressIndicator;
        public static final int indicatorColor = com.google.android.material.R.styleable.BaseProgressIndicator_indicatorColor;
        public static final int indicatorRadius = com.google.android.material.R.styleable.BaseProgressIndicator_trackCornerRadius;
        public static final int indicatorWidth = com.google.android.material.R.styleable.BaseProgressIndicator_trackThickness;
        public static final int showCap = com.google.android.material.R.styleable.BaseProgressIndicator_hideAnimationBehavior;
        public static final int showTrack = com.google.android.material.R.styleable.BaseProgressIndicator_showAnimationBehavior;
        public static final int trackColor = com.google.android.material.R.styleable.BaseProgressIndicator_trackColor;
    }

    public static final class AndroidxResourceIds {
        public static final int[] CalendarItem = com.google.android.material.R.styleable.MaterialCalendarItem;
        public static final int CalendarItem_marginBottom = com.google.android.material.R.styleable.MaterialCalendarItem_android_insetBottom;
        public static final int CalendarItem_marginEnd = com.google.android.material.R.styleable.MaterialCalendarItem_android_insetRight;
        public static final int CalendarItem_marginStart = com.google.android.material.R.styleable.MaterialCalendarItem_android_insetLeft;
        public static final int CalendarItem_marginTop = com.google.android.material.R.styleable.MaterialCalendarItem_android_insetTop;
        public static final int CalendarItem_rippleColor = com.google.android.material.R.styleable.MaterialCalendarItem_itemFillColor;
        public static final int CalendarItem_shapeOverlay = com.google.android.material.R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay;
        public static final int CalendarItem_shapeStyle = com.google.android.material.R.styleable.MaterialCalendarItem_itemShapeAppearance;
        public static final int CalendarItem_strokeColor = com.google.android.material.R.styleable.MaterialCalendarItem_itemStrokeColor;
        public static final int CalendarItem_strokeWidth = com.google.android.material.R.styleable.MaterialCalendarItem_itemStrokeWidth;
        public static final int CalendarItem_textColor = com.google.android.material.R.styleable.MaterialCalendarItem_itemTextColor;
        public static final int[] ForegroundLayout = com.google.android.material.R.styleable.ForegroundLinearLayout;
        public static final int ForegroundLayout_foreground = com.google.android.material.R.styleable.ForegroundLinearLayout_android_foreground;
        public static final int ForegroundLayout_foregroundGravity = com.google.android.material.R.styleable.ForegroundLinearLayout_android_foregroundGravity;
        public static final int ForegroundLayout_foregroundInsidePadding = com.google.android.material.R.styleable.ForegroundLinearLayout_foregroundInsidePadding;
        public static final int[] InsetPadding = com.google.android.material.R.styleable.Insets;
        public static final int InsetPadding_bottom = com.google.android.material.R.styleable.Insets_paddingBottomSystemWindowInsets;
        public static final int InsetPadding_end = com.google.android.material.R.styleable.Insets_paddingRightSystemWindowInsets;
        public static final int InsetPadding_start = com.google.android.material.R.styleable.Insets_paddingLeftSystemWindowInsets;
    }

    public static final class Animator {
        public static final int enter = com.jaldara.at.R.animator.enter;
    }

    public static final class Bool {
        public static final int cardCornerRadius = com.jaldara.at.R.dimen.card_corner_radius;
        public static final int cardMargin = com.jaldara.at.R.dimen.card_margin;
        public static final int dropDownWidthThreshold = com.jaldara.at.R.dimen.drop_down_width_threshold;
        public static final int spacing = com.jaldara.at.R.dimen.spacing;
    }

    public static final class Colors {
        public static final int defaultColor = com.jaldara.at.R.color.default_color;
        public static final int goldColor = com.jaldara.at.R.color.gold_color;
    }

    public static final class Dimen {
        public static final int barcodeHeight = com.jaldara.at.R.dimen.barcode_height;
        public static final int barcodeWidth = com.jaldara.at.R.dimen.barcode_width;
        public static final int defaultIndicatorWidth = com.google.android.material.R.dimen.mtrl_progress_track_thickness;
    }

    public static final class Drawable {
        public static final int cardBackground = com.jaldara.at.R.drawable.card_background;
        public static final int cardImageFallback = com.jaldara.at.R.drawable.card_image_fallback;
        public static final int cardPlaceholder = com.jaldara.at.R.drawable.card_placeholder;
        public static final int confirmIcon = com.jaldara.at.R.drawable.confirm_icon;
        public static final int defaultCardImage = com.jaldara.at.R.drawable.default_card_image;
        public static final int dropDownArrow = com.jaldara.at.R.drawable.drop_down_arrow;
        public static final int goldCardBackground = com.jaldara.at.R.drawable.gold_card_background;
        public static final int goldTierIcon = com.jaldara.at.R.drawable.gold_tier_icon;
        public static final int tierIcon = com.jaldara.at.R.drawable.tier_icon;
    }

    public static final class DrawableIds {
        public static final int dropdownMenu = com.google.android.material.R.string.exposed_dropdown_menu_content_description;
        public static final int iconRes = com.jaldara.at.R.string.start_time_title;
        public static final int messageRes = com.jaldara.at.R.string.start_time_message;
        public static final int primaryButtonRes = com.jaldara.at.R.string.start_time_confirm;
        public static final int searchResultReceiverRes = com.jaldara.at.R.string.start_time_cancel;
    }

    public static final class DrawableKeys {
        public static final int defaultIcon = com.jaldara.at.R.drawable.default_icon;
        public static final int mopIcon = com.jaldara.at.R.drawable.mop_icon;
    }

    public static final class Drawables {
        public static final int ic_history_item = com.jaldara.at.R.drawable.ic_history_item;
        public static final int ICON_OFF = com.jaldara.at.R.drawable.icon_off;
        public static final int ICON_ON = com.jaldara.at.R.drawable.icon_on;
        public static final int navigationIcon = com.jaldara.at.R.drawable.navigationIcon;
        public static final int PLACEHOLDER = com.jaldara.at.R.drawable.placeholder;
    }

    public static final class IconIds {
        public static final int dropdownAnimated = com.google.android.material.R.drawable.mtrl_dropdown_arrow;
        public static final int dropdownStatic = com.google.android.material.R.drawable.mtrl_ic_arrow_drop_down;
    }

    public static final class Icons {
        public static final int activeIcon = com.jaldara.at.R.drawable.active_icon;
        public static final int inactiveIcon = com.jaldara.at.R.drawable.inactive_icon;
    }

    public static final class Id {
        public static final int badge_text = com.jaldara.at.R.id.badge_text;
        public static final int bottomSheet = com.google.android.material.R.id.design_bottom_sheet;
        public static final int container = com.jaldara.at.R.id.container;
        public static final int content_footer = com.jaldara.at.R.id.content_footer;
        public static final int content_image = com.jaldara.at.R.id.content_image;
        public static final int content_subtitle = com.jaldara.at.R.id.content_subtitle;
        public static final int content_title = com.jaldara.at.R.id.content_title;
        public static final int coordinator = com.google.android.material.R.id.coordinator;
        public static final int form_image = com.jaldara.at.R.id.form_image;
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
        public static final int touchOutside = com.google.android.material.R.id.touch_outside;
    }

    public static final class IdIds {
        public static final int helperText = com.jaldara.at.R.id.helper_text;
    }

    public static final class IdRes {
        public static final int actionButton = com.jaldara.at.R.id.actionButton;
        public static final int AppCompatActivity = com.jaldara.at.R.id.AppCompatActivity;
        public static final int attachBaseContext = com.jaldara.at.R.id.attach_base_context;
        public static final int bottomRow = com.jaldara.at.R.id.bottom_row;
        public static final int bottomSheetId = com.jaldara.at.R.id.bottom_sheet_id;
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
        public static final int editText = com.jaldara.at.R.id.edit_text;
        public static final int filterInput = com.jaldara.at.R.id.filter_input;
        public static final int fragmentContainer = com.jaldara.at.R.id.fragmentContainer;
        public static final int frameId = com.jaldara.at.R.id.frame_id;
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
        public static final int snapshot = com.jaldara.at.R.id.snapshot;
        public static final int statusText = com.jaldara.at.R.id.statusText;
        public static final int subtitleText = com.jaldara.at.R.id.subtitleText;
        public static final int subtitleView = com.jaldara.at.R.id.subtitleView;
        public static final int textId = com.jaldara.at.R.id.text_id;
        public static final int timeText = com.jaldara.at.R.id.time_text;
        public static final int titleText = com.jaldara.at.R.id.titleText;
        public static final int titleView = com.jaldara.at.R.id.titleView;
        public static final int toolbarId = com.jaldara.at.R.id.toolbar_id;
        public static final int topRow = com.jaldara.at.R.id.top_row;
        public static final int transitionView = com.jaldara.at.R.id.transitionView;
        public static final int unsavedChangesTitle = com.jaldara.at.R.id.unsaved_changes_title;
        public static final int valueText = com.jaldara.at.R.id.value_text;
        public static final int webView = com.jaldara.at.R.id.web_view;
    }

    public static final class Ids {
        public static final int positiveButton = com.jaldara.at.R.id.positive_button;
    }

    public static final class Images {
        public static final int gold = com.jaldara.at.R.drawable.tier_gold;
        public static final int green = com.jaldara.at.R.drawable.tier_green;
        public static final int welcome = com.jaldara.at.R.drawable.tier_welcome;
    }

    public static final class ItemStyle {
        public static final int selected = com.jaldara.at.R.style.SpinnerItemSelected;
        public static final int unselected = com.jaldara.at.R.style.SpinnerItemUnselected;
    }

    public static final class Layout2 {
        public static final int bottomSheetDialog = com.google.android.material.R.layout.design_bottom_sheet_dialog;
    }

    public static final class LayoutIds {
        public static final int buttonStyleAttr = com.google.android.material.R.attr.snackbarButtonStyle;
        public static final int fadeDuration = com.google.android.material.R.attr.motionDurationShort3;
        public static final int fadeInterpolator = com.google.android.material.R.attr.motionEasingLinearInterpolator;
        public static final int layoutAttr = com.google.android.material.R.attr.snackbarTextViewStyle;
        public static final int primaryExtraAttr = com.google.android.material.R.attr.helperText;
        public static final int secondaryExtraAttr = com.google.android.material.R.attr.placeholderText;
    }

    public static final class MenuIds {
        public static final int contentDefault = com.google.android.material.R.layout.design_layout_snackbar_include;
        public static final int contentWithIcon = com.google.android.material.R.layout.mtrl_layout_snackbar_include;
        public static final int dayCell = com.google.android.material.R.layout.mtrl_calendar_day;
    }

    public static final class PackageStats {
        public static final int orderMenu = com.jaldara.at.R.menu.order_menu;
    }

    public static final class Raw {
        public static final int emailCheckError = com.jaldara.at.R.string.email_check_error;
        public static final int emailFieldError = com.jaldara.at.R.string.email_field_error;
        public static final int timeAndDate = com.jaldara.at.R.string.time_and_date;
        public static final int timeOnly = com.jaldara.at.R.string.time_only;
    }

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
        public static final int distanceFormat = com.jaldara.at.R.string.distance_format;
        public static final int emailError = com.jaldara.at.R.string.email_error;
        public static final int emailFormatError = com.jaldara.at.R.string.email_format_error;
        public static final int emailLanguageError = com.jaldara.at.R.string.email_language_error;
        public static final int emailPatternError = com.jaldara.at.R.string.email_pattern_error;
        public static final int firstNameError = com.jaldara.at.R.string.first_name_error;
        public static final int forgotPasswordSuccessButton = com.jaldara.at.R.string.forgot_password_success_button;
        public static final int forgotPasswordSuccessTitle = com.jaldara.at.R.string.forgot_password_success_title;
        public static final int gold = com.jaldara.at.R.string.tier_gold;
        public static final int green = com.jaldara.at.R.string.tier_green;
        public static final int history_compact_unit = com.jaldara.at.R.string.history_compact_unit;
        public static final int history_float_summary = com.jaldara.at.R.string.history_float_summary;
        public static final int history_safe_unit = com.jaldara.at.R.string.history_safe_unit;
        public static final int history_stars_summary = com.jaldara.at.R.string.history_stars_summary;
        public static final int history_stars_unit = com.jaldara.at.R.string.history_stars_unit;
        public static final int history_timed_unit = com.jaldara.at.R.string.history_timed_unit;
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
        public static final int unsavedChangesMessage = com.jaldara.at.R.string.unsaved_changes_message;
        public static final int unsavedChangesMessageTitle = com.jaldara.at.R.string.unsaved_changes_message_title;
        public static final int unsavedChangesNegative = com.jaldara.at.R.string.unsaved_changes_negative;
        public static final int unsavedChangesPositive = com.jaldara.at.R.string.unsaved_changes_positive;
        public static final int welcome = com.jaldara.at.R.string.tier_welcome;
    }

    public static final class Strings {
        public static final int button = com.jaldara.at.R.string.passcode_dialog_button;
        public static final int message = com.jaldara.at.R.string.passcode_dialog_message;
        public static final int title = com.jaldara.at.R.string.passcode_dialog_title;
    }

    public static final class Styles {
        public static final int gold = com.jaldara.at.R.style.TierGold;
        public static final int green = com.jaldara.at.R.style.TierGreen;
        public static final int welcome = com.jaldara.at.R.style.TierWelcome;
    }

    public static final class bool {
        public static final int showPhoto = com.jaldara.at.R.bool.show_photo;
    }

    public static final class drawable {
        public static final int storeMarker = com.jaldara.at.R.drawable.store_marker;
    }

    public static final class id {
        public static final int fragment_container = com.jaldara.at.R.id.fragment_container;
        public static final int onSupportActionModeFinished = com.jaldara.at.R.id.onSupportActionModeFinished;
        public static final int onSupportContentChanged = com.jaldara.at.R.id.onSupportContentChanged;
        public static final int remove = com.jaldara.at.R.id.remove;
        public static final int setContentPadding = com.jaldara.at.R.id.setContentPadding;
    }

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

    public static final class string {
        public static final int actionButton = com.jaldara.at.R.string.masked_card_number;
        public static final int changeStore = com.jaldara.at.R.string.change_store;
        public static final int confirm = com.jaldara.at.R.string.confirm;
        public static final int jumpToSettings = com.jaldara.at.R.string.jump_to_settings;
        public static final int swipedModifier = com.jaldara.at.R.string.edit_card_title;
    }

    public static final class stringKeys {
        public static final int emailError = com.jaldara.at.R.string.email_error;
        public static final int passwordError = com.jaldara.at.R.string.password_error;
    }

    public static final class style {
        public static final int dialogTheme = com.jaldara.at.R.style.DialogTheme;
    }

    public static final class styleableIds {
        public static final int dismissOnSelectAttr = com.jaldara.at.R.styleable.SpinnerView_dismissOnSelect;
        public static final int lockedAttr = com.jaldara.at.R.styleable.SpinnerView_locked;
        public static final int showLoadingAttr = com.jaldara.at.R.styleable.SpinnerView_showLoading;
        public static final int[] spinnerAttrs = com.jaldara.at.R.styleable.SpinnerView;
    }

    public static final class textColor {
        public static final int link = com.jaldara.at.R.color.link;
    }
}
