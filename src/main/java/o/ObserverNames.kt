package o

// AndroidX's LiveData observer under the name the fragments' observer classes implement.
typealias getLayoutInflater<T> = androidx.lifecycle.Observer<T>
