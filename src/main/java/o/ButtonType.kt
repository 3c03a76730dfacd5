package o

class ButtonType(private val versionSource: CardRepository) : Fetchable<Unit, Unit> {

    // A failed refresh is ignored.
    override suspend fun fetch(value: Unit) {
        // runCatching catches every Throwable, so fetch itself never throws.
        runCatching {
            versionSource.refresh()
        }
    }

}
