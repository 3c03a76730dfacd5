package o

// The home screen's header binding (layout view_home_header) under the name HomeFragment imports.
typealias transparentColorBuilder = ViewHomeHeaderBinding
