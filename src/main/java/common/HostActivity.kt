package common

// The activity a fragment is attached to, as Fragment.requireActivity returns it.
typealias HostActivity = androidx.fragment.app.FragmentActivity
