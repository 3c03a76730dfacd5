/*
 * Full-screen dialog fragment that shows two dropdown positions, three text fields and a status
 * block from PersonalInfoViewModel, and sends the chosen positions back when saved. Data flows one
 * way: the view model's observed values update the binding in observeViewModel, and the save click
 * reads positions from the presenter and passes them to updatePlusCode. The binding and the
 * presenter exist only once the view is created, so any code that uses them must run from
 * onViewCreated onward.
 */
package com.jaldara.emea.ui.dialogs.address

import o.`IPackageStatsObserver$Stub`
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jaldara.emea.ui.fragments.BaseDialogFragment
import o.AppConfig2 as AppConfig
import shared.BaseViewModel
import o.DebouncedClickListener
import o.PersonalInfoDialogClickListener
import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.mp.KoinPlatformTools
import core.DialogReducedPersonalInfoUkBinding
import o.IndexRange
import o.PageSelectorPresenter
import core.PersonalInfo
import core.PersonalInfoListener
import core.PersonalInfoViewModel
import core.R
import org.koin.core.component.KoinScopeComponent as ScopedDependencyComponent
import shared.ScreenTracker
import by.kirich1409.viewbindingdelegate.viewBinding as bindView
import o.hide
import o.onClickAction as setOnClickAction
import o.show
import o.NullDefaults
import com.google.android.material.snackbar.Snackbar

open class PersonalInfoDialog :
    BaseDialogFragment(),
    DependencyComponent {

    override val titleView: TextView?
        get() = null

    override val presentationStyle: BaseDialogFragment.PresentationStyle
        get() = BaseDialogFragment.PresentationStyle.FULL_SCREEN

    // View model resolved from this fragment's store and its dependency scope
    private val viewModel: PersonalInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            PersonalInfoViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            this.getKoinScope(),
            null
        )
    }

    override val layoutResId: Int = R.layout.dialog_reduced_personal_info_uk

    override fun baseViewModel(): BaseViewModel = viewModel

    /**
     * Binds lazily through requireView, so reading binding before the view exists or after it is
     * destroyed throws.
     */
    private val binding: DialogReducedPersonalInfoUkBinding by bindView { fragment: Fragment ->
        DialogReducedPersonalInfoUkBinding.bind(fragment.requireView())
    }

    override val toolbarView: View?
        get() = null

    // Taken from the component's own scope when it has one, else from the root scope
    private val appConfig: AppConfig by lazy(KoinPlatformTools.defaultLazyMode()) {
        val component: DependencyComponent = this
        val scope = if (component is ScopedDependencyComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        scope.`IPackageStatsObserver$Stub`(AppConfig::class, null, null)
    }

    /**
     * Stays null until onViewCreated runs with a non-null context; the save click reads it only
     * when clicked.
     */
    private var presenter: PageSelectorPresenter? = null

    companion object {

        /**
         * Factory method to create new instance of [PersonalInfoDialog] dialog.
         */
        fun create(): PersonalInfoDialog {
            return PersonalInfoDialog()
        }

        /** The toolbar's navigation click (PersonalInfoDialogClickListener): closes the dialog. */
        @JvmStatic
        fun handleClick(dialog: PersonalInfoDialog, view: View) {
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // javaClass gives the runtime class, so a subclass of this open dialog is tracked under
        // its own name, once per onCreate.
        ScreenTracker.trackScreen(javaClass.simpleName)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The start and end values are 1-based and the dropdowns are 0-based: start 3 selects item
        // 2, and 0 selects -1. Locking needs both values above zero, so start 2 with end 5 locks
        // both dropdowns and hides save, while end 0 leaves them editable.
        viewModel.valueFlow.observe(viewLifecycleOwner, {
            it?.let {
                binding.firstDropdown.setSelectedItemPosition(it.start - 1)
                binding.secondDropdown.setSelectedItemPosition(it.end - 1)

                if (it.end <= 0) return@let

                if (it.start > 0) {
                    binding.firstDropdown.setLocked(true)
                    binding.secondDropdown.setLocked(true)
                    binding.saveButton.hide()
                }
            }
        })
        viewModel.hoursFlow.observe(viewLifecycleOwner, {
            it?.let {
                // Fills fields that onViewCreated disables, so this text is shown but cannot be
                // edited.
                binding.firstEditText.editText?.setText(it.opening)
                binding.secondEditText.editText?.setText(it.closing)
                binding.progress1.editText?.setText(it.note)
            }
        })
        viewModel.dismissFlow.observe(viewLifecycleOwner, {
            dismiss()
        })
        viewModel.showErrorFlow.observe(viewLifecycleOwner, {
            // Casts the emitted value to Boolean and shows the long snackbar only for true.
            if (it as Boolean) {
                Snackbar.make(
                    binding.root,
                    getString(R.string.error_message),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
        viewModel.statusFlow.observe(viewLifecycleOwner, {
            // The null branch lets this when handle a status that has no value yet, so it hides
            // the same views as DISABLED. Only SET shows loadingView, and only NOT_SET shows the
            // label and hint.
            when (it) {
                PersonalInfo.PlusCodeStatus.SET -> {
                    binding.label.hide()
                    binding.hintLabel.hide()
                    binding.loadingView.show()
                    // Replaces the listener set in onViewCreated; the new one does the same thing.
                    binding.actionText.setOnClickAction {
                        (host as? PersonalInfoListener)?.onCustomiseClick()
                    }
                }
                PersonalInfo.PlusCodeStatus.NOT_SET -> {
                    binding.label.show()
                    binding.hintLabel.show()
                    binding.loadingView.hide()
                }
                null, PersonalInfo.PlusCodeStatus.DISABLED -> {
                    binding.label.hide()
                    binding.hintLabel.hide()
                    binding.loadingView.hide()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before super inflates the view, so the window resizes for the keyboard instead of
        // covering the fields; it has no effect if dialog is still null.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DebouncedClickListener.setOnClickAction(binding.saveButton) {
            // Positions are read only at click time, so registering this listener before the
            // presenter is created is harmless.
            val firstPosition =
                NullDefaults.orZero(presenter?.currentPageIndex())
            val secondPosition =
                NullDefaults.orZero(presenter?.currentNumber())
            viewModel.updatePlusCode(
                firstPosition,
                secondPosition
            )
        }

        setupToolbar()

        context?.let {
            // The second dropdown is passed first and the first dropdown second; the save click
            // reads currentPageIndex as the first position and currentNumber as the second.
            presenter =
                PageSelectorPresenter(it, binding.secondDropdown, binding.firstDropdown)
        }

        binding.firstEditText.isEnabled = false
        binding.secondEditText.isEnabled = false

        binding.label.setOnClickAction {
            (host as? PersonalInfoListener)?.onCustomiseClick()
        }
        binding.actionText.setOnClickAction {
            (host as? PersonalInfoListener)?.onCustomiseClick()
        }
    }

    private fun setupToolbar() {
        binding.imageBinder.toolbar.apply {
            setNavigationIcon(R.drawable.navigation_icon)
            // Zero insets remove the toolbar's default start and end padding.
            setContentInsetsRelative(0, 0)
            setNavigationOnClickListener(PersonalInfoDialogClickListener(this@PersonalInfoDialog))
        }

        // Sets the bottom sheet's title, since titleView and toolbarView return null.
        binding.imageBinder.bottomSheet.title = getString(R.string.title)
        binding.imageBinder.toolbar.setNavigationIcon(R.drawable.navigation_icon)
    }
}
