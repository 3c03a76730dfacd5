package o

// The text field with its error line the form screens use: Material's TextInputLayout.
typealias TextFieldLayout = com.google.android.material.textfield.TextInputLayout
