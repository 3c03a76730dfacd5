/*
 * FragmentActivity under another name; values pass between the two without conversion.
 */
package shared

typealias AuthenticationHost = androidx.fragment.app.FragmentActivity
