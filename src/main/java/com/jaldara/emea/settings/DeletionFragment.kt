/*
 * Shows the deletion settings screen, whose delete button opens a web page in WebviewActivity. The
 * view model is resolved through Koin against the host activity's store, so the fragment shares
 * one instance with the activity.
 */
package com.jaldara.emea.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldara.emea.settings.webview.WebviewActivity
import com.jaldara.emea.ui.fragments.BaseFragment
import kotlin.LazyThreadSafetyMode
import o.BaseViewModel
import o.FragmentDeletionBinding
import o.R
import shared.ScreenTracker
import o.GeofenceRequestState as SettingsViewModel
import org.koin.android.ext.android.getKoinScope as getComponentScope
import org.koin.androidx.viewmodel.resolveViewModel
import o.onClickAction as setOnClickAction
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * A simple [Fragment] subclass.
 * Use the [DeletionFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DeletionFragment : BaseFragment() {
  /**
   * Binds to requireView(), so it may be read only while the fragment has a view, from
   * onViewCreated onward.
   */
  val binding by viewBinding { fragment: Fragment -> FragmentDeletionBinding.bind(fragment.requireView()) }
  /**
   * NONE skips locking, so first access must come from the main thread. Using the activity's store
   * keeps the instance alive across this fragment's recreation.
   */
  override val viewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
    // Shared view model, resolved against the host activity's store
    val viewModelStore = requireActivity().viewModelStore
    val extras = defaultViewModelCreationExtras
    resolveViewModel(
        SettingsViewModel::class,
        viewModelStore,
        extras = extras,
        qualifier = null,
        scope = getComponentScope(),
        parameters = null
    )
  }

  fun getStatsViewModel(): BaseViewModel = viewModel

  override val layoutResId: Int = R.layout.fragment_deletion

  override val screenName: String
    get() = getString(R.string.deletion_title)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs on every onCreate, so a recreated fragment is tracked again.
    ScreenTracker.trackScreen(
        this.javaClass
            .simpleName
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.deleteButton.setOnClickAction { openWebPage(R.string.privacy_policy, R.string.deletion_title) }
  }

  /**
   * Both resource ids are resolved to strings and handed to createIntent in the same order they
   * arrive.
   */
  private fun openWebPage(title: Int, link: Int) {
    startActivity(
        WebviewActivity.createIntent(
            context, getString(
            title
        ), getString(
            link
        )
        )
    )
  }

  companion object {
    @JvmStatic
    fun newInstance(): DeletionFragment {
      return DeletionFragment()
    }
  }
}
