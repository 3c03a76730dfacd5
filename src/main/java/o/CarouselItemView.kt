/*
 * Wraps a carousel item as a view component whose constructors both end in the full one, which
 * fixes the type to WEB_VIEW and stores the session id. createView builds an ItemView with a fresh
 * id, and bind passes it to bindItemView, which, when collection is enabled, turns each view event
 * into a TAP action. openDetails navigates to the current item, then publishes Finish.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.launch

class CarouselItemView : BaseCarouselView<ItemParams, ItemView> {
	var savedState: Bundle? = null

	constructor(
		sessionId: String,
		scrollBehavior: ScrollBehavior?,
		liftState: LiftState?,
		fieldStyle: FieldStyle?,
		collapsedItems: List<CollapsedItem>?,
		collapsedTitles: List<CollapsedTitle>?,
		itemListConfig: ItemListConfig,
		accessibilityScope: AccessibilityPolicy
	) : super(
		ComponentType.WEB_VIEW,
		scrollBehavior,
		liftState,
		fieldStyle,
		collapsedItems,
		collapsedTitles,
		itemListConfig,
		accessibilityScope
	) {
		this.sessionId = sessionId
	}

	/**
	 * Unpacks each field of the params into the full constructor, so both paths set the same
	 * state.
	 */
	constructor(
		itemParams: ItemParams,
		itemListConfig: ItemListConfig,
		accessibilityScope: AccessibilityPolicy
	) : this(
		itemParams.sessionId(),
		itemParams.scrollBehavior(),
		itemParams.liftState(),
		itemParams.fieldStyle(),
		itemParams.collapsedItems(),
		itemParams.collapsedTitles(),
		itemListConfig,
		accessibilityScope
	)

	override fun bind(view: View) {
		// The cast throws for any view that is not an ItemView.
		bindItemView(view as ItemView)
	}

	override fun createView(context: Context, actionSpec: ActionSpec): View {
		return buildItemView(context, actionSpec)
	}

	protected fun buildItemView(context: Context, actionSpec: ActionSpec): ItemView {
		val itemView = ItemView(context, this, actionSpec)
		itemView.id = nextId()
		return itemView
	}

	fun bindItemView(view: ItemView) {
		if (isEnabled(shouldCollect())) {
			// Every event emitted by the view is reported as a tap.
			scope().launch {
				view.events()
					.collect {
						handleAction(CollapsedItem.Action.TAP)
					}
			}
		}
	}

	fun openDetails() {
		navigate(
			NavigationSpec.Destination(params().item().id()),
			create(style())
		)
		// Finish is published only after navigate returns.
		publish(NavigationEvent.Finish)
	}

	val sessionId: String
}
