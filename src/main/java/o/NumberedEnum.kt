package o

/** An enum whose constants carry a wire number (the MessageEventRecord enums). */
interface NumberedEnum {
    fun getNumber(): Int
}
