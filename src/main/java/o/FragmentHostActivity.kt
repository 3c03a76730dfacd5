package o

// AndroidX's FragmentActivity under the name the onboarding's activity lambda returns.
typealias FragmentHostActivity = androidx.fragment.app.FragmentActivity
