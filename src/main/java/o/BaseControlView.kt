/*
 * Builds a fixed-size Android control that holds either a switch or a checkbox child, chosen in
 * the constructor from the model's control type. The init block creates the child through the
 * overridable factory methods and wraps it in checkableView. It then applies styling and
 * subscribes to the model's URL observer, so each emitted URI is pushed into that wrapper.
 * onMeasure forces a size for each control type unless the parent already gives an exact one.
 * Subclasses change the child's state through setSelectedState, which keeps checkedChangeListener
 * from firing for those updates.
 */
package o

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

public abstract class BaseControlView<M : ControlModel<*>>(
    context: Context,
    protected val model: M,
) : FrameLayout(context), ShapeAppearanceHolder {

    public lateinit var checkableView: CheckableResource<*>
    public var checkedChangeListener: CheckableResource.CheckedChangeListener? = null

    init {
        // getLogoScale must return a non-null SwitchLogoScale for SWITCH and a CheckboxStyle for
        // CHECKBOX; otherwise the !! or the cast throws during construction.
        when (model.getControlType()) {
            ControlType.SWITCH -> {
                val type = model.getLogoScale()
                addSwitch(type!! as SwitchLogoScale)
            }

            ControlType.CHECKBOX -> {
                val type = model.getLogoScale()
                addCheckbox(type!! as CheckboxStyle)
            }
        }
        ControlStyling.applyModel(this, model)
        // Runs after addSwitch or addCheckbox, so that checkableView, a lateinit field, is set
        // before the callback can reach it.
        UrlObservers.observe(
            urlObserver = model.getUrlObserver(),
            onNewUriEmitted = {
                checkableView.updateUrl(it)
            },
        )
    }

    private fun widthDp(): Int = when (model.getControlType()) {
        ControlType.SWITCH -> 48
        ControlType.CHECKBOX -> 24
    }

    private fun heightDp(): Int = when (model.getControlType()) {
        ControlType.SWITCH -> 24
        ControlType.CHECKBOX -> 24
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        var widthSpec = widthMeasureSpec
        var heightSpec = heightMeasureSpec
        val width = widthDp()
        val height = heightDp()
        // A size of -1 leaves that dimension to the parent's spec. For example, a switch asks for
        // 48 by 24 dp. A width spec of AT_MOST or UNSPECIFIED becomes EXACTLY at the pixel value
        // from DisplayUnits.dpToPx, while an EXACTLY spec from the parent is kept as given.
        if (width == -1 && height == -1) {
            super.onMeasure(widthSpec, heightSpec)
        } else {
            if (width != -1) {
                val pixelValue =
                    DisplayUnits.dpToPx(getContext(), width).toInt()
                if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                    widthSpec = MeasureSpec.makeMeasureSpec(pixelValue, MeasureSpec.EXACTLY)
                }
            }
            if (height != -1) {
                val pixelValue =
                    DisplayUnits.dpToPx(getContext(), height).toInt()
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                    heightSpec = MeasureSpec.makeMeasureSpec(pixelValue, MeasureSpec.EXACTLY)
                }
            }
            super.onMeasure(widthSpec, heightSpec)
        }
    }

    private fun addSwitch(type: SwitchLogoScale) {
        val view = createSwitchView(type)
        view.id = model.getViewId()
        ControlStyling.applySwitchStyle(view, type)
        this.checkableView = CheckableResource.SwitchResource(view)
        val layoutParams =
            LayoutParams(
                /*width=*/ ViewGroup.LayoutParams.MATCH_PARENT,
                /*height=*/ ViewGroup.LayoutParams.MATCH_PARENT,
            ).also {
                // Shifts the switch up by 3 px.
                it.topMargin = -3
            }
        addView(view, layoutParams)
    }

    private fun addCheckbox(type: CheckboxStyle) {
        val view = createCheckboxView(type)
        view.id = model.getViewId()
        ControlStyling.applyModel(view, model)
        this.checkableView = CheckableResource.CheckboxResource(view)
        addView(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT, /*width*/
            ViewGroup.LayoutParams.MATCH_PARENT, /*height*/
        )
    }

    protected open fun createSwitchView(type: SwitchLogoScale): ControlSwitchView =
        ControlSwitchView(getContext())

    protected open fun createCheckboxView(type: CheckboxStyle): ControlCheckboxView {
        val checked = type.getStates().getChecked()
        val unchecked = type.getStates().getUnchecked()
        return ControlCheckboxView(
            getContext(),
            checked.getBorderColor(),
            unchecked.getBorderColor(),
            checked.getFillColor(),
            unchecked.getFillColor(),
        )
    }

    protected fun setSelectedState(isChecked: Boolean) {
        // The listener is detached around setChecked so that this programmatic change does not
        // reach checkedChangeListener, and it is restored afterwards.
        checkableView.setOnCheckedChangeListener(null)
        checkableView.setChecked(isChecked)
        checkableView.setOnCheckedChangeListener(checkedChangeListener)
    }

    override fun setEnabled(enabled: Boolean) {
        // Only the child is enabled or disabled. Super is not called, so this container's own
        // enabled state stays as it was.
        checkableView.setEnabled(enabled)
    }

    public companion object
}
