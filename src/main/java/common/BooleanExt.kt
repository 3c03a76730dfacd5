package common

/** A missing value counts as false. */
fun Boolean?.isTrue(): Boolean = this == true
