package o

/** The transport the ordering API sends its calls through, bound under the API qualifier. */
interface OrderApiTransport
