/*
 * Lays out one chip per score in a numeric range and keeps the single chosen score in step with
 * the chips' checked states. A tap goes through onChildSelected, which records the score, checks
 * only the tapped chip, calls the Listener and emits on the selection flow. setSelectedScore sets
 * the score from outside and sends neither notification. The component's state listener drives
 * visibility and enabling, which both disables the chips and blocks taps.
 */
package app

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.Checkable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

internal class ScoreSelectorView(context: Context, component: ScoreComponent) : ConstraintContainer(context), ComponentView, SelectionEventSource {
    /**
     * With unlimited capacity, trySend in onChildSelected never fails for lack of room, so each
     * accepted tap yields one Unit for selectionEvents.
     */
    private val channel = Channel<Unit>(Channel.UNLIMITED)
    /**
     * Maps each score to its chip's generated view id, which lets setSelectedScore find a chip by
     * score.
     */
    private val idsByIndex = SparseIntArray()
    private var listener: Listener? = null
    private var selectedScore: Int? = null
    private var enabledState = true

    fun setScoreSelectedListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onScoreSelected(score: Int)
    }

    init {
        ComponentBinder.bind(this, component)
        val constraints: LayoutConstraints = LayoutConstraints.create(context)
        val bindingContext = component.scoreStyle()
        // Only a NUMBER_RANGE style adds chips; any other kind leaves the container empty.
        when (bindingContext.kind()) {
            ScoreKind.NUMBER_RANGE -> addChips(
                bindingContext as ScoreStyle.NumberRange,
                constraints
            )
            else -> {}
        }
        constraints.holder().attach(this)
        TextBinding.observe(component.accessibilityLabel()) { state ->
            this.setContentDescription(state)
        }
        component.setStateListener(object : ScoreComponent.StateListener {
            override fun onEnabled(enabled: Boolean) {
                setChildrenEnabled(enabled)
            }

            // true shows the view.
            override fun onVisible(visible: Boolean) {
                this@ScoreSelectorView.visibility =
                    if (visible) View.VISIBLE else View.GONE
            }
        })
    }

    private fun addChips(
        bindingContext: ScoreStyle.NumberRange,
        constraints: LayoutConstraints
    ) {
        val ends: ScoreStyle.RangeEnds = bindingContext.rangeEnds()
        val start = bindingContext.start()
        val end = bindingContext.end()
        // One slot per score in the inclusive range: with start 1 and end 5 there are 5 ids, and
        // score i sits at index i - start.
        val ids = IntArray(end - start + 1)
        for (i in start..end) {
            val context = getContext()
            val leftLabels = ends.left().labels()
            val rightLabels = ends.right().labels()
            val left = ends.left().icon()
            val right = ends.right().icon()
            val label = i.toString()
            val chip = object : ChoiceChip(context, leftLabels, rightLabels, label, left, right) {
                // The chip never checks itself, so its checked state changes only through
                // onChildSelected or setSelectedScore.
                override fun toggle() {}
            }
            val viewId = View.generateViewId()
            chip.id = viewId
            ids[i - start] = viewId
            idsByIndex.append(i, viewId)
            chip.setOnClickListener { view -> onChildSelected(view, i) }
            constraints.register(viewId)
            constraints.setOption(viewId, 16)
            addView(chip, ConstraintContainer.LayoutParams(0, 0))
        }
        constraints.groupIds(ids, 2).arrange(ids, 0, bindingContext.arrangement())
    }

    fun setSelectedScore(score: Int?) {
        selectedScore = score
        if (score != null) {
            // A score outside the range finds no id and gets the default -1, so no chip is
            // touched.
            val childId = idsByIndex.get(score, -1)
            if (childId > -1) {
                val childToCheck = findViewById<View>(childId)
                val childCheckable = childToCheck as? Checkable
                childCheckable?.isChecked = true
            }
        } else {
            for (i in 0 until childCount) {
                val child = getChildAt(i) as? Checkable
                child?.isChecked = false
            }
        }
    }

    // Ignores taps while disabled or on the score that is already selected.
    private fun onChildSelected(view: View, score: Int) {
        // Returning here sends no Listener call and no flow event.
        if (!enabledState || score == selectedScore) {
            return
        }
        selectedScore = score
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val checkable = child as? Checkable
            checkable?.isChecked = view.id == child.id
        }
        listener?.onScoreSelected(score)
        channel.trySend(Unit)
    }

    private fun setChildrenEnabled(enabled: Boolean) {
        // Kept so that onChildSelected can ignore taps while disabled, as well as disabling each
        // child.
        enabledState = enabled
        for (i in 0 until childCount) {
            getChildAt(i).isEnabled = enabled
        }
    }

    override fun selectionEvents(): Flow<Unit> = channel.receiveAsFlow()
}
