/*
 * Picks a user-facing error string in a fixed order: a message chosen from the HTTP status, the
 * general title when error info is absent, a string resource named after the API code, then the
 * general or maintenance message. Resources are looked up by name at runtime, so a missing one
 * falls through to the next step.
 */
package o

import android.content.Context

object ErrorMessageResolver {

    fun getErrorMessage(
        context: Context,
        errorInfo: ErrorInfoWrapper?,
        statusCode: Int,
        isMaintenanceMode: Boolean
    ): String {
        resolveStatusMessage(context, errorInfo, statusCode)?.let { return it }

        // Example: status 0, null errorInfo and maintenance mode on still give the general title,
        // since the maintenance flag is checked only after this return.
        if (errorInfo == null) {
            return context.getString(R.string.Errors_General_Title)
        }

        if (errorInfo.isApiError()) {
            val apiErrorMessage = lookupString(context, "Errors_ApiCode_${errorInfo.getApiCode()}")
            if (apiErrorMessage != null) {
                return apiErrorMessage
            }
        }

        return if (!isMaintenanceMode) {
            context.getString(R.string.Errors_General_Title)
        } else {
            context.getString(R.string.Errors_General_Maintenance)
        }
    }

    private fun resolveStatusMessage(
        context: Context,
        errorInfo: ErrorInfoWrapper?,
        statusCode: Int
    ): String? {
        return when (statusCode) {
            0 -> null
            404, 500, 596, 401 -> context.getString(R.string.Errors_General_Title)
            // A 403 with a null errorInfo falls through to the general message.
            403 -> if (errorInfo == null || errorInfo.isApiError()) {
                null
            } else {
                lookupString(context, "Errors_HttpStatus_$statusCode")
            }
            else -> null
        }
    }

    private fun lookupString(context: Context, name: String): String? {
        // getIdentifier returns 0 for an unknown name, and the check below maps that to null.
        val resourceId = context.resources.getIdentifier(name, "string", context.packageName)
        return if (resourceId > 0) {
            context.getString(resourceId)
        } else {
            null
        }
    }
}
