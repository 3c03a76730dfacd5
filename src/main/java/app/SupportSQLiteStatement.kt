package app

import o.ProgramBinder

/** A compiled statement whose bound arguments are run as an insert or an update/delete. */
interface SupportSQLiteStatement : ProgramBinder {
    fun executeUpdateDelete(): Int

    fun executeInsert(): Long
}
