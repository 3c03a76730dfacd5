/*
 * AndroidX's FragmentPagerAdapter, under the name BasePagerAdapter for this package's code.
 */
package o

typealias BasePagerAdapter = androidx.fragment.app.FragmentPagerAdapter
