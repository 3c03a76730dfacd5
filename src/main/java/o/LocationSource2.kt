package o

/** The device location source under the name the location state holder takes it by. */
typealias LocationSource2 = app.UserLocationSource
