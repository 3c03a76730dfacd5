/*
 * Gives getRawValue subclasses for NumberPicker helpers that read the picker's text size, start
 * and end padding and text color. Sizes are scaled by a font-scale ratio through
 * getHeaderType.scaleDown, and the results are packaged into setUnfinishedStrokeColor style
 * objects. The compute helpers return plain Long or String values, which the build helpers take as
 * arguments. No helper keeps state.
 */
package o

import android.widget.NumberPicker

abstract class TextSizeMeasurer(size: setSuffixTextSize = setSuffixTextSize, color: setTextColor = setTextColor) : getRawValue<NumberPicker, setUnfinishedStrokeColor.RemoteActionCompatParcelizer>(size, color) {

    protected fun buildTextStyle(width: Long, paddingTop: Long, height: Long, paddingLeft: Long, paddingRight: Long, text: String, fontSize: Long, textColor: String): setUnfinishedStrokeColor.RemoteActionCompatParcelizer.asInterface {
        // The font family is always "Roboto, sans-serif", and both alignment arguments passed
        // below are CENTER.
        val textStyle = setUnfinishedStrokeColor.TextStyle("Roboto, sans-serif", fontSize, textColor)
        return setUnfinishedStrokeColor.RemoteActionCompatParcelizer.asInterface(width, paddingTop, height, paddingRight, paddingLeft, null, null, null, text, textStyle, setUnfinishedStrokeColor.describeContents(null, setUnfinishedStrokeColor.onGetStatsCompleted(setUnfinishedStrokeColor.onTransact.CENTER, setUnfinishedStrokeColor.read.CENTER)))
    }

    protected fun buildLabelStyle(width: Long, paddingTop: Long, height: Long, paddingLeft: Long, paddingRight: Long, color: String): setUnfinishedStrokeColor.RemoteActionCompatParcelizer.Stub {
        return setUnfinishedStrokeColor.RemoteActionCompatParcelizer.Stub(width, paddingTop, height, paddingLeft, paddingRight, null, setUnfinishedStrokeColor.ContentItem(color, null, null), null)
    }

    protected fun computeScaledTextSize(view: NumberPicker, fontScaleRatio: Float): Long {
        // textSize is a float in pixels, and toLong drops the fraction before scaling, so 17.9
        // becomes 17.
        return getHeaderType.scaleDown(view.textSize.toLong(), fontScaleRatio)
    }

    protected fun computeMinSize(fontScaleRatio: Float): Long {
        // A fixed base of 10 goes through the same scaleDown as the measured sizes, so it follows
        // the same font-scale ratio.
        return getHeaderType.scaleDown(10L, fontScaleRatio)
    }

    protected fun computeStartOffset(view: NumberPicker, fontScaleRatio: Float): Long {
        return getHeaderType.scaleDown(view.paddingStart.toLong(), fontScaleRatio)
    }

    protected fun computeEndOffset(view: NumberPicker, fontScaleRatio: Float): Long {
        return getHeaderType.scaleDown(view.paddingEnd.toLong(), fontScaleRatio)
    }

    protected fun computeDefaultOffset(fontScaleRatio: Float): Long {
        // Like computeMinSize, this scales a fixed base, here 6, by the given ratio.
        return getHeaderType.scaleDown(6L, fontScaleRatio)
    }

    // centres a span of the given width inside the bounds
    protected fun computeCenteredOffset(bounds: getValue, textWidth: Long): Long {
        return bounds.getLeft() + (bounds.getRight() - textWidth) / 2
    }

    protected fun computeColorString(view: NumberPicker): String {
        // Alpha is always set to 255, whatever the view's color holds.
        return withAlpha(view.textColor, 255)
    }

    companion object
}
