package o

import androidx.lifecycle.Observer

/** An observer of a view model's LiveData. */
interface ValueObserver<T> : Observer<T>
