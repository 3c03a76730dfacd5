/*
 * Alias for the lifecycle library's default lifecycle observer interface.
 */
package common

typealias AppLifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver
