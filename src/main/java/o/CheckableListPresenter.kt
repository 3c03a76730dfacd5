package o

import android.content.Context
import android.view.View
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * CheckableListPresenter is a [ListItemPresenter] that presents list items with a checkbox
 * showing whether [CheckableListPresenter.checkedItems] is part of the current selection.
 */
class CheckableListPresenter(source: ItemSource, private val checkedItems: ItemKey, formId: String?, filter: ItemFilter?,
							 limit: ItemLimit?, pagerDelegate: PagerDelegate?, events: List<ItemEvent>?,
							 itemDecorations: List<ItemDecoration>?, private val stubFlow: FlowHolder2<FormModel.Selection>,
							 private val displayFlow: FlowHolder2<FormModel.Display>, config: FormConfig, placement: PlaceFields
) :
	ListItemPresenter(
		CheckBehavior.CHECKBOX, source, source.descriptor(), formId, filter, limit, pagerDelegate, events, itemDecorations, config, placement
	) {

	constructor(source: FormSource, stubFlow: FlowHolder2<FormModel.Selection>, displayFlow: FlowHolder2<FormModel.Display>,
				 config: FormConfig, placement: PlaceFields
	) : this(
		source.itemSource(),
		source.itemKey(),
		source.formId(),
		source.filter(),
		source.context(),
		source.pagerDelegate(),
		source.events(),
		source.itemDecorations(),
		stubFlow,
		displayFlow,
		config,
		placement
	)

	/**
	 * Every list item must have a checkbox, so it's acceptable to cast.
	 */
	override fun onBindView(view: View) {
		context(view as CheckBoxView)
		observeCheckedChanges(view)
	}

	/**
	 * Unbinds the view.
	 */
	override fun onUnbindView(view: View) {
		super.onUnbindView(view)
	}

	/**
	 * Build list items with checkboxes.
	 */
	override fun createView(context: Context, params: ViewParams): View {
		return createCheckBox(context, params)
	}

	/**
	 * Creates the checkbox view with this presenter's view id.
	 */
	protected open fun createCheckBox(context: Context, params: ViewParams): CheckBoxView {
		return CheckBoxView(context, this).apply {
			id = viewId()
		}
	}

	/**
	 * Binds the view and copies whether the item is displayed into the display state.
	 */
	protected open fun context(view: CheckBoxView) {
		super.onBindView(view)
		// The display entry is keyed by the id of the current selection.
		observeDisplayed { isDisplayed ->
			displayFlow.update { display ->
				display.copyWith(stubFlow.value().id, isDisplayed)
			}
		}
	}

	/**
	 * Keeps the checkbox and the selection in sync, and reports taps on the checkbox when the source allows it.
	 */
	fun observeCheckedChanges(view: CheckBoxView) {
		scope().launch {
			stubFlow.flow().collect { selection ->
				selection.checkedSet.contains(checkedItems).also {
					setChecked(it)
					// Enabled only while the flag is set and either the limit leaves room or this
					// item is already checked, so a checked item can still be unchecked. With
					// limit 3 and three items checked, unchecked boxes are disabled and checked
					// ones stay enabled.
					setEnabled(selection.flag && (
						selection.checkedSet.size < selection.limit || it
					))
				}
			}
		}
		// Both collectors below share one subscription to the view's changes, started eagerly and
		// replaying the latest value.
		val checkedChanges = (view as FormState).checkedChanges().shareIn(scope(), SharingStarted.Eagerly, 1)
		scope().launch {
			checkedChanges.collect { isChecked ->
				stubFlow.update { selection ->
					selection.copy(
						checkedSet = if (isChecked) selection.checkedSet.plus(checkedItems) else selection.checkedSet.minus(checkedItems)
					)
				}
			}
		}
		if (FlagUtil.check(sourceMode())) {
			scope().launch {
				// The first value this collector receives is dropped, so that value, replayed or
				// not, does not fire a TAP; each later change does.
				checkedChanges.drop(1).collect {
					handleEvent(ItemEvent.Type.TAP)
				}
			}
		}
	}
}
