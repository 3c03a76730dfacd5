/*
 * Delegated property that keeps a fragment field in the fragment's arguments Bundle instead of in
 * the field itself. Reads and writes both derive the key from the property name and the fragment's
 * runtime class. Writes pick the Bundle put method by the value's runtime type, and a null value
 * removes the key.
 */
package o

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentProperty<T> : ReadWriteProperty<Any?, T?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // thisRef is cast to Fragment, so delegating from any other class throws
        // ClassCastException on access.
        return getArgument(thisRef as Fragment, property)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        setArgument(thisRef as Fragment, property, value)
    }

    @Suppress("UNCHECKED_CAST")
    fun getArgument(fragment: Fragment, property: KProperty<*>): T? {
        return fragment.arguments?.get(argumentKey(property.name, fragment.javaClass)) as? T
    }

    @Suppress("UNCHECKED_CAST")
    fun setArgument(fragment: Fragment, property: KProperty<*>, value: T?) {
        // A missing arguments Bundle is created and attached first, so a later read finds the
        // written value.
        val arguments: Bundle = fragment.getArguments() ?: Bundle().also { fragment.setArguments(it) }
        val key: String = argumentKey(property.name, fragment.javaClass)
        // Branches are tested in order and the first match wins; Int, Long and the other boxed
        // primitives are Serializable too, so they must come before the Serializable test.
        when {
            value == null -> arguments.remove(key)
            value is Int -> arguments.putInt(key, value)
            value is Long -> arguments.putLong(key, value)
            value is CharSequence -> arguments.putCharSequence(key, value)
            value is String -> arguments.putString(key, value)
            value is Float -> arguments.putFloat(key, value)
            value is Double -> arguments.putDouble(key, value)
            value is Char -> arguments.putChar(key, value)
            value is Short -> arguments.putShort(key, value)
            value is Boolean -> arguments.putBoolean(key, value)
            // Serializable is tested before Bundle and Parcelable, so a value that is both is
            // stored with putSerializable. Object arrays are handled in the array branch below.
            value is Serializable && value !is Array<*> -> arguments.putSerializable(key, value)
            value is Bundle -> arguments.putBundle(key, value)
            value is Parcelable -> arguments.putParcelable(key, value)
            value is Array<*> -> when {
                // The branch is chosen from the array's runtime component type, not its declared
                // type. Other element types are stored with putSerializable.
                CharSequence::class.java.isAssignableFrom(value.javaClass.componentType) -> arguments.putCharSequenceArray(key, value as Array<CharSequence>)
                String::class.java.isAssignableFrom(value.javaClass.componentType) -> arguments.putStringArray(key, value as Array<String>)
                Parcelable::class.java.isAssignableFrom(value.javaClass.componentType) -> arguments.putParcelableArray(key, value as Array<Parcelable>)
                else -> arguments.putSerializable(key, value as Serializable)
            }
            value is IntArray -> arguments.putIntArray(key, value)
            value is LongArray -> arguments.putLongArray(key, value)
            value is FloatArray -> arguments.putFloatArray(key, value)
            value is DoubleArray -> arguments.putDoubleArray(key, value)
            value is CharArray -> arguments.putCharArray(key, value)
            value is ShortArray -> arguments.putShortArray(key, value)
            value is BooleanArray -> arguments.putBooleanArray(key, value)
            else -> unsupportedType(value, property)
        }
    }

    // Key format: "_<FragmentSimpleName>_EXTRA_<propertyName>"
    private fun argumentKey(propertyName: String, clazz: Class<out Fragment>): String {
        // Uses the runtime class, so arguments written under one fragment class are not found from
        // another, even a subclass; DetailFragment with property itemId gives
        // "_DetailFragment_EXTRA_itemId".
        val fragmentName: String = clazz.simpleName?: ""
        return "_${fragmentName}_EXTRA_$propertyName"
    }

    /**
     * Returning Nothing lets the when's else branch end by throwing.
     */
    private fun unsupportedType(value: Any, property: KProperty<*>): Nothing =
        throw IllegalStateException("Type ${value.javaClass.canonicalName} of property ${property.name} is not supported")
}
