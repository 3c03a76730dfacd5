/*
 * Edit text that reads its maximum length and input type from resources when constructed; a true
 * numeric_input flag selects number input, otherwise plain text.
 */
package o

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet

class LimitedInputEditText @JvmOverloads constructor(context: Context, attributeSet: AttributeSet ? = null, defStyle: Int = 0):BaseEditText(context, attributeSet, defStyle){

    init {
        val filterArr:ArrayList<InputFilter> = ArrayList<InputFilter>()
        filterArr.add(InputFilter.LengthFilter(context.resources.getInteger(R.integer.max_input_length)))
        // Replaces any filters set before, leaving only the length limit.
        filters = filterArr.toTypedArray()
        if(context.resources.getBoolean(R.bool.numeric_input)){
            inputType = InputType.TYPE_CLASS_NUMBER
        }else{
            inputType = InputType.TYPE_CLASS_TEXT
        }
    }

}
