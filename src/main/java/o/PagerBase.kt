package o

import android.content.Context
import android.view.View

/**
 * Base of the layout engine's models: keeps what it is built with and builds its view through
 * [createView].
 */
abstract class PagerBase<V : View, L : PagerBase.Listener>(
    private val kind: PagerKind,
    private val behavior: ComponentBehavior?,
    private val enabled: Overlay?,
    private val delegate: PagerDelegate?,
    private val eventHandlers: List<Tag>?,
    private val filters: List<Decoration>?,
    private val config: FormConfig,
    private val fields: FieldPlan,
) {
    /** Receives a model's changes. */
    interface Listener

    /** Creates this model's view for [context] and [params]. */
    abstract fun createView(context: Context, params: ViewParams): V

    /** Builds this model's view for [context] and [params]. */
    fun buildView(context: Context, params: ViewParams): V = createView(context, params)
}
