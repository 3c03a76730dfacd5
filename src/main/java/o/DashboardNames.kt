package o

// The home dashboard's cards under the names this package's cards use: the screen that shows them
// (notifications.HomeContract), the card contract (notifications.CardItem) and base (AbstractCardItem),
// their places (notifications.AnchorInfo).
typealias flat = notifications.HomeContract
typealias SectionHost = notifications.HomeContract
typealias MapHost = notifications.HomeContract
typealias ProductHost = notifications.HomeContract
typealias getIcon = notifications.CardItem
typealias SectionController<V> = AbstractCardItem
typealias HostPanel = AbstractCardItem
typealias BaseSectionPresenter = AbstractCardItem
typealias getInfoWindowAnchorU = notifications.AnchorInfo
typealias SectionType = notifications.AnchorInfo
typealias StatusType = notifications.AnchorInfo
typealias MenuCategory = notifications.AnchorInfo
typealias CarouselContent = RichContentCarousel
