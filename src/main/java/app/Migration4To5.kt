package app

import o.Lifecycle
import o.SetUserVisibleHintViolation

public object Migration4To5 : SetUserVisibleHintViolation(4, 5) {
    // Adds the content trigger delay columns to workspec
    override fun b006300630063c0063c(db: Lifecycle) {
        // NOT NULL columns need a default for rows already present; both columns get -1.
        db.IPackageStatsObserver("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1")
        db.IPackageStatsObserver("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1")
    }
}
