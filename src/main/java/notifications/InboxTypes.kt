package notifications

/** The activity an inbox fragment is shown in. */
typealias ActivityHost = androidx.fragment.app.FragmentActivity

/** Whose view model store holds a shared view model. */
typealias ViewModelOwner = androidx.lifecycle.ViewModelStoreOwner

/** The qualifier a view model is bound under; null for none. */
typealias ViewModelQualifier = org.koin.core.qualifier.Qualifier?
