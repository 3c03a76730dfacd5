/*
 * Base class for screen fragments that inflates an optional layout and ties the view model's view
 * state to a progress dialog and error display. Lifecycle callbacks drive everything: onAttach
 * picks up the analytics listener from the host, onViewCreated starts observing and tracks the
 * screen, and onPause and onStop detach the observers that subclasses put in the two LiveData
 * maps. pendingRefresh pairs setReady(true) on resume with setReady(false) when the view is
 * destroyed. Child fragments are reached through visit and isReady, which both walk
 * childFragmentManager.
 */
package com.jaldara.emea.ui.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.jaldara.emea.ui.dialogs.ProgressDialog
import androidx.lifecycle.Observer as LiveDataObserver
import o.Activatable
import o.ActivityHook
import o.AnalyticsScreen as LocationHost
import o.BindingContract
import o.ChildFragmentVisitor
import o.CurrentLocationRequest
import o.EmptyMarker
import o.ErrorView
import o.NavigationType
import o.ScopedViewModel
import o.ScreenTracker
import o.StringFlagListener
import org.koin.android.ext.android.inject

abstract class BaseFragment : Fragment(), DialogInterface.OnDismissListener,
    EmptyMarker, Activatable, ChildFragmentVisitor {

    companion object {
        private const val TAG_PROGRESS_DIALOG = "ProgressDialog"
    }

    /**
     * The binding is held only while the view exists, because onDestroyView sets it back to null.
     */
    fun setBinding(viewBinding: BindingContract?) {
        stateIndex = viewBinding
    }

    protected abstract val viewModel: ScopedViewModel

    private val lazyDependency: ActivityHook by inject()

    protected open val locationHost: LocationHost? = null

    @JvmField
    var analyticsTracker: StringFlagListener? = null
    private var stateIndex: BindingContract? = null

    // -1 means no view is inflated from a layout.
    protected open val layoutResId: Int = -1
    protected open val screenName: String = ""
    protected open val trackingEnabled: Boolean = true
    protected open val shouldTrackScreen: Boolean = true
    protected open val navigationType: NavigationType = NavigationType.BACK
    protected open val pendingRefresh: Boolean = false

    /**
     * Each observer listed here is removed in onPause and each one in stoppedLiveData in onStop;
     * removeObservers leaves both maps' entries in place.
     */
    @JvmField
    protected val observedLiveData = hashMapOf<LiveData<*>, LiveDataObserver<*>>()
    @JvmField
    protected val stoppedLiveData = hashMapOf<LiveData<*>, LiveDataObserver<*>>()
    // Keys of the blocks already run by runOnce since the view was created.
    private val onceKeys = mutableSetOf<String>()

    /**
     * Every value emitted by viewState must be a CurrentLocationRequest or the cast throws; its
     * flag shows or hides the progress dialog, and its callback content goes to handleError.
     */
    open fun observeLocationUpdates() {
        viewModel
            .viewState
            .observe(viewLifecycleOwner, LiveDataObserver {
                it as CurrentLocationRequest
                showProgress(it.flag)
                handleError(it.callback.content())
            })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement StringFlagListener leaves this null, so trackScreen then
        // does nothing.
        analyticsTracker = context as? StringFlagListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no view returned, Android does not call onViewCreated, so neither observation nor
        // screen tracking starts.
        return if (layoutResId == -1) {
            null
        } else {
            inflater.inflate(layoutResId, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clearing the keys lets runOnce blocks run again for each new view, for example after the
        // fragment comes back from the back stack.
        onceKeys.clear()
        observeLocationUpdates()
        setHasOptionsMenu(false)

        if (shouldTrackScreen) {
            trackScreen()
        }
    }

    override fun onPause() {
        removeObservers(observedLiveData)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        if (pendingRefresh) {
            viewModel.setReady(true)
        }

        ScreenTracker.track(this, locationHost, this::class.java)
    }

    override fun onStop() {
        removeObservers(stoppedLiveData)
        super.onStop()
    }

    override fun onDestroyView() {
        if (pendingRefresh) {
            viewModel.setReady(false)
        }

        stateIndex = null
        super.onDestroyView()
    }

    override fun onDetach() {
        analyticsTracker = null
        super.onDetach()
    }

    /**
     * The same depth is passed unchanged to direct children only, and the visitor is never applied
     * to this fragment itself.
     */
    override fun visit(visitor: ChildFragmentVisitor.Visitor, depth: Int) {
        childFragmentManager.fragments.asSequence()
            .filterIsInstance<ChildFragmentVisitor>()
            .forEach { it.visit(visitor, depth) }
    }

    open fun handleError(error: Throwable?) {
        (activity as? ErrorView)?.showError(error)
    }

    override fun isReady() = showEmpty()

    protected fun trackScreen() {
        analyticsTracker?.run {
            if (screenName.isNotEmpty()) {
                onStringFlagChanged(screenName, trackingEnabled, navigationType)
            }
        }
    }

    /**
     * commitNow applies the change at once, so the next findFragmentByTag sees it; the null check
     * keeps a repeated true flag from adding a second dialog.
     */
    private fun showProgress(show: Boolean) {
        if (!show) {
            childFragmentManager.findFragmentByTag(TAG_PROGRESS_DIALOG)?.let {
                childFragmentManager.beginTransaction().remove(it).commitNow()
            }
        } else {
            if (childFragmentManager.findFragmentByTag(TAG_PROGRESS_DIALOG) == null) {
                childFragmentManager.beginTransaction().add(
                    ProgressDialog(),
                    TAG_PROGRESS_DIALOG
                ).commitNow()
            }
        }
    }

    /**
     * The back-stack entry is named after the fragment's simple class name, and
     * commitAllowingStateLoss lets this run even after state has been saved.
     */
    protected fun navigateTo(fragment: Fragment, id: Int, addToBackStack: Boolean = true) {
        childFragmentManager.beginTransaction()
            .replace(id, fragment)
            .also {
                if (addToBackStack) {
                    it.addToBackStack(fragment::class.simpleName)
                }
            }.commitAllowingStateLoss()
    }

    /**
     * Children are checked newest first and the search stops at the first ready Activatable child;
     * with no children the result is false.
     */
    private fun showEmpty(): Boolean {
        childFragmentManager.fragments.reversed().forEach {
            if (it is Activatable && it.isReady()) {
                return true
            }
        }

        return false
    }

    private fun removeObservers(map: HashMap<LiveData<*>, LiveDataObserver<*>>) {
        @Suppress("UNCHECKED_CAST")
        map.forEach { (it.key as LiveData<Any?>).removeObserver(it.value as LiveDataObserver<Any?>) }
    }

    /**
     * The key is recorded only after the block returns, so a block that throws runs again on the
     * next call.
     */
    fun runOnce(key: String, block: () -> Unit) {
        if (!onceKeys.contains(key)) {
            block.invoke()
            onceKeys.add(key)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
    }

}
