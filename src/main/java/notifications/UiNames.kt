package notifications

// AndroidX's LiveData observer (under both names) and the footer host view under the names this package's callers use.
typealias ChangeObserver<T> = androidx.lifecycle.Observer<T>
typealias ValueObserver<T> = androidx.lifecycle.Observer<T>
typealias BaseView = o.BaseView

// The view-model base, the contract lookup and the market configuration under the names the home screen uses.
typealias ScopedViewModel = o.ScopedViewModel
typealias InboxSelectionContract = o.InboxSelectionContract
typealias CameraPositionHolder = o.CameraPositionHolder
typealias ParentCallback = o.HomeNavigation

// The dashboard's cards under the names the home screen adds them by (ClubItem is its own file).
typealias MenuItem = app.InboxMarker
typealias ToolbarItem = app.LetsGetStartedPage
typealias PromoItem = app.displaySearchIcon
typealias WelcomeItem = app.MakeTheMostCard
typealias ColorItem = app.MessageHolder
typealias TileItem = o.StoreCardItem
typealias StampItem = app.PolylineControl
typealias BalanceItem = o.HoleView
typealias CarouselItem = o.RichContentCarouselController
typealias OrderItem = o.MenuSectionPresenter
