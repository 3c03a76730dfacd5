package app

// The Firebase entry point under the name its callers use.
typealias FirebaseProvider = com.google.firebase.Firebase
