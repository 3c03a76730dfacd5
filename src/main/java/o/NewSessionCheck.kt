package o

// The check IndoorStateRelay runs when a screen's session starts: whether the app must be updated
// before it is used (ForceUpgradeCheck).
typealias NewSessionCheck = ForceUpgradeCheck
