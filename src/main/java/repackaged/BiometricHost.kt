/*
 * Gives FragmentActivity a second name here; both names are one type.
 */
package repackaged

typealias BiometricHost = androidx.fragment.app.FragmentActivity
