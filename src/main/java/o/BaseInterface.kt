package o

/** Contract that SharedPreferencesUtils extends; it declares no members. */
interface BaseInterface
