package app

// The home dashboard's cards under the names this package's cards use: the screen that shows them
// (notifications.HomeContract), their base (o.AbstractCardItem), their places (notifications.AnchorInfo).
typealias CardHost = notifications.HomeContract
typealias SectionHost = notifications.HomeContract
typealias OnboardingHost = notifications.HomeContract
typealias MarkerHost = notifications.HomeContract
typealias PagerView = notifications.HomeContract
typealias Card = o.AbstractCardItem
typealias CardController = o.AbstractCardItem
typealias Section = o.AbstractCardItem
typealias OnboardingPage = o.AbstractCardItem
typealias PagerControl = o.AbstractCardItem
typealias CardType = notifications.AnchorInfo
typealias SectionType = notifications.AnchorInfo
typealias OnboardingStep = notifications.AnchorInfo
typealias AnchorType = notifications.AnchorInfo
typealias StatusStyle = notifications.AnchorInfo
