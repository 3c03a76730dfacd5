/*
 * A dialog anchored to the bottom of the screen lets the user pick an expiry month and year from
 * two pickers, and each pick is written straight into the ExpiryDate listener. create resolves the
 * theme from the activity and sets uiTheme and ddlupdate before the first show, because onCreate
 * reads both. Each pick disables the choices in the other picker that would make the date lie in
 * the past. Once both were picked after a show, focus moves to the next EditText. show re-shows
 * the dialog after a short delay while the listener keeps focus, and a touch outside dismisses it
 * and passes the touch to the owner activity's view under the finger.
 */
package app

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import java.util.Calendar

/**
 * The constructor is private, so instances come only from create, which fills the lateinit fields
 * right after construction.
 */
class ExpiryDatePickerDialog private constructor(
    context: Context,
    themeResId: Int
) : Dialog(context, themeResId), DialogInterface.OnShowListener {

    /** Checks an expiry month/year pair against the current date. */
    class ExpiryValidator private constructor(private val calendar: Calendar) {

        /**
         * Calendar months are zero-based, so 1 is added: June gives 6.
         */
        private val currentMonth: Int
            get() = calendar[Calendar.MONTH] + 1

        /**
         * Only the last two digits are kept, so 2024 gives 24.
         */
        private val currentYear: Int
            get() = calendar[Calendar.YEAR] % 100

        private fun validate(month: String, year: String): Boolean {
            val monthNumeric = month.toIntOrNull()
            // A four-digit year keeps its last two digits ("2030" gives 30). Any other length
            // yields null and fails the check below.
            val numericYear: Int? = when (year.length) {
                2 -> year.toIntOrNull()
                4 -> year.substring(2).toIntOrNull()
                else -> null
            }

            if (monthNumeric == null || numericYear == null) return false
            if (monthNumeric !in 1..12) return false
            // With the date at 2024-06, month "05" and year "24" are rejected because that month
            // has already passed.
            if (numericYear == currentYear && monthNumeric < currentMonth) return false

            // two-digit years wrap around the century; at most 20 years ahead are accepted
            return if (numericYear < currentYear) {
                // A smaller two-digit year is read as the next century. With a current year of 24,
                // year 10 gives 10+100-24 = 86, so it is rejected, while 30 passes the other
                // branch because 30 <= 44.
                numericYear + 100 - currentYear <= 20
            } else {
                numericYear <= currentYear + 20
            }
        }

        companion object {
            /**
             * One Calendar is taken when the companion is first used, and both current values are
             * read from it.
             */
            private val instance = ExpiryValidator(Calendar.getInstance())

            fun isValid(month: String, year: String): Boolean =
                instance.validate(month, year)
        }
    }

    companion object {
        private val listMonths = listOf("01", "02", "03", "04", "05", "06",
            "07", "08", "09", "10", "11", "12")

        fun create(activity: Activity, listener: ExpiryDate): ExpiryDatePickerDialog {
            // A LIGHT theme selects the light picker style. Every other mode falls back to
            // ThemeStyles.Picker.themeRes.
            val theme = ThemeMode.resolver.resolve(activity)
            val lightStyle: Int = ThemeStyles.Picker.defaultStyle

            val modeTheme: Int? = if (theme == ThemeMode.LIGHT) lightStyle else null

            return ExpiryDatePickerDialog(activity, modeTheme ?: ThemeStyles.Picker.themeRes).apply {
                setOwnerActivity(activity)
                uiTheme = theme
                ddlupdate = listener
            }
        }
    }

    lateinit var uiTheme: ThemeMode
    lateinit var ddlupdate: ExpiryDate

    // set once the user picked a month / a year since the dialog was shown
    private var pickerStatus = false
    private var stateIndex = false

    private lateinit var binding: PickerBinding
    private var animationShort = 0

    /**
     * This is one-based and compared against the parsed month strings.
     */
    private var thisMonth = Calendar.getInstance()[Calendar.MONTH] + 1
    /**
     * This is a four-digit year and the first entry of listYears.
     */
    private var thisYear = Calendar.getInstance()[Calendar.YEAR]

    private var listYears = mutableListOf<String>()

    // selected positions in the month and year lists, -1 when nothing is selected
    private var mMonth = -1
    private var mYear = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createBinding()
        animationShort = context.resources.getInteger(android.R.integer.config_shortAnimTime)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        updateWindow()
        createShowListener()
        rotorsCreate()

        // This adds twenty consecutive years starting with the current one, for example "2024" to
        // "2043", so position 0 is always the current year.
        repeat(20) { listYears.add((thisYear + it).toString()) }

        val monthAdapter = PickerAdapter(context, uiTheme, listMonths)
        val yearAdapter = PickerAdapter(context, uiTheme, listYears)

        binding.monthSpinner.adapter = monthAdapter
        monthAdapter.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
            callback(yearAdapter, position)
        })
        binding.yearSpinner.adapter = yearAdapter
        yearAdapter.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
            callback1(monthAdapter, position)
        })

        // Only an exact match against the two-digit month strings preselects a row. Otherwise
        // mMonth stays -1 and no row is selected.
        mMonth = listMonths.indexOf(ddlupdate.getExpirationMonth())
        if (mMonth >= 0) {
            monthAdapter.setSelectedPosition(mMonth)
        }
        // This must match a four-digit entry of listYears. A value outside the 20-year range
        // leaves mYear at -1.
        mYear = listYears.indexOf(ddlupdate.getExpirationDate())
        if (mYear >= 0) {
            yearAdapter.setSelectedPosition(mYear)
        }
    }

    private fun createBinding() {
        binding = PickerBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
    }

    private fun updateWindow() {
        window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * A transparent window background lets the layout's own shape show. The width and bottom
     * gravity are set in onCreate.
     */
    private fun createShowListener() {
        with(window) {
            this?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun rotorsCreate() {
        // The dialog is its own OnShowListener, so onShow runs on each show and resets the pick
        // flags.
        setOnShowListener(this@ExpiryDatePickerDialog)
    }

    private fun callback(yearAdapter: PickerAdapter, position: Int) {
        pickerStatus = true
        mMonth = position
        updateFieldNotify()

        // With thisMonth 6, picking "03" disables year position 0 (the current year). Picking "08"
        // clears every disabled year.
        if (listMonths[position].toInt() < thisMonth) {
            // the current year is not selectable for a month already past
            yearAdapter.setDisabledPositions(listOf(0))
        } else {
            yearAdapter.setDisabledPositions(ArrayList())
        }
    }

    private fun callback1(monthAdapter: PickerAdapter, position: Int) {
        stateIndex = true
        mYear = position
        updateFieldNotify()

        // Only position 0 can equal thisYear. There the months before thisMonth are disabled, and
        // any other year enables all twelve.
        if (listYears[position].toInt() == thisYear) {
            monthAdapter.setDisabledPositions(monthsLoop())
        } else {
            monthAdapter.setDisabledPositions(ArrayList())
        }
    }

    // positions of the months already past in the current year
    private fun monthsLoop(): List<Int> {
        // With thisMonth 6 this returns positions 0 to 4 ("01" to "05").
        val pastMonths = ArrayList<Int>()
        repeat(listMonths.size) { index ->
            if (listMonths[index].toInt() < thisMonth) {
                pastMonths.add(index)
            }
        }
        return pastMonths
    }

    private fun updateFieldNotify() {
        // A side with no selection gets placeholder text. When that text does not parse as an
        // integer, updateMonth or updateYear catches the NumberFormatException and skips that
        // setter.
        val monthText: String = if (mMonth != -1) listMonths[mMonth] else PlaceholderText.of(2)
        updateMonth(monthText)

        val yearCurrent: String = if (mYear != -1) listYears[mYear] else PlaceholderText.of(4)
        updateYear(yearCurrent)

        // Focus moves only after both a month and a year were picked since the last onShow. The
        // keyboard is shown one short animation later, and nothing happens if there is no next
        // EditText.
        if (pickerStatus && stateIndex) {
            val nextField = DateUtils.findNextFocusEditText(ddlupdate) ?: return
            Handler(Looper.getMainLooper()).postDelayed(
                { showKeyboard(nextField) },
                animationShort.toLong()
            )
        }
    }

    private fun updateMonth(monthText: String) {
        try {
            // "03" parses to 3 before it reaches the listener.
            ddlupdate.setExpirationMonth(monthText.toInt())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    private fun updateYear(yearCurrent: String) {
        try {
            ddlupdate.setExpirationYear(yearCurrent.toInt())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    private fun showKeyboard(view: View) {
        (context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // shows the dialog again while the expiry field still has focus
    private var showing = Runnable {
        // This runs one short animation after show. It shows the dialog again only while the
        // listener still has focus and the owner activity is not finishing.
        val ownerActivity = ownerActivity
        if (ddlupdate.isFocused && ownerActivity != null && !ownerActivity.isFinishing) {
            superShow()
        }
    }

    override fun show() {
        createHandler()
    }

    private fun createHandler() {
        // The first super.show runs onCreate, which sets animationShort, so the delay posted next
        // already uses the configured value.
        superShow()
        Handler(Looper.getMainLooper()).postDelayed(showing, animationShort.toLong())
    }

    private fun superShow() {
        // This calls Dialog.show directly. The delayed runnable uses it so that it does not go
        // through the overridden show and post itself again.
        super.show()
    }

    override fun onShow(dialog: DialogInterface) {
        // Position 0 is not scrolled to. Only a preselected later year is brought into view.
        if (mYear > 0) {
            binding.yearSpinner.smoothScrollToPosition(mYear)
        }
        pickerStatus = false
        stateIndex = false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val isOutside = event.action == MotionEvent.ACTION_DOWN &&
                window?.peekDecorView() != null && isOutsideDialog(event)

        if (isShowing && isOutside) {
            // forward the touch to the view of the owner activity under the finger
            val rootView = ownerActivity?.window?.decorView?.rootView
            val touchedView = if (rootView is ViewGroup) {
                findViewAt(rootView, event.rawX.toInt(), event.rawY.toInt())
            } else {
                null
            }

            // A touch on the listener itself keeps the dialog open but is still consumed. Any
            // other view dismisses it first, then gets focus and the keyboard if it is an
            // EditText, or a click if it is a Button.
            if (touchedView != null && touchedView != ddlupdate) {
                this@ExpiryDatePickerDialog.dismiss()
                if (touchedView is EditText) {
                    touchedView.requestFocus()
                    Handler(Looper.getMainLooper()).postDelayed(
                        { showKeyboard(touchedView) },
                        animationShort.toLong()
                    )
                } else {
                    (touchedView as? Button)?.callOnClick()
                }
            } else if (touchedView == null) {
                // Nothing under the finger means a plain dismiss.
                this@ExpiryDatePickerDialog.dismiss()
            }
            return true
        }
        return false
    }

    private fun findViewAt(parent: ViewGroup, x: Int, y: Int): View? {
        // This is a depth-first search in child order, and the first match wins.
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (child is ViewGroup) {
                val found = findViewAt(child, x, y)
                // A match found inside a nested group is used only if it is shown.
                if (found != null && found.isShown) {
                    return found
                }
            } else {
                val location = IntArray(2)
                child.getLocationOnScreen(location)
                // The right and bottom edges are exclusive. A child at (100,200) of size 50x40
                // contains (149,239) but not (150,239).
                val bounds = Rect(
                    location[0],
                    location[1],
                    child.width + location[0],
                    location[1] + child.height
                )
                if (bounds.contains(x, y)) {
                    return child
                }
            }
        }
        return null
    }

    private fun isOutsideDialog(event: MotionEvent): Boolean {
        // These coordinates are relative to the dialog window, so points left of or above it are
        // negative.
        val x = event.x.toInt()
        val y = event.y.toInt()
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val decorView = window!!.decorView
        // The touch counts as outside only past the slop. With a slop of 16 and a width of 1080, x
        // = 1097 is outside but x = 1090 is not.
        return x < -slop || y < -slop ||
                x > decorView.width + slop || y > decorView.height + slop
    }
}
