/*
 * Declares two bundle modes: DEFAULT and SKIP_BUNDLE_DEFAULT.
 */
package o

enum class BundleMode {
    DEFAULT,
    SKIP_BUNDLE_DEFAULT
}
