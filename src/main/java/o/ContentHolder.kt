package o

/** The collapsing toolbar of a screen's app bar (it has a title, and AppBarLayout layout params). */
typealias ContentHolder = com.google.android.material.appbar.CollapsingToolbarLayout
