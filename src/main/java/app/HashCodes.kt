package app

// AndroidX's null-safe hashing helpers under the name their callers use.
typealias HashCodes = androidx.core.util.ObjectsCompat
