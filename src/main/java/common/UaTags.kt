package common

// Airship tag writer: log(tag) adds a tag, log(tag, prefix) first drops a stored tag with that prefix.
typealias UaTags = o.AnalyticsLogger
