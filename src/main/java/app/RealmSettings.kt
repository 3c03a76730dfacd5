package app

// The Realm opener's names for the configuration (o.RealmDatabaseConfig) and for the reporter of
// its open failures (o.AppCenterErrorReporter, which sends them to App Center Crashes).
typealias RealmSettings = o.RealmDatabaseConfig
typealias ErrorReporter = o.AppCenterErrorReporter
typealias Logger = o.AppLogger
