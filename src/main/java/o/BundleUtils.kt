package o

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import kotlin.reflect.KClass

object BundleUtils {
    /** The [type] value under [key]; null without a bundle, without the key or with another type there. */
    fun <T : Parcelable> getParcelable(bundle: Bundle?, key: String, type: KClass<T>): T? =
        bundle?.let { BundleCompat.getParcelable(it, key, type.java) }
}
