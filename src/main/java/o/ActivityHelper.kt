package o

// The window set-up helper of the full-screen screens under the name these callers import.
typealias ActivityHelper = notifications.ActivityHelper
