/*
 * Builds SQL that writes the identity hash into room_master_table row 42, replacing any existing
 * row.
 */
package app

import kotlin.jvm.JvmStatic

object IdentityHashQuery {
    @JvmStatic
    fun identityHashSql(identityHash: String): String {
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(" + 42 + ", '" + identityHash + "')"
    }
}
