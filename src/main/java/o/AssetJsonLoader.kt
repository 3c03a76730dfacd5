/*
 * Reads a text file from the app's assets and decodes it into any type the caller's kotlinx
 * serializer describes, using one shared lenient Json instance.
 */
package o

import android.content.Context
import java.io.IOException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

object AssetJsonLoader {

    private val json = Json {
        // Keys the target type does not declare are skipped instead of failing the decode.
        ignoreUnknownKeys = true
        // Nulls or unknown enum values fall back to the property's default value where one is
        // declared.
        coerceInputValues = true
    }

    @JvmStatic
    @Throws(IOException::class)
    fun <T> loadJson(
        context: Context,
        fileName: String,
        deserializer: KSerializer<T>
    ): T {
        // Failing to open the asset throws IOException, while malformed JSON throws from the
        // decode step.
        val jsonString = readAssetText(context, fileName)
        return json.decodeFromString(deserializer, jsonString)
    }

    // Lines are joined without separators
    @Throws(IOException::class)
    private fun readAssetText(
        context: Context,
        fileName: String
    ): String =
        context.assets
            .open(fileName)
            .bufferedReader()
            .useLines { lines -> lines.joinToString("") }
}
