package app

// The home dashboard's cards under the names this package's cards use: the screen that shows them
// (notifications.HomeContract), their base (o.draggable), their places (notifications.AnchorInfo).
typealias CardHost = notifications.HomeContract
typealias SectionHost = notifications.HomeContract
typealias OnboardingHost = notifications.HomeContract
typealias MarkerHost = notifications.HomeContract
typealias PagerView = notifications.HomeContract
typealias Card = o.draggable
typealias CardController = o.draggable
typealias Section = o.draggable
typealias OnboardingPage = o.draggable
typealias PagerControl = o.draggable
typealias CardType = notifications.AnchorInfo
typealias SectionType = notifications.AnchorInfo
typealias OnboardingStep = notifications.AnchorInfo
typealias AnchorType = notifications.AnchorInfo
typealias StatusStyle = notifications.AnchorInfo
