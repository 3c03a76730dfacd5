/*
 * Two nested holders of constants, with no methods and no instance state. onGetStatsCompleted
 * keeps two large int ids, and Stub keeps small int values next to int arrays of larger ids.
 * Stub's int values run from 0 to 123, and its longest array, themeAttrs, has 127 entries, so a
 * value used as a position into an array must stay below that array's length. The int fields are
 * compile-time constants that javac copies into every class that reads them, while the arrays are
 * built in textual order when Stub is first initialized.
 */
package o;

/**
 * Generated resource tables: view ids and styleable attribute sets with their indices.
 */
public final class setOnQueryTextListener {

    /** View ids. */
    public static final class onGetStatsCompleted {
        /**
         * Because this is a static final int with a constant initializer, javac writes the number
         * itself into any class that reads it. Changing it here without recompiling those readers
         * leaves them holding the old value.
         */
        public static final int IPackageStatsObserver = 2131362770;
        /**
         * Like the id above, this is inlined into readers at compile time. It is a different field
         * from Stub.asInterface, which is an empty int array, so the enclosing class name must be
         * given to reach the one wanted.
         */
        public static final int asInterface = 2131363476;

        /**
         * The private constructor keeps code outside this class from creating instances. The class
         * is only a namespace for its two static ids.
         */
        private onGetStatsCompleted() {
        }
    }

    /** Styleable attribute arrays and the indices into them. */
    public static final class Stub {

        /**
         * Values in Stub count from zero, so 0 names the first entry of whatever array it is
         * applied to and 1 names the second. The same value selects different ids in different
         * arrays.
         */
        public static final int ActivityResultLauncher = 0;
        public static final int BackStackRecordStateFirst = 1;

        /**
         * Hex notation does not change the value: 0x0000 is 0, the same as the decimal 0 used a
         * few fields earlier. Either form is inlined identically.
         */
        public static final int closeOptionsMenu = 0x0000;

        /**
         * 0x0004 is 4, the fifth position. It is valid only against arrays with at least five
         * entries; activityChooserAttrs, with two, would throw ArrayIndexOutOfBoundsException at
         * index 4.
         */
        public static final int AbsSavedStateSecond = 0x0004;

        public static final int callStartTransitionListener = 0x0005;
        /**
         * 0x0016 is 22, the same value statePending holds. Equal values in separate fields are
         * allowed, since each field is just a number. textViewAttrs has 22 entries, so it accepts
         * positions 0 through 21; position 22 needs a longer array, such as themeAttrs.
         */
        public static final int attachBaseContext = 0x0016;
        public static final int ActionBar = 0x0007;
        public static final int ActionMenuPresenterSavedStateFirst = 0x0008;
        public static final int statePending = 0x0016;
        /**
         * 0x0012 is 18. In an array like setSwitchTypeface, which has 19 entries, 18 is the last
         * valid position.
         */
        public static final int AppCompatActivity = 0x0012;
        /**
         * 0x000d is 13, shared with CLParsingException on the next line. At position 13,
         * describeContents holds 16843551, while setSubtitle holds 16843189, because the two
         * arrays diverge there.
         */
        public static final int ActivityResultFirst = 0x000d;
        public static final int CLParsingException = 0x000d;
        public static final int Toolbar = 0x000c;
        public static final int ToolbarSavedStateFirst = 0x000c;
        public static final int DialogFragment = 0x0007;
        public static final int IntentSenderRequestCreatorFirst = 0x0008;
        public static final int SearchViewSavedStateFirst = 0x0008;
        public static final int ActivityResultContract = 0x0004;
        public static final int Consumer = 0x0005;
        /**
         * These four fields run 0x0018 to 0x001b, which is 24, 25, 26 and 27, one apart. Any array
         * read with all four needs at least 28 entries.
         */
        public static final int Keep = 0x0018;
        public static final int RatingCompat = 0x0019;
        public static final int ActivityResultRegistryFirst = 0x001a;
        public static final int MediaMetadataCompatFirst = 0x001b;
        public static final int RemoteActionCompatParcelizer = 0x0011;
        public static final int BiometricFragment = 0x0010;
        public static final int MediaDescriptionCompat = 0x0006;
        public static final int RequiresApi = 0x0006;
        public static final int IconCompatParcelizer = 0x0000;
        public static final int MediaMetadataCompat = 0x0003;
        public static final int ParseException = 0x0000;
        /**
         * 0x0036 is 54. Hex and decimal coincide only in the digits here; 0x36 equals 3 × 16 + 6.
         */
        public static final int addContentView = 0x0036;
        public static final int getCodeCacheDir = 0x0045;
        public static final int OnContextAvailableListener = 0x0001;
        public static final int addOnContextAvailableListener = 0x0034;
        public static final int getFullyDrawnReporter = 0x003e;
        public static final int evictionCount = 0x0009;

        public static final int addOnConfigurationChangedListener = 0x0035;
        /**
         * 0x0067 is 103, so it reaches only arrays of 104 or more entries, such as themeAttrs
         * (127), describeContents (124), setSubtitle (122), read (115) or ActivityResultCallback
         * (108).
         */
        public static final int ImmLeaksCleaner = 0x0067;
        /**
         * Written in decimal, unlike most of its neighbours. Its value is still 0, the first
         * position.
         */
        public static final int DrawerLayoutSavedStateFirst = 0;

        public static final int ComponentActivity$ExtraData = 0x003c;
        public static final int putExtraData = 0x0037;

        /**
         * Decimal 0 again. Several fields share the value 0, and each stands for the first entry
         * of whatever array it is paired with.
         */
        public static final int entryRemoved = 0;
        public static final int RemoteActionCompat = 0x003d;
        public static final int getDefaultViewModelProviderFactory = 0x003d;
        public static final int MediaSessionCompat$QueueItem = 0x0023;

        public static final int getLastCustomNonConfigurationInstance = 0x003f;
        public static final int checkSelfPermission = 0x0041;
        public static final int MediaSessionCompat$Token = 0x0028;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 0x0026;
        public static final int accessValue000 = 0x000a;
        public static final int TaskStackBuilder = 0x0040;
        public static final int SharedElementCallback = 0x0043;
        /**
         * 0x0063 is 99, and removeOnPictureInPictureModeChangedListener holds the same value. Only
         * arrays of at least 100 entries can be indexed with it.
         */
        public static final int DropDownListView = 0x0063;
        public static final int setPopupCallback = 0x0065;
        public static final int dispatchKeyShortcutEvent = 0x0033;
        public static final int getDelegate = 0x0011;

        public static final int ComponentActivityThird = 0x0065;
        public static final int setDividerDrawable = 0x0066;
        public static final int ComponentActivityFourth = 0x0066;
        /**
         * 0x006d is 109, one past the last position of ActivityResultCallback, which has 108
         * entries, but within themeAttrs, describeContents, setSubtitle and read.
         */
        public static final int handleOnBackPressed = 0x006d;
        public static final int onBackPressed = 0x0048;

        public static final int get = 0x0007;

        /**
         * 0x0070 is 112. setSelected holds the same number, and both need an array of at least 113
         * entries.
         */
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 0x0070;

        public static final int getInsetsForType = 0x000f;
        public static final int accessValue100 = 0x0006;
        public static final int OperationCanceledException = 0x0004;
        /**
         * 0x0074 is 116, which is beyond read's last position (114). It fits themeAttrs,
         * describeContents and setSubtitle.
         */
        public static final int SearchView = 0x0074;
        public static final int isEnabled = 0x006c;
        public static final int onKeyDown = 0x0022;
        public static final int isConsumed = 0x0001;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 0x0022;
        public static final int setAppSearchData = 0x0071;
        public static final int getAnimatingAway = 0x000a;
        public static final int findViewById = 0x000e;

        public static final int WindowInsetsCompat$Impl = 0x0001;
        public static final int loadReflectionField = 0x000e;
        public static final int PlaybackStateCompat = 0x002a;
        public static final int getColor = 0x0047;
        public static final int ParcelableVolumeInfo = 0x002d;
        public static final int PlaybackStateCompat$CustomAction = 0x0029;
        public static final int registerOnPreAttachListener = 0x0009;
        public static final int PlaybackStateCompatFirst = 0x002c;

        public static final int generateActivityResultKey = 0x000b;
        public static final int createFromParcel = 0x000e;
        public static final int ResultReceiverFirst = 0x002e;
        public static final int createCount = 0x000b;
        public static final int getAllowEnterTransitionOverlap = 0x000c;
        public static final int setDebugMode = 0x0001;
        public static final int setItemInvoker = 0x005e;
        public static final int create = 0x0005;
        /**
         * Holds 1, while menuHostLambda1 holds 0. The digit in a name does not follow the value,
         * so go by the number assigned.
         */
        public static final int menuHostLambda0 = 0x0001;
        public static final int PlaybackStateCompatCustomActionFirst = 0x0031;
        public static final int dismissInternal = 0x0008;
        public static final int Nullable = 0x0005;
        public static final int setCardBackgroundColor = 0x0000;
        public static final int setProvider = 0x0011;
        public static final int MenuProvider = 0x0003;
        public static final int dispatchKeyEvent = 0x000f;
        public static final int putCount = 0x000c;
        public static final int size = 0x0002;
        public static final int onGetLayoutInflater = 0x0007;
        public static final int consumeSystemWindowInsets = 0x0006;
        public static final int setOnQueryTextListener = 0x0001;
        public static final int onFindViewById = 0x0006;
        public static final int findFragmentByWho = 0x0006;

        public static final int resize = 0x0008;
        public static final int onContentChanged = 0x0019;
        public static final int setAllCaps = 0x0020;
        /**
         * 0x007b is 123, the largest value among Stub's int fields. It is the last position of
         * describeContents (124 entries) and also fits themeAttrs (127 entries, positions 0 to
         * 126).
         */
        public static final int setOnQueryTextFocusChangeListener = 0x007b;
        public static final int hashCode = 0x0003;

        public static final int setProgress = 0x0004;
        public static final int setShortcut = 0x0060;
        public static final int setFilterRedundantCalls = 0x0020;
        public static final int setMinimumWidth = 0x0002;
        public static final int lambdaNew2ComponentActivity = 0x0047;
        public static final int ActionMode = 0x0053;
        public static final int getViewModelStore = 0x0043;
        public static final int prepareDialog = 0x0004;
        public static final int superDispatchKeyEvent = 0x003e;
        public static final int valueOf = 0x000f;
        public static final int put = 0x0006;

        public static final int onPrepareSupportNavigateUpTaskStack = 0x0039;
        public static final int getActivityResultRegistry = 0x0038;
        public static final int getSystemServiceName = 0x0001;
        public static final int setHasNonEmbeddedTabs = 0x0018;

        public static final int getObbDirs = 0x0000;

        public static final int setBackgroundDrawable = 0x000e;
        public static final int setKeyListener = 0x001d;
        public static final int setThreshold = 0x000a;
        public static final int setThumbDrawable = 0x0009;

        /**
         * 0x0002 is 2. Arrays such as activityChooserAttrs, with two entries, stop at position 1,
         * so 2 needs an array of three or more.
         */
        public static final int MediaBrowserCompatMediaItemFirst = 0x0002;
        public static final int onActivityCreated = 0x0009;

        public static final int getLifecycle = 0x0041;

        public static final int onAuthenticationFailed = 0x0011;
        public static final int MediaBrowserCompat$MediaItem = 0x0013;

        /**
         * The three fields here hold 0x004b, 0x004c and 0x004a, which are 75, 76 and 74. The
         * values are not in declaration order, and the order of declaration has no effect on the
         * values.
         */
        public static final int onConfigurationChanged = 0x004b;
        public static final int onNewIntent = 0x004c;
        public static final int onActivityResult = 0x004a;

        public static final int MediaBrowserCompat$CustomActionResultReceiver = 0x0001;

        public static final int onAttach = 0x0005;
        public static final int setImageLevel = 0x004a;
        public static final int setImageURI = 0x0048;
        public static final int onCancel = 0x0001;

        public static final int onHasView = 0x000a;

        public static final int setDelayedApplicationOfInitialState = 0x0007;

        public static final int addOnPictureInPictureModeChangedListener = 0x003a;

        public static final int onDestroyView = 0x0002;
        public static final int setRadius = 0x0008;
        public static final int MediaBrowserCompat$SearchResultReceiver = 0x0004;

        public static final int requireDialog = 0x0002;
        public static final int setSplitTrack = 0x0009;
        public static final int copyRootViewBounds = 0x0005;
        public static final int setCheckable = 0x0057;
        public static final int consumeStableInsets = 0x0002;
        public static final int copyWindowDataInto = 0x0008;
        public static final int addOnNewIntentListener = 0x003c;
        public static final int createFilesDir = 0x0042;
        public static final int lambdaNew1ComponentActivity = 0x0049;
        public static final int getArguments = 0x0000;

        public static final int getDisplayCutout = 0x0004;
        public static final int onCreateSupportNavigateUpTaskStack = 0x0036;
        public static final int setEmptyVisibility = 0x0029;
        public static final int onAuthenticationError = 0x0012;

        public static final int shouldSkipDump = 0x0032;

        public static final int initLifecycle = 0x0004;
        public static final int getResources = 0x001c;
        public static final int setBackgroundResource = 0x0059;
        public static final int setPopupTheme = 0x0003;
        public static final int AppCompatDelegate = 0x0052;
        public static final int accessValue001 = 0x0030;
        public static final int addOnTrimMemoryListener = 0x003b;
        public static final int MediaBrowserCompat$ItemReceiver = 0x0005;
        public static final int dump = 0x0007;
        public static final int onRequestPermissionsResult = 0x0052;
        public static final int setTransition = 0x000f;
        public static final int onMenuItemSelected = 0x0050;
        public static final int setOnHierarchyChangeListener = 0x0031;
        public static final int onMultiWindowModeChanged = 0x004f;
        public static final int shouldDumpInternalState = 0x0038;
        public static final int onRetainNonConfigurationInstance = 0x0059;

        public static final int setContentPadding = 0x0004;

        public static final int setBackInvokedCallbackEnabled = 0x0004;
        public static final int onSaveInstanceState = 0x005a;
        public static final int getDrawerToggleDelegate = 0x0013;
        public static final int remove = 0x006a;
        public static final int addCancellable = 0x006b;
        public static final int startForegroundService = 0x0002;
        /**
         * A $ is a legal character in a Java identifier, so this name is usable as written; it is
         * simply a field holding 0x006e, or 110.
         */
        public static final int getEnabledChangedCallback$activity_release = 0x006e;
        public static final int setInteractionEnabled = 0x0005;
        public static final int trimToSize = 0x000e;
        public static final int onCreate = 0x004e;
        public static final int onStop = 0x0041;
        public static final int setEnabled = 0x0072;
        public static final int onTrimMemory = 0x0057;
        public static final int getSystemGestureInsets = 0x0001;
        public static final int WindowInsetsCompat$Impl20 = 0x000c;

        public static final int registerForActivityResult = 0x0056;
        public static final int addOnMultiWindowModeChangedListener = 0x0037;
        public static final int removeMenuProvider = 0x005f;
        public static final int removeOnNewIntentListener = 0x005c;
        public static final int initDelegate = 0x0015;
        public static final int setPaddingLeft = 0x000a;
        public static final int createFullyDrawnExecutor = 0x002f;
        public static final int setImageResource = 0x0046;
        public static final int setStatusBarBackgroundResource = 0x0036;
        public static final int getSupportParentActivityIntent = 0x001d;
        public static final int write = 0x0010;
        public static final int CoordinatorLayout = 0x002d;
        public static final int isRound = 0x0009;
        public static final int setFitsSystemWindows = 0x002f;

        public static final int setOnShow = 0x0009;

        public static final int getSupportActionBar = 0x0002;
        public static final int setPadding = 0x005b;
        public static final int onDestroy = 0x001f;
        public static final int removeOnPictureInPictureModeChangedListener = 0x0063;
        public static final int setPopupBackgroundDrawable = 0x004f;
        public static final int getStableInsets = 0x0009;
        public static final int values = 0x0011;
        public static final int setCustomSelectionActionModeCallback = 0x0019;
        public static final int onDismiss = 0x0008;

        public static final int onTitleChanged = 0x0046;

        public static final int addMenuProvider = 0x0033;
        public static final int setType = 0x0018;

        public static final int setStackedBackground = 0x0067;
        public static final int setMenu = 0x000d;
        public static final int removeOnContextAvailableListener = 0x005e;
        public static final int setAllowStacking = 0x005a;
        public static final int setTag = 0x0019;
        public static final int getShowsDialog = 0x000b;
        public static final int setOverlayMode = 0x0011;
        public static final int onStart = 0x0037;
        public static final int getInsets = 0x0000;
        public static final int setOnConstraintsChanged = 0x0027;
        public static final int onCreatePanelMenu = 0x004d;

        /**
         * 0x0078 is 120. With setImeOptions (121), setInputType (122) and
         * setOnQueryTextFocusChangeListener (123), it forms the top of Stub's range, which fits
         * only arrays of at least 121 entries, such as themeAttrs, describeContents and
         * setSubtitle.
         */
        public static final int setMaxWidth = 0x0078;
        public static final int setContentView = 0x0062;
        public static final int setMinHeight = 0x001f;
        public static final int setPaddingRight = 0x000b;
        public static final int setVisibility = 0x0069;
        public static final int isVisible = 0x0007;
        public static final int setAllowCollapse = 0x0075;
        public static final int removeOnMultiWindowModeChangedListener = 0x005b;
        public static final int getRootStableInsets = 0x000a;

        public static final int setSupportImageTintList = 0x0049;
        public static final int setDividerPadding = 0x0069;
        public static final int setMaxHeight = 0x001c;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 0x0037;
        public static final int setChecked = 0x005f;

        public static final int setPaddingBottom = 0x000c;
        public static final int createFragmentContainer = 0x0002;
        public static final int removeOnConfigurationChangedListener = 0x005d;
        public static final int setPaddingRelative = 0x0009;
        public static final int setImeOptions = 0x0079;
        public static final int maxSize = 0x0001;
        public static final int setAllowsGoneWidget = 0x0011;
        public static final int getMinimumMaxLifecycleState = 0x0002;
        public static final int setInitialActivityCount = 0x0000;
        public static final int setWindowTitle = 0x0001;
        public static final int onPreparePanel = 0x0051;
        public static final int onSupportActionModeStarted = 0x0040;
        public static final int setWindowCallback = 0x0004;
        public static final int removeOnTrimMemoryListener = 0x0060;
        public static final int supportInvalidateOptionsMenu = 0x0050;

        public static final int setState = 0x000c;
        public static final int onMenuOpened = 0x0020;
        public static final int getAllowReturnTransitionOverlap = 0x000e;
        public static final int setUiOptions = 0x0012;

        public static final int getExtraData = 0x0035;
        public static final int setActionBarVisibilityCallback = 0x0015;
        public static final int isCancelable = 0x0003;
        public static final int supportNavigateUpTo = 0x004f;
        public static final int setPrimaryBackground = 0x0068;
        public static final int isTypeVisible = 0x0010;
        public static final int startActivityForResult = 0x0064;

        public static final int setScene = 0x000b;

        public static final int setActivityChooserModel = 0x0012;

        public static final int peekAvailableContext = 0x0058;

        public static final int onCreateDialog = 0x0004;
        public static final int initViewTreeOwners = 0x0032;
        public static final int prepareCallInternal = 0x0003;
        public static final int setOnDismissListener = 0x000f;

        public static final int dismiss = 0x0005;
        public static final int setTextOn = 0x0008;

        public static final int onSupportContentChanged = 0x0042;
        public static final int inset = 0x0002;

        public static final int setTheme = 0x004c;
        public static final int setExpandedFormat = 0x005c;

        public static final int setId = 0x001d;

        public static final int setOnHide = 0x000a;
        public static final int setEmojiCompatEnabled = 0x001c;

        public static final int startIntentSenderForResult = 0x0069;

        public static final int setSupportProgressBarIndeterminate = 0x0049;

        public static final int startSupportActionMode = 0x004a;

        /**
         * Holds 0, although its name ends in 1, while menuHostLambda0 holds 1.
         */
        public static final int menuHostLambda1 = 0x0000;
        public static final int setMenuCallbacks = 0x0018;

        public static final int setAutoSizeTextTypeWithDefaults = 0x0039;

        public static final int setEnabledChangedCallback$activity_release = 0x006f;
        public static final int setExpandActivityOverflowButtonDrawable = 0x0014;

        public static final int setLayoutInflater = 0x000e;
        public static final int setDesignInformation = 0x001b;

        public static final int onLocalesChanged = 0x0021;
        public static final int createDeviceProtectedStorageContext = 0x0044;

        public static final int getOnBackPressedDispatcher = 0x0042;
        public static final int WindowInsetsCompat$Impl29 = 0x0012;

        public static final int setPresenter = 0x0017;

        public static final int setTextAppearance = 0x0021;

        public static final int onPostCreate = 0x0038;
        public static final int onPictureInPictureModeChanged = 0x0055;

        public static final int setCardElevation = 0x0001;

        /**
         * Fields from here on are declared roughly in name order, not value order. Reordering them
         * changes nothing, because each is an independent constant.
         */
        public static final int ActionMode$Callback = 0x0055;
        public static final int AppCompatDialogFragment = 0x0058;
        public static final int AppCompatSpinnerSavedStateFirst = 0x0052;
        public static final int ComponentActivityFifth = 0x0068;
        public static final int CoordinatorLayoutSavedStateFirst = 0x0034;
        public static final int MediaDescriptionCompatFirst = 0x0012;
        public static final int MediaSessionCompatQueueItemFirst = 0x0024;
        public static final int MediaSessionCompatResultReceiverWrapperFirst = 0x0027;
        public static final int MediaSessionCompatTokenFirst = 0x0025;
        /**
         * Holds 1, matching isConsumed, setDebugMode and others. Position 1 is the second entry,
         * so it requires an array with at least two entries.
         */
        public static final int NonNull = 0x0001;
        public static final int ParcelableVolumeInfoFirst = 0x002b;
        public static final int RatingCompatFirst = 0x001a;
        public static final int VisibleForTesting = 0x0003;
        public static final int WindowInsetsCompat$Impl21 = 0x0011;
        public static final int dismissAllowingStateLoss = 0x0000;
        public static final int dismissNow = 0x0001;
        public static final int ensureViewModelStore = 0x0039;
        public static final int equals = 0x0007;
        public static final int getActivity = 0x000d;
        public static final int getDefaultViewModelCreationExtras = 0x0040;
        public static final int getMenuInflater = 0x0010;
        public static final int getSavedStateRegistry = 0x0046;
        public static final int getSystemWindowInsets = 0x0000;
        public static final int getTappableElementInsets = 0x0004;
        public static final int getTargetFragment = 0x0000;
        public static final int getTheme = 0x0000;
        public static final int getVisibleInsets = 0x000d;
        public static final int hitCount = 0x0004;
        public static final int instantiate = 0x0001;
        public static final int invalidateMenu = 0x0045;
        public static final int invalidateOptionsMenu = 0x001e;
        public static final int lambdaNew0ComponentActivity = 0x0044;
        public static final int missCount = 0x0003;
        public static final int newArray = 0x000f;
        public static final int onDetach = 0x0003;
        public static final int onNightModeChanged = 0x003b;
        public static final int onPanelClosed = 0x0053;
        public static final int onPostResume = 0x003a;
        public static final int onRetainCustomNonConfigurationInstance = 0x0054;
        public static final int onSupportActionModeFinished = 0x003c;
        public static final int onSupportNavigateUp = 0x0043;
        public static final int onViewStateRestored = 0x0009;
        public static final int onWindowStartingSupportActionMode = 0x0045;
        public static final int openOptionsMenu = 0x0047;
        public static final int performCreateView = 0x0001;
        public static final int performMenuItemShortcut = 0x0014;
        public static final int registerReceiver = 0x0003;
        public static final int removeCancellable = 0x0071;
        public static final int reportFullyDrawn = 0x0061;
        public static final int requireComponentDialog = 0x0003;
        public static final int restoreViewState = 0x0008;
        public static final int safeSizeOf = 0x0007;
        public static final int setActionBarHideOffset = 0x0010;
        public static final int setAdapter = 0x004b;
        public static final int setAttachListener = 0x005d;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 0x003b;
        public static final int setBaselineAligned = 0x0062;
        public static final int setBaselineAlignedChildIndex = 0x0060;
        public static final int setButtonDrawable = 0x003e;
        public static final int setCheckMarkDrawable = 0x003c;
        public static final int setCollapseContentDescription = 0x000d;
        public static final int setCollapseIcon = 0x000a;
        public static final int setCollapsible = 0x000e;
        public static final int setCompoundDrawables = 0x0010;
        public static final int setCompoundDrawablesRelative = 0x0013;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 0x0054;
        public static final int setCompoundDrawablesWithIntrinsicBounds = 0x0053;
        public static final int setConstraintSet = 0x001e;
        public static final int setContentHeight = 0x0066;
        public static final int setContentId = 0x002b;
        public static final int setContentInsetEndWithActions = 0x0011;
        public static final int setContentInsetStartWithNavigation = 0x0012;
        public static final int setContentInsetsRelative = 0x0000;
        public static final int setCustomView = 0x001c;
        public static final int setDecorPadding = 0x005c;
        public static final int setDefaultActionButtonContentDescription = 0x0015;
        public static final int setDpMargin = 0x001a;
        public static final int setDrawerLockMode = 0x0000;
        public static final int setDropDownBackgroundResource = 0x0002;
        public static final int setDropDownHorizontalOffset = 0x004e;
        public static final int setDropDownVerticalOffset = 0x004c;
        public static final int setDropDownWidth = 0x004d;
        public static final int setElevation = 0x0026;
        public static final int setExpandActivityOverflowButtonContentDescription = 0x0016;
        public static final int setExpandedActionViewsExclusive = 0x001a;
        public static final int setFillViewport = 0x0000;
        public static final int setFilters = 0x0038;
        public static final int setFirstBaselineToTopHeight = 0x0057;
        /**
         * 0x0012 is 18. In getMandatorySystemGestureInsets, which has 19 entries, 18 is the last
         * position and holds 2130969934.
         */
        public static final int setFirstHorizontalBias = 0x0012;
        public static final int setFirstHorizontalStyle = 0x0001;
        public static final int setFirstVerticalBias = 0x0014;
        public static final int setFirstVerticalStyle = 0x0002;
        public static final int setForceShowIcon = 0x0064;
        public static final int setGravity = 0x0064;
        public static final int setGroupDividerEnabled = 0x0061;
        public static final int setGuidelineBegin = 0x002a;
        public static final int setGuidelineEnd = 0x0028;
        public static final int setGuidelinePercent = 0x002c;
        public static final int setHasDecor = 0x0017;
        public static final int setHideOnContentScrollEnabled = 0x0017;
        /**
         * Holds 0. In evictAll and setContentInsetsAbsolute, position 0 gives the same id,
         * 16843551, because both arrays start alike.
         */
        public static final int setHorizontalBias = 0x0000;
        public static final int setHorizontalGap = 0x0003;
        public static final int setHorizontalGravity = 0x0068;
        public static final int setHorizontalStyle = 0x0006;
        public static final int setHoverListener = 0x006b;
        public static final int setIcon = 0x005a;
        public static final int setIconified = 0x0077;
        public static final int setIconifiedByDefault = 0x0076;
        public static final int setImageBitmap = 0x0042;
        public static final int setImageDrawable = 0x0043;
        public static final int setInflatedId = 0x000f;
        /**
         * 0x007a is 122. It lies inside themeAttrs, describeContents and setSubtitle, whose last
         * positions are 126, 123 and 121; in setSubtitle, 122 would be out of bounds.
         */
        public static final int setInputType = 0x007a;
        public static final int setInterpolatedProgress = 0x000d;
        public static final int setLastBaselineToBottomHeight = 0x0058;
        public static final int setLastHorizontalBias = 0x0004;
        public static final int setLastHorizontalStyle = 0x0005;
        public static final int setLastVerticalBias = 0x0007;
        public static final int setLastVerticalStyle = 0x0008;
        public static final int setLayoutResource = 0x0013;
        public static final int setLineHeight = 0x0055;
        public static final int setLogo = 0x0014;
        public static final int setLogoDescription = 0x000f;
        public static final int setMargin = 0x0016;
        public static final int setMaxCardElevation = 0x0005;
        public static final int setMaxElementsWrap = 0x0009;
        public static final int setMeasureWithLargestChildEnabled = 0x0065;
        public static final int setMenuPrepared = 0x0013;
        public static final int setMinWidth = 0x0022;
        public static final int setMinimumHeight = 0x0003;
        public static final int setNavigationContentDescription = 0x0007;
        public static final int setNavigationIcon = 0x0003;
        public static final int setNavigationOnClickListener = 0x0006;
        public static final int setOnCloseListener = 0x0000;
        public static final int setOnFitSystemWindowsListener = 0x005f;
        public static final int setOnInflateListener = 0x0014;
        public static final int setOnMenuItemClickListener = 0x0006;
        public static final int setOnScrollChangeListener = 0x0003;
        public static final int setOnSuggestionListener = 0x0002;
        public static final int setOptimizationLevel = 0x0021;
        public static final int setOrientation = 0x006d;
        public static final int setOverflowIcon = 0x0007;
        public static final int setOverflowReserved = 0x0005;
        public static final int setOverriddenInsets = 0x0008;
        public static final int setPaddingTop = 0x0002;
        public static final int setPopupBackgroundResource = 0x0050;
        public static final int setPrecomputedText = 0x0059;
        public static final int setPreventCornerOverlap = 0x000a;
        public static final int setPrompt = 0x0051;
        public static final int setQuery = 0x0005;
        public static final int setQueryHint = 0x0007;
        public static final int setQueryRefinementEnabled = 0x0006;
        public static final int setReferencedIds = 0x0017;
        public static final int setRootViewData = 0x0005;
        public static final int setRootWindowInsets = 0x0006;
        public static final int setSearchableInfo = 0x0003;
        public static final int setSelected = 0x0070;
        public static final int setSelector = 0x0061;
        public static final int setShowDividers = 0x006f;
        public static final int setShowingForActionMode = 0x001b;
        public static final int setShowsDialog = 0x0000;
        public static final int setSmoothScrollingEnabled = 0x0001;
        public static final int setSplitBackground = 0x006a;
        public static final int setStableInsets = 0x000b;
        public static final int setStatusBarBackground = 0x002e;
        public static final int setStatusBarBackgroundColor = 0x0030;
        public static final int setSubmitButtonEnabled = 0x0004;
        public static final int setSubtitleTextAppearance = 0x0005;
        public static final int setSubtitleTextColor = 0x0009;
        public static final int setSupportActionBar = 0x0048;
        public static final int setSupportAllCaps = 0x003a;
        public static final int setSupportBackgroundTintList = 0x001e;
        public static final int setSupportBackgroundTintMode = 0x0036;
        public static final int setSupportButtonTintList = 0x0040;
        public static final int setSupportButtonTintMode = 0x003d;
        public static final int setSupportCheckMarkTintList = 0x0045;
        public static final int setSupportCheckMarkTintMode = 0x0044;
        public static final int setSupportCompoundDrawablesTintList = 0x001f;
        public static final int setSupportCompoundDrawablesTintMode = 0x0023;
        public static final int setSupportImageTintMode = 0x0047;
        public static final int setSupportProgress = 0x0044;
        public static final int setSupportProgressBarIndeterminateVisibility = 0x004d;
        public static final int setSupportProgressBarVisibility = 0x004b;
        public static final int setTabContainer = 0x006b;
        public static final int setTabSelected = 0x0072;
        public static final int setTextClassifier = 0x0041;
        public static final int setTextFuture = 0x0056;
        public static final int setTextMetricsParamsCompat = 0x005e;
        public static final int setTextSize = 0x003f;
        public static final int setThumbResource = 0x0007;
        public static final int setThumbTextPadding = 0x0000;
        public static final int setThumbTintList = 0x000b;
        public static final int setThumbTintMode = 0x0003;
        public static final int setTitle = 0x0062;
        public static final int setTitleMargin = 0x0001;
        public static final int setTitleMarginBottom = 0x000a;
        public static final int setTitleMarginEnd = 0x0004;
        public static final int setTitleMarginStart = 0x0002;
        public static final int setTitleMarginTop = 0x0008;
        public static final int setTitleOptional = 0x000f;
        public static final int setTitleTextAppearance = 0x000d;
        public static final int setTitleTextColor = 0x000b;
        public static final int setTrackDrawable = 0x0005;
        public static final int setTrackResource = 0x0002;
        public static final int setTrackTintList = 0x0001;
        public static final int setTrackTintMode = 0x0006;
        public static final int setTransitionDuration = 0x0013;
        public static final int setTransitionListener = 0x0012;
        public static final int setTransitionState = 0x0010;
        public static final int setTransitioning = 0x0016;
        public static final int setTypeface = 0x005b;
        public static final int setUseCompatPadding = 0x0006;
        public static final int setVerticalAlign = 0x0003;
        public static final int setVerticalGap = 0x0008;
        public static final int setVerticalGravity = 0x006a;
        public static final int setVerticalStyle = 0x0006;
        public static final int setWeightSum = 0x006c;
        public static final int setWrapMode = 0x0000;
        public static final int showNow = 0x0004;
        public static final int sizeOf = 0x000b;
        public static final int snapshot = 0x000a;
        public static final int startActivities = 0x0001;
        public static final int startActivity = 0x0000;
        public static final int supportRequestWindowFeature = 0x0051;
        /**
         * 0x004e is 78, the same value as onCreate and setDropDownHorizontalOffset hold. This is
         * the last int field before the arrays.
         */
        public static final int supportShouldUpRecreateTask = 0x004e;

        /**
         * 29 entries, positions 0 to 28, listed in ascending order. Unlike the int fields, this
         * array is not inlined into readers; every reader gets this one shared object, created
         * when Stub is initialized.
         */
        public static final int[] IPackageStatsObserver$Stub = new int[]{2130968666, 2130968673, 2130968674,
                2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130969003, 2130969028,
                2130969029, 2130969082, 2130969209, 2130969217, 2130969223, 2130969224, 2130969228, 2130969249,
                2130969272, 2130969416, 2130969570, 2130969626, 2130969633, 2130969634, 2130969760, 2130969764,
                2130969901, 2130969916};
        /**
         * A single entry, so only position 0 is valid. Its one id, 16842931, is also the first
         * entry of getColorStateList.
         */
        public static final int[] layoutGravityAttrs = new int[]{16842931};
        /**
         * Inside Stub, the simple name onGetStatsCompleted means this array field, because Java
         * prefers a variable over a type with the same name. Reaching the id class from here needs
         * the qualified form setOnQueryTextListener.onGetStatsCompleted.
         */
        public static final int[] onGetStatsCompleted = new int[]{16843071};
        /**
         * An empty array, so every index throws ArrayIndexOutOfBoundsException and length is 0.
         * Each new int[0] here creates its own object, so the four empty arrays in Stub are
         * distinct even though they are equal by content.
         */
        public static final int[] asInterface = new int[0];
        /**
         * Six entries, positions 0 to 5. Positions 0 and 1 hold the same ids as
         * IPackageStatsObserver$Stub, but position 2 differs: 2130968860 here and 2130968674
         * there.
         */
        public static final int[] IPackageStatsObserver = new int[]{2130968666, 2130968673, 2130968860, 2130969209,
                2130969764, 2130969916};
        public static final int[] activityChooserAttrs = new int[]{2130969112, 2130969255};
        /**
         * Eight entries, positions 0 to 7. Only the first entry, 16842994, is in the smaller
         * number range; the rest are in the 2130968xxx to 2130969xxx range.
         */
        public static final int[] alertDialogAttrs = new int[]{16842994, 2130968747, 2130968750, 2130969404,
                2130969405, 2130969565, 2130969703, 2130969711};
        /**
         * Six entries, the same values in the same order as setDrawerShadow. They are two separate
         * objects, so == compares them as different, while Arrays.equals reports them equal.
         */
        public static final int[] animatedStateListAttrs = new int[]{16843036, 16843156, 16843157, 16843158,
                16843532, 16843533};
        /**
         * 16843161 sits at position 1 here but at position 0 in onTransact and setDrawerTitle. A
         * value taken from Stub therefore has to be applied to the array it was chosen for.
         */
        public static final int[] asBinder = new int[]{16842960, 16843161};
        public static final int[] onTransact = new int[]{16843161, 16843849, 16843850, 16843851};
        /**
         * Four entries, so positions 0 to 3. 16843033 comes first and the larger ids follow.
         */
        public static final int[] imageViewAttrs = new int[]{16843033, 2130969729, 2130969898, 2130969899};
        public static final int[] PackageStats = new int[]{16843074, 2130969892, 2130969893, 2130969894};
        /**
         * Seven entries. Its first id, 16842804, is also the first entry of textViewAttrs and
         * setDrawerElevation, so position 0 gives the same id in all three.
         */
        public static final int[] textHelperAttrs = new int[]{16842804, 16843117, 16843118, 16843119, 16843120,
                16843666, 16843667};
        /**
         * 22 entries in ascending order, positions 0 to 21.
         */
        public static final int[] textViewAttrs = new int[]{16842804, 2130968660, 2130968661, 2130968662,
                2130968663, 2130968664, 2130969063, 2130969064, 2130969065, 2130969066, 2130969068, 2130969069,
                2130969070, 2130969071, 2130969086, 2130969146, 2130969184, 2130969193, 2130969300, 2130969394,
                2130969808, 2130969863};
        /**
         * 127 entries, positions 0 to 126, making it the longest array in Stub. It can take every
         * int value Stub defines, up to 123.
         */
        public static final int[] themeAttrs = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581,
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
        public static final int[] buttonBarLayoutAttrs = new int[]{2130968624};
        /**
         * Ten consecutive ids from 2130968776 to 2130968785. The id at position k is 2130968776 +
         * k; for example, position 4 holds 2130968780.
         */
        public static final int[] toString = new int[]{2130968776, 2130968777, 2130968778, 2130968779, 2130968780,
                2130968781, 2130968782, 2130968783, 2130968784, 2130968785};
        public static final int[] writeToParcel = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969296};
        public static final int[] PackageStatsFirst = new int[]{16843015, 2130968744, 2130968755, 2130968756};
        /**
         * 124 entries, positions 0 to 123, so Stub's largest value, 123, selects its last id,
         * 2130969990.
         */
        public static final int[] describeContents = new int[]{16842948, 16842960, 16842972, 16842996, 16842997,
                16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552,
                16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
                16843770, 16843840, 2130968630, 2130968633, 2130968693, 2130968694, 2130968695, 2130968787,
                2130968954, 2130968955, 2130969062, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
                2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
                2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969205, 2130969317, 2130969318,
                2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326,
                2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334,
                2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342,
                2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350,
                2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358,
                2130969359, 2130969360, 2130969361, 2130969362, 2130969364, 2130969365, 2130969369, 2130969370,
                2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969378, 2130969389, 2130969559,
                2130969560, 2130969606, 2130969613, 2130969618, 2130969635, 2130969636, 2130969637, 2130969947,
                2130969949, 2130969951, 2130969990};
        /**
         * 115 entries, positions 0 to 114. It lacks several ids that describeContents has, such as
         * 2130968630, so equal positions in the two arrays usually give different ids.
         */
        public static final int[] read = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
                16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
                16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968693,
                2130968694, 2130968695, 2130968787, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842,
                2130968951, 2130968954, 2130968955, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
                2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
                2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969205, 2130969308, 2130969317,
                2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
                2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
                2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
                2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349,
                2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357,
                2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969364, 2130969365, 2130969369,
                2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969378, 2130969383,
                2130969389};
        /**
         * Four consecutive ids from 2130969646 to 2130969649. Position k holds 2130969646 + k.
         */
        public static final int[] OnBackPressedDispatcher = new int[]{2130969646, 2130969647, 2130969648,
                2130969649};
        public static final int[] ActivityResultRegistry = new int[]{2130968957, 2130969617};
        /**
         * 108 entries, positions 0 to 107. Positions 0 to 33 match describeContents exactly. At
         * position 34 the arrays split: 2130969062 here, 2130968955 there.
         */
        public static final int[] ActivityResultCallback = new int[]{16842948, 16842960, 16842972, 16842996,
                16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551,
                16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
                16843702, 16843770, 16843840, 2130968630, 2130968633, 2130968693, 2130968694, 2130968695, 2130968787,
                2130968954, 2130969062, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169,
                2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969178,
                2130969179, 2130969180, 2130969181, 2130969182, 2130969205, 2130969317, 2130969318, 2130969319,
                2130969323, 2130969327, 2130969328, 2130969329, 2130969332, 2130969333, 2130969334, 2130969335,
                2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343,
                2130969346, 2130969351, 2130969352, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359,
                2130969360, 2130969361, 2130969362, 2130969364, 2130969365, 2130969369, 2130969370, 2130969371,
                2130969372, 2130969373, 2130969374, 2130969375, 2130969378, 2130969389, 2130969559, 2130969560,
                2130969561, 2130969606, 2130969613, 2130969618, 2130969635, 2130969636, 2130969637, 2130969947,
                2130969949, 2130969951, 2130969990};
        /**
         * 122 entries, positions 0 to 121. It matches describeContents up to position 12; then
         * 16843189 and 16843190 appear at positions 13 and 14, shifting later ids by two.
         */
        public static final int[] setSubtitle = new int[]{16842948, 16842960, 16842972, 16842996, 16842997,
                16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190,
                16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843701, 16843702, 16843770, 16843840, 2130968630, 2130968633, 2130968693, 2130968694, 2130968695,
                2130968787, 2130968950, 2130968954, 2130968955, 2130969022, 2130969062, 2130969164, 2130969165,
                2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
                2130969174, 2130969175, 2130969176, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182,
                2130969205, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323,
                2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
                2130969332, 2130969333, 2130969334, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340,
                2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348,
                2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356,
                2130969357, 2130969359, 2130969360, 2130969361, 2130969362, 2130969364, 2130969365, 2130969369,
                2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969378, 2130969389,
                2130969559, 2130969560, 2130969606, 2130969613, 2130969618, 2130969637, 2130969949, 2130969951};
        /**
         * Eleven entries; the first is 2130968656 and positions 1 to 6 hold the consecutive ids
         * 2130968997 to 2130969002.
         */
        public static final int[] setOnSearchClickListener = new int[]{2130968656, 2130968997, 2130968998,
                2130968999, 2130969000, 2130969001, 2130969002, 2130969004, 2130969005, 2130969006, 2130969505};
        public static final int[] setShowText = new int[]{2130968654, 2130968655, 2130968692, 2130968872,
                2130969067, 2130969201, 2130969720, 2130969877};
        /**
         * Seven consecutive ids from 2130969185 to 2130969191, so position k holds 2130969185 + k.
         */
        public static final int[] setSuggestionsAdapter = new int[]{2130969185, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191};
        public static final int[] setTextOff = new int[]{16844082, 16844083, 16844095, 16844143, 16844144,
                2130969183, 2130969192, 2130969193, 2130969194, 2130969956};
        /**
         * Twelve entries, all in the 1684xxxx range, positions 0 to 11.
         */
        public static final int[] setSwitchTextAppearance = new int[]{16843165, 16843166, 16843169, 16843170,
                16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] setSwitchMinWidth = new int[]{16843173, 16844052};
        /**
         * 14 entries, positions 0 to 13.
         */
        public static final int[] setSwitchPadding = new int[]{2130968627, 2130968708, 2130968733, 2130968973,
                2130968994, 2130969243, 2130969244, 2130969245, 2130969246, 2130969589, 2130969659, 2130969660,
                2130969661, 2130969992};
        /**
         * 19 entries, positions 0 to 18. It starts with ten consecutive ids, 16843551 to 16843560.
         */
        public static final int[] setSwitchTypeface = new int[]{16843551, 16843552, 16843553, 16843554, 16843555,
                16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968996, 2130969200,
                2130969559, 2130969561, 2130969947, 2130969949, 2130969951};
        /**
         * 21 entries. Its first 16 ids equal those of evictAll. From position 16 it holds
         * 2130969994 to 2130969998, while evictAll holds 2130969993 to 2130969997, so position 16
         * gives different ids in the two arrays.
         */
        public static final int[] setContentInsetsAbsolute = new int[]{16843551, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968996, 2130969200, 2130969559,
                2130969561, 2130969949, 2130969951, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998};
        /**
         * Empty, like asInterface and the next two fields. Any read by index throws, and a loop
         * over it runs zero times.
         */
        public static final int[] BiometricPrompt$ResetCallbackObserver = new int[0];
        public static final int[] FingerprintDialogFragment = new int[0];
        public static final int[] onAuthenticationSucceeded = new int[0];
        /**
         * Twelve entries, positions 0 to 11, ending with 2130969949.
         */
        public static final int[] resetCallback = new int[]{2130968996, 2130969062, 2130969200, 2130969293,
                2130969561, 2130969606, 2130969608, 2130969609, 2130969610, 2130969611, 2130969714, 2130969949};
        /**
         * 21 entries, positions 0 to 20. Its last id, 2130969997, sits at position 20 here but at
         * position 19 in setContentInsetsAbsolute.
         */
        public static final int[] evictAll = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
                16843559, 16843560, 16843770, 16843840, 2130968996, 2130969200, 2130969559, 2130969561, 2130969949,
                2130969951, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997};
        /**
         * 13 entries, positions 0 to 12. Every entry is in the larger range, starting at
         * 2130969200.
         */
        public static final int[] setHorizontalAlign = new int[]{2130969200, 2130969561, 2130969562, 2130969563,
                2130969581, 2130969583, 2130969584, 2130969953, 2130969954, 2130969955, 2130969987, 2130969988,
                2130969989};
        /**
         * 76 entries, positions 0 to 75, so any Stub value from 76 upward is out of bounds here.
         */
        public static final int[] setVerticalBias = new int[]{16842948, 16842996, 16842997, 16842999, 16843000,
                16843001, 16843002, 16843701, 16843702, 2130968693, 2130968694, 2130968695, 2130968787, 2130968954,
                2130968955, 2130969205, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322,
                2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330,
                2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338,
                2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346,
                2130969347, 2130969348, 2130969349, 2130969350, 2130969352, 2130969353, 2130969354, 2130969355,
                2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969364,
                2130969365, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375,
                2130969378, 2130969389, 2130969482, 2130969489, 2130969507, 2130969511};
        public static final int[] getAttributionTag = new int[]{16842927, 16842948, 16843046, 16843047, 16843048,
                2130969029, 2130969037, 2130969490, 2130969698};
        /**
         * Four entries. Position 0 holds 16842931, the only entry of layoutGravityAttrs.
         */
        public static final int[] getColorStateList = new int[]{16842931, 16842996, 16842997, 16843137};
        public static final int[] getDataDir = new int[]{16843436, 16843437};
        public static final int[] getDrawable = new int[]{16842766, 16842960, 16843156, 16843230, 16843231,
                16843232};
        /**
         * 23 entries, positions 0 to 22.
         */
        public static final int[] getNoBackupFilesDir = new int[]{16842754, 16842766, 16842960, 16843014, 16843156,
                16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592,
                2130968612, 2130968614, 2130968626, 2130968958, 2130969234, 2130969235, 2130969578, 2130969693,
                2130969930};
        public static final int[] getExternalFilesDirs = new int[]{16842926, 16843052, 16843053, 16843054,
                16843055, 16843056, 16843057, 2130969631, 2130969754};
        /**
         * Six consecutive ids, 2130969513 to 2130969518.
         */
        public static final int[] getExternalCacheDirs = new int[]{2130969513, 2130969514, 2130969515, 2130969516,
                2130969517, 2130969518};
        public static final int[] getMainExecutor = new int[]{2130968630, 2130968633, 2130969062, 2130969558,
                2130969560, 2130969606, 2130969635, 2130969636, 2130969637, 2130969949};
        /**
         * Eight consecutive ids, 2130969548 to 2130969555; position 7 is the last.
         */
        public static final int[] isDeviceProtectedStorage = new int[]{2130969548, 2130969549, 2130969550,
                2130969551, 2130969552, 2130969553, 2130969554, 2130969555};
        public static final int[] getSystemService = new int[]{2130969582, 2130969585};
        /**
         * 25 entries, positions 0 to 24. Its first four ids, 16842901 to 16842904, also open
         * EmojiCompatInitializerFirst.
         */
        public static final int[] obtainAndCheckReceiverPermission = new int[]{16842901, 16842902, 16842903,
                16842904, 16842927, 16843087, 16843108, 16843692, 16844085, 2130968711, 2130968712, 2130969662,
                2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969864, 2130969865, 2130969866,
                2130969867, 2130969872, 2130969873, 2130969874, 2130969875};
        public static final int[] IconCompat = new int[]{2130968637, 2130968995, 2130969308, 2130969519,
                2130969559, 2130969701};
        public static final int[] LocaleListCompat = new int[]{2130969014, 2130969309};
        /**
         * Three consecutive ids, 2130969805 to 2130969807.
         */
        public static final int[] consumeDisplayCutout = new int[]{2130969805, 2130969806, 2130969807};
        public static final int[] getInsetsIgnoringVisibility = new int[]{2130968848, 2130969803};
        /**
         * 19 entries, positions 0 to 18.
         */
        public static final int[] getMandatorySystemGestureInsets = new int[]{2130968657, 2130969059, 2130969060,
                2130969061, 2130969393, 2130969478, 2130969488, 2130969564, 2130969573, 2130969587, 2130969658,
                2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969932, 2130969933, 2130969934};
        public static final int[] WindowInsetsCompat$Impl28 = new int[]{16843126, 16843465, 2130969588};
        /**
         * A single entry, so only position 0 is valid.
         */
        public static final int[] WindowInsetsCompat$Impl30 = new int[]{2130969740};
        public static final int[] setNestedScrollingEnabled = new int[]{16842972, 16843551, 2130969351, 2130969559,
                2130969990};
        public static final int[] setDrawerListener = new int[]{2130969590, 2130969596};
        /**
         * 27 entries in ascending order, positions 0 to 26.
         */
        public static final int[] setDrawerElevation = new int[]{16842804, 16842970, 16843039, 16843087, 16843088,
                16843296, 16843364, 2130968631, 2130968632, 2130968659, 2130968853, 2130968948, 2130969017,
                2130969203, 2130969208, 2130969216, 2130969236, 2130969307, 2130969638, 2130969639, 2130969667,
                2130969668, 2130969669, 2130969759, 2130969768, 2130969977, 2130969991};
        public static final int[] NestedScrollViewSavedStateFirst = new int[]{16842930, 16843126, 16843131,
                16843362, 2130969145, 2130969258, 2130969626, 2130969699};
        public static final int[] setChildInsets = new int[]{16842960, 2130968956};
        /**
         * The same six values as animatedStateListAttrs, held in a separate array object.
         */
        public static final int[] setDrawerShadow = new int[]{16843036, 16843156, 16843157, 16843158, 16843532,
                16843533};
        /**
         * A single entry, 16843161, the same id found at position 1 of asBinder and position 0 of
         * onTransact.
         */
        public static final int[] setDrawerTitle = new int[]{16843161};
        public static final int[] setScrimColor = new int[]{2130969019};
        /**
         * 14 entries, positions 0 to 13.
         */
        public static final int[] FlexBuffers$FlexBufferException = new int[]{16843044, 16843045, 16843074,
                2130969702, 2130969723, 2130969770, 2130969771, 2130969773, 2130969886, 2130969887, 2130969888,
                2130969935, 2130969945, 2130969946};
        /**
         * 16 entries, positions 0 to 15.
         */
        public static final int[] EmojiCompatInitializerFirst = new int[]{16842901, 16842902, 16842903, 16842904,
                16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969184,
                2130969193, 2130969808, 2130969863};
        /**
         * 14 entries. Its first three ids match EmojiCompatInitializerFirst, and position 3
         * differs: 16843087 here, 16842904 there.
         */
        public static final int[] BackStackStateFirst = new int[]{16842901, 16842902, 16842903, 16843087, 16843105,
                16843106, 16843107, 16843108, 16843692, 2130968711, 2130968712, 2130969854, 2130969864, 2130969865};
        /**
         * 30 entries, positions 0 to 29.
         */
        public static final int[] EmojiCompatInitializer = new int[]{16842927, 16843072, 2130968745, 2130968861,
                2130968862, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130969416,
                2130969418, 2130969480, 2130969491, 2130969567, 2130969568, 2130969626, 2130969760, 2130969762,
                2130969763, 2130969901, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911,
                2130969913, 2130969914};
        /**
         * Twelve entries. They are the ten ids 16843552 to 16843560 and 16843770, then 16843840,
         * and last 2130969947.
         */
        public static final int[] accessArray200 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969947};
        public static final int[] getDialog = new int[]{16842960, 2130968665, 2130968952, 2130968953, 2130969077,
                2130969309, 2130969556, 2130969606, 2130969731, 2130969948, 2130969950};
        /**
         * Five entries. The last four, 2130969651 to 2130969654, are consecutive.
         */
        public static final int[] setCancelable = new int[]{2130968956, 2130969651, 2130969652, 2130969653,
                2130969654};
        public static final int[] ensureAnimationInfo = new int[]{16842752, 16842970, 2130969592, 2130969595,
                2130969876};
        public static final int[] show = new int[]{16842964, 2130968675, 2130968676};
        public static final int[] setStyle = new int[]{16842960, 16842994, 16842995};
        /**
         * 15 entries, positions 0 to 14.
         */
        public static final int[] setupDialog = new int[]{16842960, 2130968576, 2130968577, 2130968847, 2130969077,
                2130969237, 2130969238, 2130969556, 2130969561, 2130969586, 2130969606, 2130969678, 2130969948,
                2130969969, 2130969986};
        /**
         * The last array Stub builds. Static initializers run in textual order, so by the time
         * Stub is initialized every array above already exists. Reading one of Stub's constant
         * ints does not trigger that initialization, while reading any array does.
         */
        public static final int[] getEnterTransition = new int[]{2130968951};

    }
}
