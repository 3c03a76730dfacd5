package app

// Koin's error for a scope with no Android context, under the name its callers use.
typealias ResolveException = org.koin.android.error.MissingAndroidContextException
