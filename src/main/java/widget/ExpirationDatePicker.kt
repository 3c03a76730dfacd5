package widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * Month/year picker shown in place of the soft keyboard by [ExpirationDateEditText]: every change
 * of either wheel writes the chosen date into the field as "MM/YYYY".
 */
class ExpirationDatePicker private constructor(
    activity: Activity,
    private val editText: ExpirationDateEditText,
) : Dialog(activity) {

    private val monthPicker = NumberPicker(activity)
    private val yearPicker = NumberPicker(activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        yearPicker.minValue = currentYear
        yearPicker.maxValue = currentYear + YEARS_AHEAD
        // Start from the date already in the field, when it holds one.
        editText.getMonth().toIntOrNull()?.let { monthPicker.value = it }
        editText.getYear().toIntOrNull()?.let { yearPicker.value = it }
        val listener = NumberPicker.OnValueChangeListener { _, _, _ ->
            editText.setExpirationDate(monthPicker.value, yearPicker.value)
        }
        monthPicker.setOnValueChangedListener(listener)
        yearPicker.setOnValueChangedListener(listener)
        setContentView(
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                addView(monthPicker)
                addView(yearPicker)
            },
        )
    }

    companion object {
        private const val YEARS_AHEAD = 20

        @JvmStatic
        fun create(activity: Activity, editText: ExpirationDateEditText): ExpirationDatePicker =
            ExpirationDatePicker(activity, editText)
    }
}
