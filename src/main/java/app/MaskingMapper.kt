package app

/** Masks a text with a fixed mask, so the masked text does not give away its length. */
class MaskingMapper {
    fun mask(text: String): String = "***"
}
