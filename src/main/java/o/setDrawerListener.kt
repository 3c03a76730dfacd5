package o

// AndroidX's FragmentActivity under the name the onboarding's activity lambda returns.
typealias setDrawerListener = androidx.fragment.app.FragmentActivity
