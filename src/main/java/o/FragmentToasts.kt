/*
 * Fragment and FragmentManager helpers: toast and clipboard calls go to ContextHelper only while a
 * context is attached. A back-stack drain and a Bundle parcelable read round it out.
 */
package o

import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

public fun Fragment.showToast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    context?.let { ContextHelper.showToast(it, message, duration) }
}

public fun Fragment.showToastText(label: String, text: String) {
    // Despite the name, this passes label and text to ContextHelper.copyToClipboard rather than
    // showing a toast.
    context?.let { ContextHelper.copyToClipboard(it, label, text) }
}

public fun FragmentManager.popAllBackStack() {
    // popBackStackImmediate returns false once nothing was popped, ending the loop.
    while (popBackStackImmediate()) {
        // no-op, pop all stack
    }
}

/**
 * A null bundle yields null without calling BundleCompat.
 */
public fun <T : Parcelable> getParcelable(bundle: Bundle?, key: String, clazz: KClass<T>): T? =
    bundle?.let { BundleCompat.getParcelable(it, key, clazz.java) }
