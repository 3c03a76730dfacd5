/*
 * Bundles an application, session and view identifier with a list of records and serializes them
 * into one JSON object, where each record contributes its own JSON value.
 */
package o

internal data class IntakeEndpoint(
    val applicationId: String,
    val sessionId: String,
    val viewId: String,
    val records: List<SessionRecords.Record>
) {
    fun toJson(): String {
        return JsonBuilder().apply {
            put(KEY_APPLICATION_ID, applicationId)
            put(KEY_SESSION_ID, sessionId)
            put(KEY_VIEW_ID, viewId)
            // Records are appended in list order, and an empty list still writes the key with an
            // empty JsonList.
            putValue(KEY_RECORDS, records
                .map { it.toJsonValue() }
                .let { values ->
                    JsonList().apply { values.forEach { append(it) } }
                })
        }.toString()
    }

    companion object {
        private const val KEY_APPLICATION_ID = "application_id"
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_VIEW_ID = "view_id"
        private const val KEY_RECORDS = "records"
    }
}
