package o

import androidx.lifecycle.viewmodel.CreationExtras

/** One view model class and the function that builds it from the creation extras. */
class InitializerEntry<T>(val clazz: Class<T>, val initializer: (CreationExtras) -> T)
