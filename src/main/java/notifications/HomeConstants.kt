package notifications

import o.PermissionHelper

object HomeConstants {
    object Codes {
        /** The location permission request the home screen makes. */
        const val REQUEST_CODE = PermissionHelper.REQUEST_CODE
    }
}
