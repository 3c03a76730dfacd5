package o

// Light or dark system bar icons for a window.
typealias SystemBarsAppearance = androidx.core.view.WindowInsetsControllerCompat
