package o

// The app's own dialogs (the pre-API-28 fingerprint dialog) are AppCompat alert dialogs.
typealias AlertDialogCompat = androidx.appcompat.app.AlertDialog
