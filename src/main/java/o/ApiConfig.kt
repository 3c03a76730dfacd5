/*
 * Holds the base address that over-the-air translation requests are built against.
 */
package o

class ApiConfig {
    object OtaEndpoints {
        val baseUrl: String
            get() {
                return "https://ota.lokalise.co/"
            }
    }
}
