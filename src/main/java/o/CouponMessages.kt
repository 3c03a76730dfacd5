/*
 * Turns coupon status codes into user-facing strings, read from string resources through the given
 * Context, and also picks an icon for a code; nothing is kept between calls.
 */
package o

import android.content.Context
import common.AppLog
import java.util.Date

class CouponMessages {
    /**
     * Returns the text for one of five known codes. For null or an unknown code it returns str,
     * and only when str is also null does it use the FSPOD001 text.
     */
    fun getStatusText(context: Context, couponstatus: String?, str: String?): String {
        val i: Int
        return if (couponstatus == null) {
            str ?: context.getString(ResourceIds3.Raw.fspod001StatusText)
        } else {
            if (couponstatus == "BFD") {
                i = ResourceIds3.Raw.bfdStatusText
            } else if (couponstatus == "EFD") {
                i = ResourceIds3.Raw.efdStatusText
            } else if (couponstatus == "FSPOD001") {
                i = ResourceIds3.Raw.fspod001StatusText
            } else if (couponstatus == "BURN001") {
                i = ResourceIds3.Raw.burn001StatusText
            } else {
                i = if (couponstatus == "FAF002") ResourceIds3.Raw.faf002StatusText else {
                    // This return leaves the function, so for unknown codes i is never assigned
                    // and the getString below is skipped.
                    return str ?: context.getString(ResourceIds3.Raw.fspod001StatusText)
                }
            }
            context.getString(i)
        }
    }

    fun getStatusLabel(context: Context, couponstatus: String?): String {
        return when (couponstatus) {
            "BFD" -> ResourceIds3.Raw.bfdLabel
            "EFD" -> ResourceIds3.Raw.efdLabel
            "FSPOD001" -> ResourceIds3.Raw.fspod001Label
            "BURN001" -> ResourceIds3.Raw.burn001Label
            "FAF002" -> ResourceIds3.Raw.faf002Label
            else -> ResourceIds3.Raw.defaultLabel
        }.let { context.getString(it) }
    }

    fun getCouponStatusText(context: Context, couponstatus: String?, date: Date?): String {
        return when (couponstatus) {
            "Redeemed" -> context.getString(ResourceIds3.Raw.redeemedText)
            "Expired" -> context.getString(ResourceIds3.Raw.expiredText)
            "Available", "Active" -> if (date != null) {
                // Fills the template with the date part and the time part of the same date; an
                // Available or Active coupon without a date gets an empty string.
                context.getString(
                    ResourceIds3.Raw.dateTimeText,
                    DateFormatter.format(date, DateFormatter.Format.DATE),
                    DateFormatter.format(date, DateFormatter.Format.TIME)
                )
            } else {
                ""
            }
            else -> {
                // Null and unrecognised statuses are logged as warnings and shown as an empty
                // string.
                AppLog.w("Unknown couponstatus: %s", *arrayOf(couponstatus))
                ""
            }
        }
    }


    /**
     * Compares the code as text, so "0593" falls through to codeOther.
     */
    fun codeFor(couponstatus: String?) = when (couponstatus) {
        "593" -> ResourceIds3.Icons.code593
        "1000" -> ResourceIds3.Icons.code1000
        else -> ResourceIds3.Icons.codeOther
    }
}
