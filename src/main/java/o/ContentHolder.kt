package o

// The Material collapsing toolbar under the name the toolbar activities and bindings use for it.
typealias ContentHolder = com.google.android.material.appbar.CollapsingToolbarLayout
