package o

/** The app's edit texts build on AppCompat's EditText (tinting and the compat text features). */
typealias BaseEditText = androidx.appcompat.widget.AppCompatEditText
