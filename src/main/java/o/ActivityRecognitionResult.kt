package o

import kotlinx.serialization.Serializable

/**
 * Serialized field names stay code, label and time; toString alone prints other labels.
 */
@Serializable
public data class ActivityRecognitionResult(
    val code: Int,
    val label: String,
    val time: Long
) {
    // The string form keeps the labels the serialized build prints.
    override fun toString(): String =
        "ActivityRecognitionResult(b006300630063c0063c=$code, IPackageStatsObserver=$label, IPackageStatsObserver\$Stub=$time)"
}
