/*
 * Creates framework-backed SQLite open helpers by copying the context, name, callback and both
 * flags from the configuration passed to create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

class LifecycleDestroyedException : SupportSQLiteOpenHelper.Factory {
    /**
     * The file-level suppression lets this code call a constructor that androidx.sqlite does not
     * expose publicly.
     */
    override fun create(config: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelper(
        context = config.context,
        name = config.name,
        callback = config.callback,
        useNoBackupDirectory = config.useNoBackupDirectory,
        allowDataLossOnRecovery = config.allowDataLossOnRecovery,
    )
}
