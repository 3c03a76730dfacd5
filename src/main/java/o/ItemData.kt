package o

/** One item that RawItemList.addItem takes. */
interface ItemData
