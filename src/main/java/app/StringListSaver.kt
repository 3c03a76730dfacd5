/*
 * Accepts an untyped callback result as a string list and saves it to the store.
 */
package app

class StringListSaver(
    private val store: StringListStore
) : StringListCallback {
    override suspend fun onResult(value: Any?) {
        onResult(value as ArrayList<String>)
    }

    suspend fun onResult(
        valueList: ArrayList<String>
    ) {
        store.save(valueList)
    }
}
