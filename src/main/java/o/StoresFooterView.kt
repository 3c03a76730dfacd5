package o

// The stores activity's footer contract: the footer members every screen has (BaseView).
typealias StoresFooterView = BaseView
