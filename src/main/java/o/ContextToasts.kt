package o

import android.content.Context
import android.widget.Toast

/** Shows [message] as a short toast. */
fun Context.showToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
