/*
 * Drives a radio-style list item: it binds an ItemView, keeps one shared selection state in step
 * with its own checks, and reports display changes and taps. The overridden hooks send binding to
 * bindItem and setup to setupItem. setupItem starts coroutines on the scope returned by
 * bcc006300630063c(), so their lifetime follows that scope.
 */
package o

import android.content.Context
import android.view.View
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class radio_input(
    type: ItemType,
    private val target: ListItem,
    private val listener: ListItem?,
    title: String?,
    behavior: `AppBarLayout$ScrollingViewBehavior`?,
    enabled: ItemFlag?,
    fieldStyle: FieldStyle?,
    list: List<ItemField>?,
    list1: List<out ItemExtra>?,
    private val stateSource: StateHolder<ChangeListener.State>,
    private val changeFlow: StateHolder<ChangeListener.Update>,
    config: ItemListConfig,
    fields: FieldConfig
) : `Autocomplete$IntentBuilder`(SwipeDismissBehavior.RADIO_INPUT, type, type.tint, title, behavior, enabled, fieldStyle, list, list1, config, fields) {
    
    /**
     * Unpacks the group's fields by position into the primary constructor; the two state holders
     * and configs pass through unchanged.
     */
    constructor(group: ListParams, stateSource: StateHolder<ChangeListener.State>, changeFlow: StateHolder<ChangeListener.Update>, config: ItemListConfig, fields: FieldConfig) : this(
        group.type, group.target, group.listener, group.title, group.behavior, group.enabled, group.fieldStyle, group.list, group.list1, stateSource, changeFlow, config, fields
    )
    
    override fun IPackageStatsObserver(view: View) {
        bindItem(view as ItemView)
    }
    
    override fun asInterface(view: View) {
        setupItem(view as ItemView)
    }
    
    override fun b006300630063c0063c(context: Context, viewParams: ViewParams): View = createItemView(context, viewParams)
    
    protected fun createItemView(context: Context, viewParams: ViewParams): ItemView {
         return ItemView(context, this).apply {
             id = bcc00630063c0063()
         }
    }
    
    protected fun bindItem(view: ItemView) {
        super.IPackageStatsObserver(view)
        
        // Each display change records the item currently held in stateSource, not this instance's
        // target.
        b006300630063c0063c { isDisplayed: Boolean ->
            changeFlow.update { update -> update.withDisplayed(stateSource.value.item, isDisplayed) }
        }
    }
    
    fun setupItem(view: ItemView) {
        bcc006300630063c().launch {
            // For every emitted state, passes whether this item's target is the selected one, plus
            // visibility, to the superclass.
            stateSource.flow.collect { state ->
                asInterface(state.target == target)
                IPackageStatsObserver(state.visible)
            }
        }
        
        // Shared eagerly with replay 1, so both collectors below use one upstream subscription and
        // see the current value.
        val checkedChanges = view.checkedChanges().shareIn(bcc006300630063c(), SharingStarted.Eagerly, replay = 1)
        
        bcc006300630063c().launch {
            // Only true values update the state, and target and listener are written together in
            // one copy.
            checkedChanges.filter { it }.collect {
                stateSource.update { state -> state.copy(target = target, listener = listener) }
            }
        }
            
        if (isScrimEnabled(`IPackageStatsObserver$Stub$dppppp`())) {
            // The replayed current value is skipped so only later checks count as taps
            bcc006300630063c().launch {
                checkedChanges.drop(1).filter { it }.collect {
                    onParsePendingField(ItemField.Kind.TAP)
                }
            }
        }
    }
}
