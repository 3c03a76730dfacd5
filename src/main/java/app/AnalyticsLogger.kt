package app

// Airship tag writer: log(tag) adds a tag, log(tag, prefix) first drops a stored tag with that prefix.
typealias AnalyticsLogger = o.AnalyticsLogger
