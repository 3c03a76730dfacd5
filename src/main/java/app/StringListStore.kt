package app

/** Keeps a list of strings; StringListSaver hands it each list it gets. */
interface StringListStore {
    suspend fun save(valueList: ArrayList<String>)
}
