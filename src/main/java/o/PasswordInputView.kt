package o

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The sign-up password field with the list of the rules a password must meet below it; each rule
 * is marked met or not as the typed password is checked.
 */
class PasswordInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The password rules, in the order the list shows them, with the text each shows. */
    enum class Rule(val textRes: Int) {
        MIN_LENGTH(R.string.password_rule_min_length),
        COUNT_NUMBER(R.string.password_rule_number),
        UPPERCASE_NUMBER(R.string.password_rule_uppercase),
        LOWERCASE_NUMBER(R.string.password_rule_lowercase),
        SPECIAL_NUMBER(R.string.password_rule_special),
        DISALLOWED_CHARS(R.string.password_rule_disallowed),
        ENGLISH_CHARS(R.string.password_rule_english),
    }

    private val layout = TextInputLayout(context).apply {
        hint = context.getString(R.string.account_password_hint)
        endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
    }
    private val editText = TextInputEditText(layout.context).apply {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
    private val rulesList = LinearLayout(context).apply { orientation = VERTICAL }
    private val ruleViews = Rule.values().associateWith { rule ->
        TextView(context).apply { setText(rule.textRes) }
    }

    init {
        orientation = VERTICAL
        layout.addView(editText)
        addView(layout)
        ruleViews.values.forEach(rulesList::addView)
        addView(rulesList)
        Rule.values().forEach { setRuleSatisfied(it, false) }
        hideRules()
    }

    fun inputLayout(): TextInputLayout = layout

    fun text(): String = editText.text?.toString().orEmpty()

    fun setError(error: String?) {
        layout.error = error
    }

    fun showRules() = rulesList.show()

    fun hideRules() = rulesList.hide()

    fun setRuleSatisfied(rule: Rule, satisfied: Boolean) {
        ruleViews[rule]?.setTextColor(
            ContextCompat.getColor(context, if (satisfied) R.color.password_rule_met else R.color.password_rule_unmet)
        )
    }

    /** Drops characters the password cannot hold (emoji and other non-BMP characters). */
    fun setPasswordFilterEnable() = EditTextHelper.installFilter(editText)

    /** Calls [listener] with the whole password after each change; the rules show while typing. */
    fun setOnTextChanged(listener: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                showRules()
                listener(s?.toString().orEmpty())
            }
        })
    }
}
