package o

// The app settings repository under the name the feature-flag use cases take it by.
typealias SettingsSource = app.AppSettingsRepository
