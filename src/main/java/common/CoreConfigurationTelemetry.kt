/*
 * Builds a typed configuration telemetry record from a loosely typed map, logging an error for the
 * user and returning null when any of the five fields is missing or has the wrong type.
 */
package common

import o.InternalLogger as Logger

data class CoreConfigurationTelemetry(val trackErrors: Boolean, val batchSize: Long, val batchUploadFrequency: Long, val useProxy: Boolean, val useLocalEncryption: Boolean) {
    companion object {
        fun fromMap(map: Map<*, *>, logger: Logger): CoreConfigurationTelemetry? {
            // Each as? cast yields null for a wrong type, so a batch_size stored as an Int rather
            // than a Long fails exactly like an absent key.
            val trackErrors = map["track_errors"] as? Boolean
            val batchSize = map["batch_size"] as? Long
            val batchUploadFrequency = map["batch_upload_frequency"] as? Long
            val useProxy = map["use_proxy"] as? Boolean
            val useLocalEncryption = map["use_local_encryption"] as? Boolean
            return if (trackErrors == null || batchSize == null || batchUploadFrequency == null || useProxy == null || useLocalEncryption == null) {
                logger.log(Logger.Level.ERROR, Logger.Target.USER, {
                    "One of the mandatory parameters for core configuration telemetry reporting is either missing or have a wrong type."
                })
                null
            } else {
                CoreConfigurationTelemetry(trackErrors, batchSize, batchUploadFrequency, useProxy, useLocalEncryption)
            }
        }
    }
}
