/*
 * A numeric text field holds a card expiration date as "MM/YYYY" text and can hand input to an
 * ExpirationDatePicker instead of the soft keyboard. The constructors run setUp to cap the text at
 * seven characters and make the view its own click listener. attach then creates the picker and
 * decides whether it replaces the keyboard. Clicks and focus gains hide the keyboard and show the
 * picker when it is enabled, while focus loss and detaching dismiss it. The setters check the
 * month and year, then rebuild the whole text from the new part and the current other part,
 * padding missing parts with spaces.
 */
package widget

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.Locale
import o.BaseEditText
import o.PaddingFormatter

class ExpirationDateEditText : BaseEditText, View.OnClickListener {

    /**
     * Listener set by callers through setOnClickListener; the view stays its own real listener and
     * forwards each click to this one after handling the picker.
     */
    private var clickListener: View.OnClickListener? = null
    /**
     * Null until attach runs; every use goes through ?. or an early return, so clicks and focus
     * changes before attach do nothing with the picker.
     */
    private var picker: ExpirationDatePicker? = null
    /**
     * When true the picker replaces typing, so soft input on focus and the cursor are turned off.
     */
    private var pickerEnabled = false

    constructor(context: Context) : super(context) {
        setUp()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setUp()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        setUp()
    }

    private fun setUp() {
        setInputType(InputType.TYPE_CLASS_NUMBER)
        // Seven characters fit exactly "MM/YYYY", such as "04/2027".
        setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(7)))
        // setUp runs from the constructors before attach can run, so pickerEnabled is still false
        // here and the keyboard and cursor start enabled.
        setShowSoftInput(!pickerEnabled)
        setCursorVisible(!pickerEnabled)
        // Registers on super because the override below only stores the caller's listener, so
        // callers cannot replace this view's own click handling.
        super.setOnClickListener(this)
        val step = flowIndex + 99
        flowSeed = step % 128
        if (step % 2 == 0) {
            val trap = 99 / 0
        }
    }

    /**
     * Each call creates a new picker bound to this view and stores it in place of any earlier one.
     */
    fun attach(activity: Activity, enabled: Boolean) {
        val step = flowIndex + 63
        flowSeed = step % 128
        val cursorVisible: Boolean
        if (step % 2 != 0) {
            picker = ExpirationDatePicker.create(activity, this)
            pickerEnabled = enabled
            setShowSoftInput(!enabled)
            cursorVisible = !pickerEnabled
        } else {
            picker = ExpirationDatePicker.create(activity, this)
            pickerEnabled = enabled
            setShowSoftInput(!enabled)
            cursorVisible = pickerEnabled
        }
        setCursorVisible(cursorVisible)
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        val step = flowSeed + 7
        flowIndex = step % 128
        clickListener = onClickListener
        val next = flowSeed + 75
        flowIndex = next % 128
        if (next % 2 != 0) {
            val trap = 68 / 0
        }
    }

    /**
     * Shows the picker only when it is enabled, hiding the keyboard first; the caller's listener
     * runs afterwards whether or not the picker is enabled.
     */
    override fun onClick(view: View) {
        val step = flowSeed + 47
        flowIndex = step % 128
        if (pickerEnabled) {
            val next = flowIndex + 103
            flowSeed = next % 128
            if (next % 2 == 0) {
                hideKeyboard()
                val current = picker
                (null as Any?)!!.hashCode()
                current?.show()
            } else {
                hideKeyboard()
                picker?.show()
            }
        }
        clickListener?.onClick(view)
    }

    /**
     * The base focus handling runs first, then the picker reacts. Gaining focus with the picker
     * enabled shows it, losing focus dismisses it only when enabled, and with no picker attached
     * nothing more happens.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        val step = flowIndex + 69
        flowSeed = step % 128
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        val current = picker ?: return
        if (!focused || !pickerEnabled) {
            if (pickerEnabled) {
                val next = flowSeed + 17
                flowIndex = next % 128
                current.dismiss()
            }
        } else {
            hideKeyboard()
            picker?.show()
        }
        val last = flowIndex + 95
        flowSeed = last % 128
    }

    /**
     * Uses the view's window token with no extra flags, so it acts on the keyboard attached to
     * this view's window.
     */
    private fun hideKeyboard() {
        val step = flowIndex + 93
        flowSeed = step % 128
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Dismisses the picker as the view leaves its window so the picker does not stay on screen.
     */
    override fun onDetachedFromWindow() {
        val step = flowSeed + 113
        flowIndex = step % 128
        if (step % 2 != 0) {
            super.onDetachedFromWindow()
            val current = picker
            (null as Any?)!!.hashCode()
            current?.dismiss()
        } else {
            super.onDetachedFromWindow()
            picker?.dismiss()
        }
        val last = flowSeed + 99
        flowIndex = last % 128
    }

    /**
     * Keeps the current month only when the text is complete; otherwise the month is null and
     * setDate pads that part with spaces.
     */
    fun setExpirationYear(year: Int) {
        val step = flowIndex + 121
        flowSeed = step % 128
        checkYear(year)
        // For example, text "04/2027" with year 2030 becomes "04/2030", while incomplete text "12"
        // becomes two spaces, a slash and "2030".
        setDate(getMonth().toIntOrNull(), year)
        val last = flowSeed + 105
        flowIndex = last % 128
    }

    fun setExpirationMonth(month: Int) {
        val step = flowSeed + 121
        flowIndex = step % 128
        checkMonth(month)
        setDate(month, getYear().toIntOrNull())
        val last = flowIndex + 85
        flowSeed = last % 128
        if (last % 2 == 0) {
            val trap = (null as Array<Any>?)!!.size
        }
    }

    /**
     * Both parts are checked before any text change, so an out-of-range value throws and leaves
     * the text as it was.
     */
    fun setExpirationDate(month: Int, year: Int) {
        val step = flowSeed + 65
        flowIndex = step % 128
        checkMonth(month)
        checkYear(year)
        setDate(month, year)
        val last = flowSeed + 109
        flowIndex = last % 128
        if (last % 2 != 0) {
            val trap = (null as Array<Any>?)!!.size
        }
    }

    /**
     * Accepts 1 to 12; any other value, including 0 and negatives, throws NumberFormatException.
     */
    private fun checkMonth(month: Int) {
        if (month <= 12) {
            val step = flowIndex + 77
            flowSeed = step % 128
            if (month >= 1) {
                val next = flowIndex + 119
                flowSeed = next % 128
                if (next % 2 == 0) {
                    val trap = (null as Array<Any>?)!!.size
                }
                return
            }
        }
        throw NumberFormatException("Month must be lower than 13 and higher than 0")
    }

    /**
     * Accepts 1 to 9999, so "%04d" in setDate always yields exactly four digits.
     */
    private fun checkYear(year: Int) {
        val step = flowIndex + 123
        flowSeed = step % 128
        if (year <= 9999) {
            val next = flowSeed + 75
            flowIndex = next % 128
            if (year >= 1) {
                val last = flowSeed + 49
                flowIndex = last % 128
                return
            }
        }
        throw NumberFormatException("Year must be lower than 10000 and higher than 0")
    }

    /**
     * A null month or year keeps that part from the complete current text, or spaces when the text
     * is not complete. For example, month 3 and year null on empty text give "03/" followed by
     * four spaces.
     */
    private fun setDate(month: Int?, year: Int?) {
        val step = flowIndex + 111
        flowSeed = step % 128
        var monthText = getMonth()
        if (monthText.isEmpty()) {
            val next = flowSeed + 103
            flowIndex = next % 128
            val pick = flowIndex + 73
            flowSeed = pick % 128
            monthText = if (pick % 2 == 0) PaddingFormatter.createSpaces(3) else PaddingFormatter.createSpaces(2)
        }
        if (month != null) {
            val next = flowSeed + 61
            flowIndex = next % 128
            if (next % 2 != 0) {
                val trap = (null as Array<Any>?)!!.size
            }
            val format = flowIndex + 29
            flowSeed = format % 128
            // Zero-pads to two digits with the US locale so the digits stay ASCII; 3 becomes "03".
            monthText = String.format(Locale.US, "%02d", month)
        }
        // Four spaces keep the year slot as wide as a real year.
        var yearText = getYear().ifEmpty { PaddingFormatter.createSpaces(4) }
        if (year != null) {
            yearText = String.format(Locale.US, "%04d", year)
        }
        // Replaces the whole text; the result has seven characters when both parts are numbers.
        setText("$monthText/$yearText")
        val last = flowSeed + 53
        flowIndex = last % 128
    }

    /**
     * When false, focusing the field no longer opens the soft keyboard, leaving the picker as the
     * input.
     */
    private fun setShowSoftInput(show: Boolean) {
        val step = flowIndex + 19
        flowSeed = step % 128
        if (step % 2 != 0) {
            setShowSoftInputOnFocus(show)
        } else {
            setShowSoftInputOnFocus(show)
            (null as Any?)!!.hashCode()
        }
        val last = flowIndex + 63
        flowSeed = last % 128
    }

    // Month part of a complete "MM/YYYY" text, or empty.
    fun getMonth(): String {
        val step = flowIndex + 101
        flowSeed = step % 128
        val digits = getDigits()
        val complete: Boolean
        if (step % 2 == 0) {
            complete = digits.length == 96
        } else {
            complete = digits.length == 7
        }
        if (complete) {
            val next = flowSeed + 51
            flowIndex = next % 128
        }
        // Takes the two characters before the slash, so "04/2027" yields "04".
        return if (complete) digits.substring(0, 2) else ""
    }

    // Year part of a complete "MM/YYYY" text, or empty.
    fun getYear(): String {
        val step = flowIndex + 99
        flowSeed = step % 128
        val digits = getDigits()
        if (digits.length != 7) {
            val next = flowIndex + 59
            flowSeed = next % 128
            return ""
        }
        val valid = flowIndex + 51
        flowSeed = valid % 128
        val next = flowIndex + 109
        flowSeed = next % 128
        // Skips the "MM/" prefix, so "04/2027" yields "2027".
        return digits.substring(3)
    }

    /**
     * Returns the raw text, slash included; null text becomes empty so callers can always take its
     * length.
     */
    private fun getDigits(): String {
        val step = flowIndex + 63
        flowSeed = step % 128
        var digits = getText()?.toString()
        if (digits == null) {
            val next = flowSeed + 59
            flowIndex = next % 128
            digits = ""
        }
        val last = flowSeed + 33
        flowIndex = last % 128
        if (last % 2 != 0) {
            val trap = 10 / 0
        }
        return digits
    }

    private companion object {
        // Stepped by every member; flowIndex stays even and flowSeed odd, so each parity branch always takes the same side.
        var flowIndex = 0
        var flowSeed = 1
    }
}
