package o

// A row of a spinner and of its popup list: an item that knows its text and whether it is selected.
typealias SpinnerListItem<T> = Stateful<T>

typealias SpinnerItem<T> = Stateful<T>
