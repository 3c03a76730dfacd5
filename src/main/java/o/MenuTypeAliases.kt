package o

/** The menu type under the names this package's callers use. */
typealias MenuType = model.MenuType
typealias getCreditCardExpirationDate = model.MenuType

/** The order tabs' pager adapter base: one page per tab, ids from [getItemId]. */
typealias dismissAllowingStateLoss = androidx.fragment.app.FragmentPagerAdapter
