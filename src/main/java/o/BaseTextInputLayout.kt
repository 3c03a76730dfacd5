package o

// The text field layout the app's inputs extend, under the name they use.
typealias BaseTextInputLayout = com.google.android.material.textfield.TextInputLayout
