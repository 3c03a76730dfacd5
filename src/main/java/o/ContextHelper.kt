/*
 * Stateless helpers that each take a Context from the caller and forward to platform, Firebase or
 * map services. Several of them resolve resources by name at runtime, and an unknown name yields 0
 * rather than an exception.
 */
package o

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Bundle
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaldara.emea.base_kmm.data.vo.StringResource

object ContextHelper {

    fun getColor(context: Context, res: Int): Int =
        Toolbar.getColor(context, res)

    fun getColorStateList(context: Context, res: Int): ColorStateList? =
        Toolbar.getColorStateList(context, res)

    fun showToast(context: Context, text: CharSequence, length: Int = Toast.LENGTH_LONG) =
        Toast.makeText(context, text, length).show()

    /**
     * The event's name becomes the Firebase event name; params may be null.
     */
    fun logAnalyticsEvent(context: Context, event: AnalyticsEvent, params: Bundle?) =
        FirebaseAnalytics.getInstance(context).logEvent(event.name, params)

    /**
     * Does nothing when the clipboard service is not a ClipboardManager.
     */
    fun copyToClipboard(context: Context, label: CharSequence, text: CharSequence) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    fun getString(context: Context, resource: StringResource): String {
        // Looks the string up by name in this package: an unknown name gives id 0 and an empty
        // result. Otherwise the resource's arguments are spread as format arguments.
        val resId = context.resources.getIdentifier(resource.androidString, "string", context.packageName)
        if (resId <= 0) return ""
        return context.getString(resId, *resource.arguments.toTypedArray())
    }

    /**
     * Returns 0 when no drawable has that name.
     */
    fun getDrawableResId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    inline fun Context.withStyledAttributes(
        set: AttributeSet?,
        attrs: IntArray,
        block: TypedArray.() -> Unit
    ) {
        // The TypedArray is recycled right after block runs, so block must not keep a reference to
        // it.
        theme.obtainStyledAttributes(set, attrs, 0, 0).apply {
            block()
            recycle()
        }
    }

    fun hideKeyboard(context: Context, fragment: Fragment) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // A fragment without a view has no window token, so nothing is hidden.
        val rootView = fragment.view?.rootView ?: return
        imm?.hideSoftInputFromWindow(rootView.windowToken, 0)
    }

    fun getBitmapDescriptor(context: Context?, res: Int): BitmapDescriptor? {
        // Without a context no drawable can be loaded, so null is returned.
        if (context == null) return null
        return MapResourceHelper.toBitmapDescriptor(
            Toolbar.getDrawable(context, res)
        )
    }

}
