/*
 * Holds integer resource identifiers and attribute tables as compile-time constants, grouped into
 * nested objects by resource type, for use with Android resource lookups. Styleable pairs IntArray
 * attribute tables with plain Int positions: a table is handed to an Android
 * obtainStyledAttributes call, and a position then selects one value from the TypedArray that call
 * returns. Each other object holds full identifiers from a single numeric block, and these can be
 * passed straight to resource lookups. No code runs here; the only order of use is that a table
 * must be obtained before any position is read from it.
 */
package o

// Resource identifiers grouped by resource type, plus styleable attribute indices and attribute arrays.
class StyleDefaults {
    /**
     * Each Int constant below is a zero-based position and each IntArray is an attribute table. A
     * position only means something together with the table it was made for, and neither a
     * constant's name nor its value records which table that is. A read such as
     * typedArray.getDrawable(position) after obtainStyledAttributes(set, table) returns the value
     * for table[position], so a position must be below that table's size. Many constants share a
     * value, such as the several that equal 0, because each one points into its own table.
     */
    object Styleable {
        /**
         * Being const, this value and the others in this object are copied into every Kotlin or
         * Java use site, so a changed value only reaches callers once they are rebuilt. Position 4
         * fits any table here with at least five entries.
         */
        const val ActionBar: Int = 4
        const val ActionMenuPresenterSavedState1: Int = 13
        const val ActionMode: Int = 19
        const val ActionModeCallback: Int = 16
        const val ActivityResult1: Int = 8
        const val ActivityResultCallback: Int = 7
        const val ActivityResultLauncher: Int = 5
        const val ActivityResultRegistry: Int = 6
        const val ActivityResultRegistry1: Int = 0
        const val AppCompatActivity: Int = 14
        const val AppCompatDelegate: Int = 12
        const val AppCompatDialogFragment: Int = 17
        const val ComponentActivity3: Int = 3
        const val ComponentActivity4: Int = 0
        const val ComponentActivity5: Int = 1
        /**
         * This is an Int position and is unrelated to the nested object IPackageStatsObserver
         * further down, which holds full identifiers. Qualify it as
         * Styleable.IPackageStatsObserver when both are in scope.
         */
        const val IPackageStatsObserver: Int = 1
        /**
         * The name stateIndex recurs in seven other objects below with unrelated values. Only this
         * one is a table position; the rest are full identifiers.
         */
        const val stateIndex: Int = 10
        const val IconCompatParcelizer: Int = 0
        const val ImmLeaksCleaner: Int = 2
        const val Keep: Int = 5
        const val MediaBrowserCompatCustomActionResultReceiver: Int = 3
        const val MediaBrowserCompatItemReceiver: Int = 2
        const val MediaBrowserCompatMediaItem: Int = 5
        const val MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver: Int = 4
        const val MediaDescriptionCompat: Int = 1
        const val MediaDescriptionCompat1: Int = 0
        const val MediaMetadataCompat: Int = 0
        const val MediaMetadataCompat1: Int = 2
        const val MediaSessionCompatQueueItem: Int = 3
        const val MediaSessionCompatQueueItem1: Int = 6
        const val MediaSessionCompatResultReceiverWrapper1: Int = 7
        const val MediaSessionCompatToken1: Int = 1
        const val NonNull: Int = 1
        const val Nullable: Int = 3
        const val OnBackPressedDispatcher: Int = 2
        const val OnBackPressedDispatcherLifecycleOnBackPressedCancellable: Int = 3
        const val OnContextAvailableListener: Int = 4
        const val PackageStats: Int = 14
        /**
         * Position 26 needs a table of at least 27 entries. Only four tables in this object are
         * that long: onGetStatsCompletedArray (29), startSupportActionMode (27),
         * setOverflowReserved (30) and lambdanew2androidx_activity_ComponentActivity (127).
         */
        const val PackageStats1: Int = 26
        const val ParcelableVolumeInfo1: Int = 2
        const val PlaybackStateCompat: Int = 3
        const val PlaybackStateCompat1: Int = 0
        const val PlaybackStateCompatCustomAction: Int = 1
        const val PlaybackStateCompatCustomAction1: Int = 6
        const val RatingCompat: Int = 5
        const val RatingCompat1: Int = 1
        const val RequiresApi: Int = 2
        const val ResultReceiver1: Int = 3
        const val VisibleForTesting: Int = 0
        const val addCancellable: Int = 6
        const val addContentView: Int = 3
        const val addMenuProvider: Int = 4
        const val addOnConfigurationChangedListener: Int = 5
        const val addOnContextAvailableListener: Int = 1
        const val addOnMultiWindowModeChangedListener: Int = 0
        const val addOnNewIntentListener: Int = 3
        const val addOnPictureInPictureModeChangedListener: Int = 2
        const val addOnTrimMemoryListener: Int = 4
        const val asBinder: Int = 9
        const val asInterface: Int = 0
        const val attachBaseContext: Int = 16
        /**
         * Each indexN constant carries its own value in its name, so index12 holds 12. Changing a
         * value here without renaming would leave a name that misstates the position.
         */
        const val index0: Int = 0
        const val index12: Int = 12
        const val index2: Int = 2
        const val index20: Int = 20
        const val index13: Int = 13
        const val index15: Int = 15
        const val index17: Int = 17
        const val index3: Int = 3
        /**
         * firstIndex and index0 both hold 0, so either gives the same read against any table that
         * has entries.
         */
        const val firstIndex: Int = 0
        const val closeOptionsMenu: Int = 13
        const val createFullyDrawnExecutor: Int = 2
        /**
         * Position 27 needs at least 28 entries. That limits it to onGetStatsCompletedArray,
         * setOverflowReserved and the 127-entry lambdanew2androidx_activity_ComponentActivity
         * table.
         */
        const val describeContents: Int = 27
        const val dispatchKeyEvent: Int = 3
        const val findViewById: Int = 0
        const val getActivityResultRegistry: Int = 1
        const val getDefaultViewModelCreationExtras: Int = 9
        const val getDefaultViewModelProviderFactory: Int = 7
        const val getDelegate: Int = 9
        const val getDrawerToggleDelegate: Int = 11
        const val getFullyDrawnReporter: Int = 8
        const val getLastCustomNonConfigurationInstance: Int = 5
        const val getLifecycle: Int = 6
        const val getMenuInflater: Int = 1
        const val getOnBackPressedDispatcher: Int = 14
        const val getResources: Int = 12
        const val getSavedStateRegistry: Int = 10
        const val getSupportActionBar: Int = 10
        const val getSupportParentActivityIntent: Int = 6
        const val getViewModelStore: Int = 12
        const val handleOnBackPressed: Int = 7
        const val initDelegate: Int = 15
        const val initViewTreeOwners: Int = 2
        const val invalidateMenu: Int = 11
        const val invalidateOptionsMenu: Int = 5
        const val isEnabled: Int = 4
        const val lambdanew0androidx_activity_ComponentActivity: Int = 13
        const val lambdanew1androidx_activity_ComponentActivity: Int = 19
        const val onActivityResult: Int = 15
        const val onBackPressed: Int = 1
        const val onConfigurationChanged: Int = 18
        const val onContentChanged: Int = 2
        /**
         * 117 lies beyond every table in this object except
         * lambdanew2androidx_activity_ComponentActivity, which has 127 entries at positions 0 to
         * 126. The next largest table, setOverflowReserved, stops at position 29, so this value
         * and the others from 116 to 126 only read correctly against the larger table.
         */
        const val onCreate: Int = 117
        const val onCreatePanelMenu: Int = 0
        const val onCreateSupportNavigateUpTaskStack: Int = 7
        const val onDestroy: Int = 17
        const val onKeyDown: Int = 4
        const val onLocalesChanged: Int = 8
        const val onMenuItemSelected: Int = 116
        const val onMenuOpened: Int = 18
        /**
         * 86 also exceeds 29, so like the values above 115 it fits only
         * lambdanew2androidx_activity_ComponentActivity. In that table, position 86 holds
         * 2130969598.
         */
        const val onMultiWindowModeChanged: Int = 86
        const val onNewIntent: Int = 118
        const val onNightModeChanged: Int = 20
        const val onPanelClosed: Int = 121
        const val onPictureInPictureModeChanged: Int = 123
        const val onPostCreate: Int = 22
        const val onPreparePanel: Int = 122
        const val onPrepareSupportNavigateUpTaskStack: Int = 21
        const val onRequestPermissionsResult: Int = 119
        const val onRetainCustomNonConfigurationInstance: Int = 120
        /**
         * 126 is the last valid position of the 127-entry table. Any value of 127 or more would
         * read past its end.
         */
        const val onRetainNonConfigurationInstance: Int = 126
        const val onSaveInstanceState: Int = 0
        const val onStart: Int = 19
        const val onStop: Int = 8
        const val onSupportActionModeFinished: Int = 7
        const val onSupportContentChanged: Int = 1
        const val onSupportNavigateUp: Int = 5
        const val onTitleChanged: Int = 0
        const val onTransact: Int = 7
        const val onTrimMemory: Int = 125
        /**
         * Position 28 is the last entry of onGetStatsCompletedArray (29 entries), where it reads
         * 2130969916. It also fits setOverflowReserved and the 127-entry table.
         */
        const val read: Int = 28
        const val registerForActivityResult: Int = 124
        const val remove: Int = 5
        const val removeCancellable: Int = 0
        const val removeMenuProvider: Int = 0
        const val removeOnConfigurationChangedListener: Int = 1
        const val removeOnContextAvailableListener: Int = 2
        const val removeOnNewIntentListener: Int = 3
        const val removeOnTrimMemoryListener: Int = 3
        const val reportFullyDrawn: Int = 0
        const val setActionBarHideOffset: Int = 10
        const val setActionBarVisibilityCallback: Int = 9
        const val setActivityChooserModel: Int = 6
        const val setAllCaps: Int = 22
        const val setAutoSizeTextTypeUniformWithConfiguration: Int = 28
        const val setAutoSizeTextTypeUniformWithPresetSizes: Int = 24
        const val setAutoSizeTextTypeWithDefaults: Int = 27
        const val setBackgroundDrawable: Int = 10
        const val setBackgroundResource: Int = 18
        const val setButtonDrawable: Int = 0
        /**
         * 29 is one past the end of onGetStatsCompletedArray. It is, however, the last position of
         * setOverflowReserved, whose entry there is 2130969914.
         */
        const val setCheckMarkDrawable: Int = 29
        const val setCheckable: Int = 20
        const val setChecked: Int = 26
        const val setCompoundDrawables: Int = 9
        const val setCompoundDrawablesRelative: Int = 13
        const val setContentView: Int = 1
        const val setCustomSelectionActionModeCallback: Int = 16
        const val setCustomView: Int = 6
        const val setDefaultActionButtonContentDescription: Int = 7
        const val setDropDownBackgroundResource: Int = 18
        const val setEmojiCompatEnabled: Int = 17
        const val setEnabled: Int = 1
        const val setExpandActivityOverflowButtonContentDescription: Int = 5
        const val setExpandActivityOverflowButtonDrawable: Int = 4
        const val setExpandedActionViewsExclusive: Int = 12
        const val setExpandedFormat: Int = 24
        const val setFilters: Int = 26
        const val setForceShowIcon: Int = 6
        const val setGroupDividerEnabled: Int = 3
        const val setHasDecor: Int = 1
        const val setHasNonEmbeddedTabs: Int = 13
        const val setHideOnContentScrollEnabled: Int = 11
        const val setIcon: Int = 21
        const val setImageBitmap: Int = 2
        const val setImageLevel: Int = 0
        const val setInitialActivityCount: Int = 8
        const val setKeyListener: Int = 14
        const val setLogo: Int = 12
        const val setMenuCallbacks: Int = 1
        const val setMenuPrepared: Int = 3
        const val setOnDismissListener: Int = 11
        const val setOnMenuItemClickListener: Int = 2
        const val setOverflowIcon: Int = 15
        const val setOverlayMode: Int = 11
        const val setPadding: Int = 23
        const val setPopupCallback: Int = 1
        const val setPopupTheme: Int = 3
        const val setPresenter: Int = 0
        const val setPrimaryBackground: Int = 2
        const val setProvider: Int = 12
        const val setShortcut: Int = 2
        const val setShowingForActionMode: Int = 10
        const val setSplitBackground: Int = 0
        const val setStackedBackground: Int = 3
        const val setSubtitle: Int = 5
        const val setSupportActionBar: Int = 2
        const val setSupportAllCaps: Int = 25
        const val setSupportBackgroundTintList: Int = 15
        const val setSupportBackgroundTintMode: Int = 19
        const val setSupportButtonTintList: Int = 1
        const val setSupportCheckMarkTintList: Int = 0
        const val setSupportCheckMarkTintMode: Int = 2
        const val setSupportCompoundDrawablesTintList: Int = 20
        const val setSupportCompoundDrawablesTintMode: Int = 21
        const val setSupportImageTintMode: Int = 4
        const val setSupportProgress: Int = 0
        const val setSupportProgressBarIndeterminate: Int = 6
        const val setSupportProgressBarIndeterminateVisibility: Int = 1
        const val setSupportProgressBarVisibility: Int = 1
        const val setTabContainer: Int = 8
        const val setTextAppearance: Int = 23
        const val setTextClassifier: Int = 1
        const val setTheme: Int = 5
        /**
         * Position 0 is valid for every table in this object except the two empty ones,
         * RemoteActionCompatParcelizer and MediaSessionCompatToken.
         */
        const val setTitle: Int = 0
        const val setTitleOptional: Int = 4
        const val setTransitioning: Int = 7
        const val setUiOptions: Int = 0
        const val setVisibility: Int = 1
        const val setWindowCallback: Int = 2
        const val setWindowTitle: Int = 14
        const val startActivityForResult: Int = 2
        const val supportInvalidateOptionsMenu: Int = 10
        const val supportNavigateUpTo: Int = 13
        const val supportRequestWindowFeature: Int = 2
        const val supportShouldUpRecreateTask: Int = 11
        const val toString: Int = 22
        const val write: Int = 4
        const val writeToParcel: Int = 25

        @JvmField val onGetStatsCompletedArray: IntArray = intArrayOf(2130968666, 2130968673, 2130968674, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130969003, 2130969028, 2130969029, 2130969082, 2130969209, 2130969217, 2130969223, 2130969224, 2130969228, 2130969249, 2130969272, 2130969416, 2130969570, 2130969626, 2130969633, 2130969634, 2130969760, 2130969764, 2130969901, 2130969916)
        /**
         * A one-entry table, so only position 0 can be read from the TypedArray built from it. Its
         * single value, 16842931, is also the first entry of
         * setEnabledChangedCallbackactivity_release.
         */
        @JvmField val IPackageStatsObserverStubArray: IntArray = intArrayOf(16842931)
        /**
         * Another one-entry table. This newArray is an IntArray and is distinct from the Int
         * constants named newArray in Layout2, Attr and Integer, and from the nested object
         * newArray.
         */
        @JvmField val newArray: IntArray = intArrayOf(16843071)
        /**
         * An empty table: every position, including 0, lies outside any TypedArray obtained with
         * it.
         */
        @JvmField val RemoteActionCompatParcelizer: IntArray = intArrayOf()
        /**
         * Six entries. The same attribute can sit at different positions in different tables:
         * 2130969916 is position 5 here but position 28 in onGetStatsCompletedArray. A position
         * must therefore always be paired with its own table.
         */
        @JvmField val createFromParcel: IntArray = intArrayOf(2130968666, 2130968673, 2130968860, 2130969209, 2130969764, 2130969916)
        @JvmField val MediaBrowserCompatSearchResultReceiver: IntArray = intArrayOf(2130969112, 2130969255)
        /**
         * Eight entries, so only positions 0 to 7 are valid against it.
         */
        @JvmField val MediaBrowserCompatMediaItem1Array: IntArray = intArrayOf(16842994, 2130968747, 2130968750, 2130969404, 2130969405, 2130969565, 2130969703, 2130969711)
        /**
         * Empty like RemoteActionCompatParcelizer, so no position can be read from it.
         */
        @JvmField val MediaSessionCompatToken: IntArray = intArrayOf()
        /**
         * Four entries, at positions 0 to 3.
         */
        @JvmField val MediaSessionCompatResultReceiverWrapper: IntArray = intArrayOf(16843033, 2130969729, 2130969898, 2130969899)
        @JvmField val ParcelableVolumeInfo: IntArray = intArrayOf(16843074, 2130969892, 2130969893, 2130969894)
        /**
         * Seven entries, all from the lower numeric range (16842804 to 16843667); no value from
         * the 2130968xxx range appears here.
         */
        @JvmField val access001: IntArray = intArrayOf(16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667)
        /**
         * 22 entries. It also holds 2130969184, 2130969193, 2130969808 and 2130969863, which are
         * the last four entries of setMenu. In setMenu they sit at positions 12 to 15, but here
         * they sit at 16, 17, 20 and 21.
         */
        @JvmField val ensureViewModelStore: IntArray = intArrayOf(16842804, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130969063, 2130969064, 2130969065, 2130969066, 2130969068, 2130969069, 2130969070, 2130969071, 2130969086, 2130969146, 2130969184, 2130969193, 2130969300, 2130969394, 2130969808, 2130969863)
        /**
         * The largest table, with 127 entries at positions 0 to 126. Some entries equal Attr
         * constants: position 4 holds 2130968581, the value of Attr.onGetStatsCompleted, and
         * position 5 holds 2130968582, the value of Attr.IPackageStatsObserver.
         */
        @JvmField val lambdanew2androidx_activity_ComponentActivity: IntArray = intArrayOf(16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968618, 2130968619, 2130968620, 2130968621, 2130968658, 2130968715, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968752, 2130968753, 2130968791, 2130968805, 2130968873, 2130968874, 2130968875, 2130968877, 2130968878, 2130968879, 2130968880, 2130968905, 2130968907, 2130968929, 2130968974, 2130969025, 2130969026, 2130969027, 2130969034, 2130969039, 2130969075, 2130969076, 2130969079, 2130969080, 2130969081, 2130969223, 2130969242, 2130969400, 2130969401, 2130969402, 2130969403, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969598, 2130969599, 2130969600, 2130969625, 2130969627, 2130969641, 2130969643, 2130969644, 2130969645, 2130969670, 2130969671, 2130969672, 2130969673, 2130969721, 2130969722, 2130969772, 2130969831, 2130969833, 2130969834, 2130969835, 2130969837, 2130969838, 2130969839, 2130969840, 2130969851, 2130969852, 2130969923, 2130969924, 2130969927, 2130969928, 2130969985, 2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008)
        /**
         * A one-entry table whose only readable position is 0.
         */
        @JvmField val peekAvailableContext: IntArray = intArrayOf(2130968624)
        /**
         * Four entries: one lower-range value followed by three consecutive 21309687xx values.
         */
        @JvmField val removeOnMultiWindowModeChangedListenerArray: IntArray = intArrayOf(16843016, 2130968788, 2130968789, 2130968790)
        @JvmField val removeOnPictureInPictureModeChangedListenerArray: IntArray = intArrayOf(16843015, 2130968744, 2130968755, 2130968756)
        /**
         * Eight entries, all from the 2130968xxx to 2130969xxx range.
         */
        @JvmField val startIntentSenderForResult: IntArray = intArrayOf(2130968654, 2130968655, 2130968692, 2130968872, 2130969067, 2130969201, 2130969720, 2130969877)
        /**
         * Nine entries, so positions 0 to 8.
         */
        @JvmField val getEnabledChangedCallbackactivity_release: IntArray = intArrayOf(16842927, 16842948, 16843046, 16843047, 16843048, 2130969029, 2130969037, 2130969490, 2130969698)
        @JvmField val setEnabledChangedCallbackactivity_release: IntArray = intArrayOf(16842931, 16842996, 16842997, 16843137)
        /**
         * Two entries, so only positions 0 and 1 are valid.
         */
        @JvmField val ActivityResultContract: IntArray = intArrayOf(16843436, 16843437)
        @JvmField val IntentSenderRequestCompanionCREATOR1: IntArray = intArrayOf(16842766, 16842960, 16843156, 16843230, 16843231, 16843232)
        /**
         * 23 entries. The first 13 come from the lower range and the last 10 from the 2130968xxx
         * to 2130969xxx range.
         */
        @JvmField val performMenuItemShortcut: IntArray = intArrayOf(16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968626, 2130968958, 2130969234, 2130969235, 2130969578, 2130969693, 2130969930)
        @JvmField val onPostResume: IntArray = intArrayOf(16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969631, 2130969754)
        @JvmField val onSupportActionModeStarted: IntArray = intArrayOf(16843126, 16843465, 2130969588)
        @JvmField val onWindowStartingSupportActionMode: IntArray = intArrayOf(2130969740)
        @JvmField val openOptionsMenu: IntArray = intArrayOf(2130969590, 2130969596)
        /**
         * 27 entries, with positions 0 to 26. Position 26 is the largest that fits, which the
         * value of PackageStats1 reaches exactly.
         */
        @JvmField val startSupportActionMode: IntArray = intArrayOf(16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968631, 2130968632, 2130968659, 2130968853, 2130968948, 2130969017, 2130969203, 2130969208, 2130969216, 2130969236, 2130969307, 2130969638, 2130969639, 2130969667, 2130969668, 2130969669, 2130969759, 2130969768, 2130969977, 2130969991)
        /**
         * Eight entries. 2130969626 appears at position 6 here, at 22 in onGetStatsCompletedArray
         * and at 17 in setOverflowReserved.
         */
        @JvmField val setItemInvoker: IntArray = intArrayOf(16842930, 16843126, 16843131, 16843362, 2130969145, 2130969258, 2130969626, 2130969699)
        /**
         * 14 entries, so positions 0 to 13.
         */
        @JvmField val setContentHeight: IntArray = intArrayOf(16843044, 16843045, 16843074, 2130969702, 2130969723, 2130969770, 2130969771, 2130969773, 2130969886, 2130969887, 2130969888, 2130969935, 2130969945, 2130969946)
        /**
         * 16 entries: twelve lower-range values at positions 0 to 11, then four from the higher
         * range at 12 to 15.
         */
        @JvmField val setMenu: IntArray = intArrayOf(16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969184, 2130969193, 2130969808, 2130969863)
        /**
         * 30 entries, at positions 0 to 29. This is the largest table after
         * lambdanew2androidx_activity_ComponentActivity.
         */
        @JvmField val setOverflowReserved: IntArray = intArrayOf(16842927, 16843072, 2130968745, 2130968861, 2130968862, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130969416, 2130969418, 2130969480, 2130969491, 2130969567, 2130969568, 2130969626, 2130969760, 2130969762, 2130969763, 2130969901, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911, 2130969913, 2130969914)
        /**
         * Five entries, so positions 0 to 4.
         */
        @JvmField val setTextSize: IntArray = intArrayOf(16842752, 16842970, 2130969592, 2130969595, 2130969876)
        @JvmField val setSupportButtonTintMode: IntArray = intArrayOf(16842964, 2130968675, 2130968676)
        /**
         * Three entries, so positions 0 to 2.
         */
        @JvmField val setImageDrawable: IntArray = intArrayOf(16842960, 16842994, 16842995)
    }

    /**
     * One identifier whose name spells its own value in hexadecimal: 2131034112 is 0x7f050000. The
     * res_0x names in the objects below follow the same rule, so a value and its name must change
     * together.
     */
    object asInterface {
        const val res_0x7f050000: Int = 2131034112
    }

    /**
     * All eight values lie between 0x7f060000 (2131099648) and 0x7f06ffff, as the res_0x7f06 names
     * show. For example, res_0x7f060016 is 2131099648 plus 22, giving 2131099670.
     */
    object IPackageStatsObserver {
        const val IPackageStatsObserver: Int = 2131099669
        const val IPackageStatsObserverStub: Int = 2131099667
        const val stateIndex: Int = 2131099671
        const val asInterface: Int = 2131099668
        const val res_0x7f060006: Int = 2131099654
        const val res_0x7f060016: Int = 2131099670
        const val res_0x7f060018: Int = 2131099672
        const val onGetStatsCompleted: Int = 2131099653
    }

    /**
     * Eleven identifiers from the 0x7f07 block, which starts at 2131165184. For example,
     * res_0x7f07003d is that base plus 61, giving 2131165245.
     */
    object Stub {
        const val IPackageStatsObserver: Int = 2131165206
        const val IPackageStatsObserverStub: Int = 2131165194
        const val stateIndex: Int = 2131165226
        const val asBinder: Int = 2131165238
        const val asInterface: Int = 2131165225
        const val res_0x7f070017: Int = 2131165207
        const val res_0x7f07003d: Int = 2131165245
        const val res_0x7f070037: Int = 2131165239
        const val res_0x7f07003c: Int = 2131165244
        const val onGetStatsCompleted: Int = 2131165193
        const val onTransact: Int = 2131165243
    }

    /**
     * Identifiers from the 0x7f08 block, which starts at 2131230720. Its values run from
     * 2131230760 to 2131230837; the lowest is res_0x7f080028, the base plus 40. Many names here
     * match Styleable names, but these are full identifiers, not positions.
     */
    object Layout2 {
        const val IPackageStatsObserver: Int = 2131230767
        const val IPackageStatsObserverStub: Int = 2131230762
        const val stateIndex: Int = 2131230775
        const val IconCompatParcelizer: Int = 2131230821
        const val MediaBrowserCompatCustomActionResultReceiver: Int = 2131230812
        const val MediaBrowserCompatItemReceiver: Int = 2131230818
        const val MediaBrowserCompatMediaItem: Int = 2131230820
        const val MediaBrowserCompatMediaItem1: Int = 2131230825
        const val MediaBrowserCompatSearchResultReceiver: Int = 2131230826
        const val MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver: Int = 2131230829
        const val MediaDescriptionCompat: Int = 2131230822
        const val MediaDescriptionCompat1: Int = 2131230823
        const val MediaMetadataCompat: Int = 2131230824
        const val MediaMetadataCompat1: Int = 2131230832
        const val MediaSessionCompatQueueItem: Int = 2131230830
        const val MediaSessionCompatQueueItem1: Int = 2131230836
        const val MediaSessionCompatResultReceiverWrapper: Int = 2131230835
        const val MediaSessionCompatResultReceiverWrapper1: Int = 2131230834
        const val MediaSessionCompatToken: Int = 2131230833
        const val MediaSessionCompatToken1: Int = 2131230837
        const val PackageStats: Int = 2131230779
        const val PackageStats1: Int = 2131230789
        const val RatingCompat: Int = 2131230831
        const val RatingCompat1: Int = 2131230827
        const val RemoteActionCompatParcelizer: Int = 2131230808
        const val asBinder: Int = 2131230769
        const val asInterface: Int = 2131230764
        const val res_0x7f080028: Int = 2131230760
        const val res_0x7f080039: Int = 2131230777
        const val res_0x7f080030: Int = 2131230768
        const val res_0x7f080046: Int = 2131230790
        const val res_0x7f080040: Int = 2131230784
        const val res_0x7f08003d: Int = 2131230781
        const val res_0x7f08003c: Int = 2131230780
        const val res_0x7f080038: Int = 2131230776
        const val res_0x7f08005b: Int = 2131230811
        const val createFromParcel: Int = 2131230810
        const val describeContents: Int = 2131230786
        const val newArray: Int = 2131230809
        const val onGetStatsCompleted: Int = 2131230763
        const val onTransact: Int = 2131230770
        const val read: Int = 2131230797
        const val toString: Int = 2131230791
        const val write: Int = 2131230819
        const val writeToParcel: Int = 2131230787
    }

    /**
     * Attribute identifiers from the 0x7f04 block, which begins at 2130968576; res_0x7f040008 is
     * that base plus 8. These are the same kind of value stored in the Styleable tables:
     * asInterface, 2130968586, sits at position 9 of
     * lambdanew2androidx_activity_ComponentActivity.
     */
    object Attr {
        const val IPackageStatsObserver: Int = 2130968582
        const val IPackageStatsObserverStub: Int = 2130968585
        const val stateIndex: Int = 2130968603
        const val IconCompatParcelizer: Int = 2130969075
        const val MediaBrowserCompatCustomActionResultReceiver: Int = 2130968905
        const val MediaBrowserCompatItemReceiver: Int = 2130968929
        const val MediaBrowserCompatMediaItem: Int = 2130969027
        const val MediaBrowserCompatMediaItem1: Int = 2130969081
        const val MediaBrowserCompatSearchResultReceiver: Int = 2130969407
        const val MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver: Int = 2130969722
        const val MediaDescriptionCompat: Int = 2130969599
        const val MediaDescriptionCompat1: Int = 2130969242
        const val MediaMetadataCompat: Int = 2130969406
        const val MediaMetadataCompat1: Int = 2130969670
        const val MediaSessionCompatQueueItem: Int = 2130969641
        const val MediaSessionCompatQueueItem1: Int = 2130969772
        const val MediaSessionCompatResultReceiverWrapper: Int = 2130969924
        const val MediaSessionCompatResultReceiverWrapper1: Int = 2130969923
        const val MediaSessionCompatToken1: Int = 2130969852
        const val PackageStats: Int = 2130968610
        const val PackageStats1: Int = 2130968658
        const val RatingCompat: Int = 2130969671
        const val RatingCompat1: Int = 2130969643
        const val RemoteActionCompatParcelizer: Int = 2130968875
        const val asBinder: Int = 2130968589
        const val asInterface: Int = 2130968586
        const val res_0x7f040008: Int = 2130968584
        const val res_0x7f04002c: Int = 2130968620
        const val res_0x7f04000c: Int = 2130968588
        const val res_0x7f0400b0: Int = 2130968752
        const val res_0x7f04002b: Int = 2130968619
        const val res_0x7f040023: Int = 2130968611
        const val res_0x7f04001f: Int = 2130968607
        const val res_0x7f04000b: Int = 2130968587
        const val res_0x7f04012d: Int = 2130968877
        const val createFromParcel: Int = 2130968873
        const val describeContents: Int = 2130968621
        const val newArray: Int = 2130968878
        const val onGetStatsCompleted: Int = 2130968581
        const val onTransact: Int = 2130968591
        const val read: Int = 2130968879
        const val toString: Int = 2130968791
        const val write: Int = 2130969072
        const val writeToParcel: Int = 2130968805
    }

    /**
     * Identifiers from the 0x7f13 block, which starts at 2131951616. For example, res_0x7f130674
     * is that base plus 1652, giving 2131953268.
     */
    object asBinder {
        const val IPackageStatsObserver: Int = 2131953265
        const val IPackageStatsObserverStub: Int = 2131953270
        const val stateIndex: Int = 2131953274
        const val PackageStats: Int = 2131953278
        const val asBinder: Int = 2131953273
        const val asInterface: Int = 2131953269
        const val res_0x7f130674: Int = 2131953268
        const val res_0x7f130681: Int = 2131953281
        const val res_0x7f130678: Int = 2131953272
        const val res_0x7f130685: Int = 2131953285
        const val res_0x7f130680: Int = 2131953280
        const val res_0x7f13067f: Int = 2131953279
        const val res_0x7f13067d: Int = 2131953277
        const val res_0x7f13067b: Int = 2131953275
        const val onGetStatsCompleted: Int = 2131953271
        const val onTransact: Int = 2131953276
    }

    /**
     * Five identifiers from the 0x7f14 block, which starts at 2132017152. For example,
     * res_0x7f14034c is that base plus 844, giving 2132017996, one above onGetStatsCompleted here.
     */
    object onTransact {
        const val IPackageStatsObserver: Int = 2132017983
        const val IPackageStatsObserverStub: Int = 2132017737
        const val asInterface: Int = 2132017373
        const val res_0x7f14034c: Int = 2132017996
        const val onGetStatsCompleted: Int = 2132017995
    }

    /**
     * Identifiers from the 0x7f0a block, which starts at 2131361792. For example, res_0x7f0a0064
     * is that base plus 100, giving 2131361892; the highest value, 2131363413, is still inside the
     * block.
     */
    object Integer {
        const val IPackageStatsObserver: Int = 2131361888
        const val IPackageStatsObserverStub: Int = 2131361889
        const val stateIndex: Int = 2131361899
        const val IconCompatParcelizer: Int = 2131363192
        const val MediaBrowserCompatCustomActionResultReceiver: Int = 2131363185
        const val MediaBrowserCompatItemReceiver: Int = 2131363183
        const val MediaBrowserCompatMediaItem: Int = 2131363184
        const val MediaBrowserCompatMediaItem1: Int = 2131363198
        const val MediaBrowserCompatSearchResultReceiver: Int = 2131363195
        const val MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver: Int = 2131363212
        const val MediaDescriptionCompat: Int = 2131363196
        const val MediaDescriptionCompat1: Int = 2131363194
        const val MediaMetadataCompat: Int = 2131363197
        const val MediaMetadataCompat1: Int = 2131363237
        const val MediaSessionCompatQueueItem: Int = 2131363264
        const val MediaSessionCompatQueueItem1: Int = 2131363328
        const val MediaSessionCompatResultReceiverWrapper: Int = 2131363392
        const val MediaSessionCompatResultReceiverWrapper1: Int = 2131363391
        const val MediaSessionCompatToken: Int = 2131363372
        const val MediaSessionCompatToken1: Int = 2131363373
        const val PackageStats: Int = 2131362117
        const val PackageStats1: Int = 2131362375
        const val PlaybackStateCompat1: Int = 2131363413
        const val PlaybackStateCompatCustomAction: Int = 2131363399
        const val RatingCompat: Int = 2131363326
        const val RatingCompat1: Int = 2131363274
        const val RemoteActionCompatParcelizer: Int = 2131362670
        const val asBinder: Int = 2131361902
        const val asInterface: Int = 2131361887
        const val res_0x7f0a0064: Int = 2131361892
        const val res_0x7f0a01cd: Int = 2131362253
        const val res_0x7f0a006d: Int = 2131361901
        const val res_0x7f0a01ce: Int = 2131362254
        const val res_0x7f0a008e: Int = 2131361934
        const val res_0x7f0a01b4: Int = 2131362228
        const val res_0x7f0a01b5: Int = 2131362229
        const val res_0x7f0a0072: Int = 2131361906
        const val res_0x7f0a02c4: Int = 2131362500
        const val createFromParcel: Int = 2131362870
        const val describeContents: Int = 2131362278
        const val newArray: Int = 2131362577
        const val onGetStatsCompleted: Int = 2131361893
        const val onTransact: Int = 2131361895
        const val read: Int = 2131362571
        const val toString: Int = 2131362349
        const val write: Int = 2131363193
        const val writeToParcel: Int = 2131362276
    }

    /**
     * Identifiers from the 0x7f0d block, which starts at 2131558400. IPackageStatsObserverStub
     * sits at offset 0 and res_0x7f0d0005 at offset 5.
     */
    object newArray {
        const val IPackageStatsObserver: Int = 2131558406
        const val IPackageStatsObserverStub: Int = 2131558400
        const val stateIndex: Int = 2131558413
        const val PackageStats: Int = 2131558416
        const val PackageStats1: Int = 2131558422
        const val asBinder: Int = 2131558414
        const val asInterface: Int = 2131558403
        const val res_0x7f0d0005: Int = 2131558405
        const val res_0x7f0d0011: Int = 2131558417
        const val res_0x7f0d000b: Int = 2131558411
        const val res_0x7f0d0017: Int = 2131558423
        const val res_0x7f0d0012: Int = 2131558418
        const val res_0x7f0d0013: Int = 2131558419
        const val res_0x7f0d000f: Int = 2131558415
        const val res_0x7f0d0007: Int = 2131558407
        const val describeContents: Int = 2131558424
        /**
         * This member shares the name of its object and is reached as
         * StyleDefaults.newArray.newArray. At offset 372 it is the highest value in this block.
         */
        const val newArray: Int = 2131558772
        const val onGetStatsCompleted: Int = 2131558402
        const val onTransact: Int = 2131558412
        const val toString: Int = 2131558421
        const val writeToParcel: Int = 2131558425
    }
}
