package o

/** Contract that ProcessUtils extends; it declares no members. */
interface ProcessUtilsBase
