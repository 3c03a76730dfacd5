/*
 * Holds a name and a work spec id, stored as one WorkName row.
 */
package o

public class WorkNameEntry(public val name: String,
        public val workSpecId: String)
