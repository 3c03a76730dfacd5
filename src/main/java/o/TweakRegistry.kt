/*
 * Defines a fixed set of tweak definitions as MMTweak values and hands them out through a
 * singleton object. Each definition carries a category, a group name, a title, a typed default
 * (nullable boolean, boolean, string or int), an optional description and a restartRequired flag.
 * Every definition is a private val built once when the object is first used, and a matching
 * public read-only property returns it. Because those properties return the stored instance, all
 * callers reading the same property get the same MMTweak object. Nothing is created or changed
 * after initialisation.
 */
package o

import com.rentefen.androidtweaks.model.MMTweak
import com.rentefen.androidtweaks.model.TweakType

/**
 * Holds the tweak definitions used by the app and exposes them.
 */
object TweakRegistry {

    /*
     * Internal property definitions
     */

    /**
     * Shows stars in the order journey.
     */
    private val starsInOrderJourneyTweak = MMTweak(
        category = TweakCategory.FEATURE_FLAGS,
        groupName = "BE Features",
        title = "Stars in order journey",
        type = TweakType.NullableBooleanTweak(null),
        description = "\u1d04\u029f\u026a\u1d04\u1d0b \u1d1b\u1d0f \u1d07\u0274\u1d00\u0299\u029f\u1d07 \u1d1b\u1d21\u1d07\u1d00\u1d0b. \nShow stars in order journey",
        restartRequired = false

    )

    /**
     * Shows a maintenance banner in the transaction history screen.
     */
    private val transactionHistoryMaintenanceTweak = MMTweak(
        category = TweakCategory.FEATURE_FLAGS,
        groupName = "BE Features",
        title = "Transaction History Maintenance",
        type = TweakType.NullableBooleanTweak(null),
        description = "\u1d04\u029f\u026a\u1d04\u1d0b \u1d1b\u1d0f \u1d07\u0274\u1d00\u0299\u029f\u1d07 \u1d1b\u1d21\u1d07\u1d00\u1d0b. \nMaintenance banner in transaction history",
        restartRequired = true
    )

    /**
     * Like the other entries in the "BE Features" group, this one uses NullableBooleanTweak(null),
     * so its default is null rather than true or false. Unlike starsInOrderJourney in the same
     * group, it is marked restartRequired = true.
     */
    private val favouriteStoresTweak = MMTweak(
        category = TweakCategory.FEATURE_FLAGS,
        groupName = "BE Features",
        title = "Favourite stores",
        type = TweakType.NullableBooleanTweak(null),
        description = "\u1d04\u029f\u026a\u1d04\u1d0b \u1d1b\u1d0f \u1d07\u0274\u1d00\u0299\u029f\u1d07 \u1d1b\u1d21\u1d07\u1d00\u1d0b. \nEnables favorites stores feature",
        restartRequired = true
    )

    /**
     * Shares the "BE Features" group and the null default with the entries above, but is marked
     * restartRequired = false. Only three definitions in this object are marked that way: this
     * one, starsInOrderJourney and overrideAccessibilityId.
     */
    private val clearBasketTweak = MMTweak(
        category = TweakCategory.FEATURE_FLAGS,
        groupName = "BE Features",
        title = "Clear basket",
        type = TweakType.NullableBooleanTweak(null),
        description = "\u1d04\u029f\u026a\u1d04\u1d0b \u1d1b\u1d0f \u1d07\u0274\u1d00\u0299\u029f\u1d07 \u1d1b\u1d21\u1d07\u1d00\u1d0b. \nClear basket when selected store changes",
        restartRequired = false
    )

    /**
     * Force display the double opt-in email permission checkboxes on signup.
     */
     private val signUpDoubleOptInTweak = MMTweak(
        category = TweakCategory.FEATURE_FLAGS,
        groupName = "Account",
        title = "Sign up double opt-in",
        type = TweakType.BooleanTweak(false),
        description = "Shows separate checkboxes for general and personalized emails when signing up",
        restartRequired = true
    )

    /**
     * Display a reminder about general marketing emails on signup.
     */
    private val signUpEmailWarningTweak = MMTweak(
        category = TweakCategory.FEATURE_FLAGS,
        groupName = "Account",
        title = "Sign up email warning",
        type = TweakType.BooleanTweak(false),
        description = "Shows additional general marketing emails reminder when signing up",
        restartRequired = true
    )

    /**
     * Enable auto-reload options in the edit card screen.
     */
    private val autoReloadTweak = MMTweak(
        category = TweakCategory.FEATURE_FLAGS,
        groupName = "Cards",
        title = "Auto reload",
        type = TweakType.BooleanTweak(true),
        description = "Shows options to enable or edit auto-reload in edit card screen",
        restartRequired = true
    )

    /**
     * Show favourite products tab in MOP.
     */
    private val favouriteProductsTweak = MMTweak(
        category = TweakCategory.FEATURE_FLAGS,
        groupName = "MOP",
        title = "Favourite products",
        type = TweakType.BooleanTweak(false),
        description = "Enables favorite products tab and allows products to be marked as favourites",
        restartRequired = true
    )

    /**
     * One of three definitions in the "MOP" group, with favouriteProducts and mopOnboarding. It is
     * one of the few boolean tweaks whose default is true, so the feature starts switched on
     * unless the value is changed.
     */
    private val mobileOrderAndPayTweak = MMTweak(
        category = TweakCategory.FEATURE_FLAGS,
        groupName = "MOP",
        title = "Mobile Order and Pay",
        type = TweakType.BooleanTweak(true),
        description = "Enables Mobile Order And Pay feature",
        restartRequired = true
    )

    /**
     * Show MOP onboarding preferences screen.
     */
    private val mopOnboardingTweak = MMTweak(
        category = TweakCategory.FEATURE_FLAGS,
        groupName = "MOP",
        title = "MOP Onboarding",
        type = TweakType.BooleanTweak(false),
        description = "Additional screen which offers choices for favorite beverage size, milk and espresso shots. " +
                "Shown during onboarding flow and via Settings -> Drink & Food Customisations",
        restartRequired = true
    )

    /**
     * Use web based payment methods screen implementation.
     */
    private val webPaymentMethodsTweak = MMTweak(
        category = TweakCategory.FEATURE_FLAGS,
        groupName = "Payments",
        title = "Web based payment methods",
        type = TweakType.BooleanTweak(false),
        description = "Replaces native screen of adding a credit card with a WebView",
        restartRequired = true
    )

    /**
     * Force two-layered email marketing opt-in in Settings.
     */
    private val settingsDoubleOptInTweak = MMTweak(
        category = TweakCategory.FEATURE_FLAGS,
        groupName = "Settings",
        title = "Settings double opt-in",
        type = TweakType.BooleanTweak(false),
        description = "Shows separate toggles for general and personalized emails in Settings -> Email Preferences",
        restartRequired = true
    )

    /**
     * Defaults to true and is the only definition in the "SSL" group. It is marked restartRequired
     * = true.
     */
    private val sslPinningTweak = MMTweak(
        category = TweakCategory.FEATURE_FLAGS,
        groupName = "SSL",
        title = "SSL pinning",
        type = TweakType.BooleanTweak(true),
        description = "Enables ssl pinning and allows secure web request to be with ssl",
        restartRequired = true
    )

    /**
     * Shows all stores as available and open, ignoring their XOP state.
     */
    private val ignoreXopStateTweak = MMTweak(
        category = TweakCategory.GENERAL,
        groupName = "Stores",
        title = "Ignore XOP State",
        type = TweakType.BooleanTweak(false),
        description = "Shows all stores as available and open",
        restartRequired = true
    )

    /**
     * Display units of distances in miles.
     */
    private val useMilesTweak = MMTweak(
        category = TweakCategory.FEATURE_FLAGS,
        groupName = "Units",
        title = "Use miles",
        type = TweakType.BooleanTweak(false),
        description = "Displays distances in miles",
        restartRequired = true
    )

    /**
     * Passes description before type. Because every argument is named, that order has no effect on
     * the result. The description text is joined from two literals with +, so the second piece
     * keeps its leading space.
     */
    private val returnableCupTweak = MMTweak(
        category = TweakCategory.FEATURE_FLAGS,
        groupName = "Returnable Cup",
        title = "Enable Returnable Cup feature",
        description = "Enables Returnable Cup details on Settings." +
                " User will still be able to buy returnable cups if enabled in the BE",
        type = TweakType.BooleanTweak(false),
        restartRequired = true
    )

    /**
     * Shares the "Force update" group with forceUpdateMinimumVersion, so the two sit together in
     * the GENERAL category. No description argument is passed here, so MMTweak's own default for
     * that parameter applies.
     */
    private val forceUpdateEnabledTweak = MMTweak(
        category = TweakCategory.GENERAL,
        groupName = "Force update",
        title = "Enabled",
        type = TweakType.BooleanTweak(false),
        restartRequired = true
    )

    /**
     * The only StringTweak in this object, defaulting to the text "0.0.0". It is stored as plain
     * text, so nothing in this object checks that a value keeps the three-part dotted form.
     */
    private val forceUpdateMinimumVersionTweak = MMTweak(
        category = TweakCategory.GENERAL,
        groupName = "Force update",
        title = "Minimum version",
        type = TweakType.StringTweak("0.0.0"),
        restartRequired = true
    )

    /**
     * GENERAL-category boolean that defaults to false and requires a restart. Its description
     * points users to the Tweaks Info screen to see the state of the review conditions.
     */
    private val simulateInAppReviewTweak = MMTweak(
        category = TweakCategory.GENERAL,
        groupName = "In App Review",
        title = "Simulate successful in-app review",
        description = "Automagically simulates a successful app review, after the review conditions are met (tip: you can see review condition status in Tweaks Info screen)",
        type = TweakType.BooleanTweak(false),
        restartRequired = true
    )

    /**
     * Defaults to true and is marked restartRequired = false. It is the only entry in the "Test
     * automation" group.
     */
    private val overrideAccessibilityIdTweak = MMTweak(
        category = TweakCategory.GENERAL,
        groupName = "Test automation",
        title = "Override accessibility ID",
        description = "Allows overriding the accessibility identifier (content description) of dynamically added Views to enable automated testing",
        type = TweakType.BooleanTweak(true),
        restartRequired = false
    )

    /**
     * Opens the ANALYTICS category and is the only entry in its "Master switch" group. The two
     * definitions below belong to the same category under the "UI" group. No description is
     * passed.
     */
    private val debugAnalyticsEventsTweak = MMTweak(
        category = TweakCategory.ANALYTICS,
        groupName = "Master switch",
        title = "Debug analytics events on screen",
        type = TweakType.BooleanTweak(false),
        restartRequired = true
    )

    /**
     * Defaults to true, unlike debugAnalyticsEvents, which defaults to false. Both require a
     * restart.
     */
    private val showEventParamsTweak = MMTweak(
        category = TweakCategory.ANALYTICS,
        groupName = "UI",
        title = "Show event params",
        type = TweakType.BooleanTweak(true),
        restartRequired = true
    )

    /**
     * The only IntTweak in this object, with a default of 5. Nothing here sets a lower or upper
     * limit, so the range of accepted values is whatever MMTweak and IntTweak allow.
     */
    private val showLastXEventsTweak = MMTweak(
        category = TweakCategory.ANALYTICS,
        groupName = "UI",
        title = "Show last 'X' events",
        type = TweakType.IntTweak(5),
        restartRequired = true
    )

    /*
     * Public API
     */

    val tweaks: ArrayList<MMTweak>
        get() {
            return arrayListOf<MMTweak>()
        }

    /**
     * Each public property below has only a getter that returns the matching private val. Callers
     * can read the definition but cannot reassign it, and repeated reads return the same instance.
     */
    val starsInOrderJourney: MMTweak
        get() = starsInOrderJourneyTweak

    val transactionHistoryMaintenance: MMTweak
        get() = transactionHistoryMaintenanceTweak

    val favouriteStores: MMTweak
        get() = favouriteStoresTweak

    val clearBasket: MMTweak
        get() = clearBasketTweak

    val signUpDoubleOptIn: MMTweak
        get() = signUpDoubleOptInTweak

    val signUpEmailWarning: MMTweak
        get() = signUpEmailWarningTweak

    val autoReload: MMTweak
        get() = autoReloadTweak

    val favouriteProducts: MMTweak
        get() = favouriteProductsTweak

    val mobileOrderAndPay: MMTweak
        get() = mobileOrderAndPayTweak

    val mopOnboarding: MMTweak
        get() = mopOnboardingTweak

    val webPaymentMethods: MMTweak
        get() = webPaymentMethodsTweak

    val settingsDoubleOptIn: MMTweak
        get() = settingsDoubleOptInTweak

    val sslPinning: MMTweak
        get() = sslPinningTweak

    val ignoreXopState: MMTweak
        get() = ignoreXopStateTweak

    val useMiles: MMTweak
        get() = useMilesTweak

    val returnableCup: MMTweak
        get() = returnableCupTweak

    val forceUpdateEnabled: MMTweak
        get() = forceUpdateEnabledTweak

    /**
     * Returns the string-typed definition. A caller reading its value gets text, not a parsed
     * version.
     */
    val forceUpdateMinimumVersion: MMTweak
        get() = forceUpdateMinimumVersionTweak

    val simulateInAppReview: MMTweak
        get() = simulateInAppReviewTweak

    val overrideAccessibilityId: MMTweak
        get() = overrideAccessibilityIdTweak

    val debugAnalyticsEvents: MMTweak
        get() = debugAnalyticsEventsTweak

    val showEventParams: MMTweak
        get() = showEventParamsTweak

    /**
     * Returns the only integer-typed definition. Its default of 5 is set in showLastXEventsTweak
     * above.
     */
    val showLastXEvents: MMTweak
        get() = showLastXEventsTweak

}
