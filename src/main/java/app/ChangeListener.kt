/*
 * Declares a single callback, onChanged, that receives a value of type T.
 */
package app

interface ChangeListener<T> {
    fun onChanged(value: T)
}
