package common

// Koin's Java-facing lookup under the name the Application class calls it by.
typealias Injector = org.koin.java.KoinJavaComponent
