package o

// The linear layout the app's compound views build on, under the name they extend.
typealias BaseLayout = androidx.appcompat.widget.LinearLayoutCompat
