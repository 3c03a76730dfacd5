package app

import com.google.firebase.FirebaseApp

// Returns the default Firebase app instance.
fun FirebaseProvider.firebaseApp(): FirebaseApp = FirebaseApp.getInstance()
