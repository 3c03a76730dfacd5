/*
 * Decodes the data bits of a QR code symbol into text using the zxing types. decode reads one
 * 4-bit mode indicator at a time and passes each data segment to a per-mode helper, which appends
 * characters to one shared StringBuilder. ECI, FNC1 and structured-append segments only update
 * local state that later segments or the result use. Byte segments are also kept raw in a list.
 * Malformed or short input ends in FormatException, and the result carries the text, the raw
 * segments, the sequence data and a symbology modifier.
 */
package o

import com.google.zxing.DecodeHintType
import com.google.zxing.FormatException
import com.google.zxing.common.BitSource
import com.google.zxing.common.CharacterSetECI
import com.google.zxing.common.DecoderResult
import com.google.zxing.common.StringUtils
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.decoder.Mode
import com.google.zxing.qrcode.decoder.Version

object BitStreamDecoder {

    // 字母数字模式字符表（45 字符）
    private val ALPHANUMERIC_TABLE: CharArray =
        "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray()

    fun decode(
        bs: ByteArray,
        version: Version,
        ecLevel: ErrorCorrectionLevel?,
        hints: Map<DecodeHintType, *>?
    ): DecoderResult {

        val bits = BitSource(bs)
        val resultString = StringBuilder(50)
        val byteSegments: MutableList<ByteArray> = ArrayList(1)

        // Both this and parityData stay -1 unless a structured-append header is read, and they
        // reach the result unchanged.
        var symbolSequence           = -1
        var parityData = -1
        // Set by an ECI segment and applied to every later byte segment; once set, it also selects
        // the even symbology modifiers.
        var currentCharset: CharacterSetECI? = null

        // fc1InEffect makes later alphanumeric segments translate '%', while the two position
        // flags only choose the modifier.
        var fc1InEffect = false
        var hasFNC1first = false
        var hasFNC1second = false

        try {
            var currentMode: Mode

            loop@ while (true) {
                // Fewer than 4 remaining bits count as a terminator, so a stream that simply runs
                // out still ends normally.
                currentMode = if (bits.available() < 4) {
                    Mode.TERMINATOR
                } else {
                    Mode.forBits(bits.readBits(4))
                }

                when (currentMode) {
                    Mode.TERMINATOR -> break@loop

                    Mode.FNC1_FIRST_POSITION -> {
                        hasFNC1first = true
                        fc1InEffect = true
                    }

                    Mode.FNC1_SECOND_POSITION -> {
                        hasFNC1second = true
                        fc1InEffect = true
                    }

                    Mode.STRUCTURED_APPEND -> {
                        // The header needs 8 bits of sequence and 8 of parity; checking first
                        // turns a short stream into a format error.
                        if (bits.available() < 16)
                            throw FormatException.getFormatInstance()

                        symbolSequence           = bits.readBits(8)
                        parityData = bits.readBits(8)
                    }

                    Mode.ECI -> {
                        val value = readEci(bits)
                        // An ECI value with no known charset is rejected instead of being ignored.
                        currentCharset = CharacterSetECI.getCharacterSetECIByValue(value)
                        if (currentCharset == null)
                            throw FormatException.getFormatInstance()
                    }

                    Mode.HANZI -> {
                        val subset = bits.readBits(4)
                        // The count is always read, but characters are decoded only for subset 1,
                        // which decodeHanzi turns into GB2312 text.
                        val countHanzi = bits.readBits(currentMode.getCharacterCountBits(version))

                        if (subset == 1) {
                            decodeHanzi(bits, resultString, countHanzi)
                        }
                    }

                    else -> {
                        // Every other mode first reads a character count, and its width depends on
                        // the mode and the symbol version.
                        val count = bits.readBits(currentMode.getCharacterCountBits(version))
                        when (currentMode) {
                            Mode.NUMERIC ->
                                decodeNumeric(bits, resultString, count)

                            Mode.ALPHANUMERIC ->
                                decodeAlphanumeric(bits, resultString, count, fc1InEffect)

                            Mode.BYTE ->
                                decodeByte(
                                    bits,
                                    resultString,
                                    count,
                                    currentCharset,
                                    byteSegments,
                                    hints
                                )

                            Mode.KANJI ->
                                decodeKanji(bits, resultString, count)

                            else ->
                                throw FormatException.getFormatInstance()
                        }
                    }
                }
            }
        } catch (iae: IllegalArgumentException) {
            // Reads past the end and unknown mode bits, for example from Mode.forBits, surface as
            // IllegalArgumentException and are reported as the same format error as every other
            // failure.
            throw FormatException.getFormatInstance()
        }

        // symbologyModifier 取决于是否出现 ECI 以及 FNC1 的位置
        val symbologyModifier = if (currentCharset != null) {
            // ECI 后：2、4、6
            if (hasFNC1first) 4 else if (hasFNC1second) 6 else 2
        } else {
            // 非 ECI：1、3、5
            if (hasFNC1first) 3 else if (hasFNC1second) 5 else 1
        }

        // The byte-segment list is passed as null when no byte segment was read, and a null
        // ecLevel gives a null level string.
        return DecoderResult(
            bs,
            resultString.toString(),
            if (byteSegments.isEmpty()) null else byteSegments,
            ecLevel?.toString(),
            symbolSequence,
            parityData,
            symbologyModifier
        )
    }

    /* =========================
       各解码实现
       ========================= */

    private fun decodeHanzi(
        bits: BitSource,
        result: StringBuilder,
        count: Int
    ) {
        // Without a GB2312 charset the text cannot be built, so the segment is rejected.
        if (StringUtils.GB2312_CHARSET == null)
            throw FormatException.getFormatInstance()

        // Each character takes 13 bits, so the whole segment is checked before anything is read; 3
        // characters need 39 bits.
        if (count * 13 > bits.available())
            throw FormatException.getFormatInstance()

        val buffer = ByteArray(2 * count)
        var offset = 0
        var c = count

        while (c > 0) {
            var twoBytes = bits.readBits(13)
            // The high byte is the quotient by 0x60 and the low byte is the remainder, and the
            // pair is then shifted into range. For example, 100 gives 1 and 4, so 0x0104, which is
            // below 0x0A00 and becomes 0x0104 + 0xA1A1 = 0xA2A5.
            var assembledTwoBytes =
                (twoBytes / 0x060 shl 8) or (twoBytes % 0x060)

            assembledTwoBytes += if (assembledTwoBytes < 0x00A00) {
                0x0A1A1
            } else {
                0x0A6A1
            }

            buffer[offset]     = (assembledTwoBytes shr 8 and 0xFF).toByte()
            buffer[offset + 1] = (assembledTwoBytes          and 0xFF).toByte()

            offset += 2
            c--
        }

        // The buffer is converted in one step after the loop, two bytes per character.
        result.append(String(buffer, StringUtils.GB2312_CHARSET))
    }

    private fun decodeKanji(
        bits: BitSource,
        result: StringBuilder,
        count: Int
    ) {
        if (count * 13 > bits.available())
            throw FormatException.getFormatInstance()

        val buffer = ByteArray(2 * count)
        var offset = 0
        var c = count
        while (c > 0) {
            val twoBytes = bits.readBits(13)
            // Same scheme with base 0xC0 and other offsets: 200 gives 1 and 8, so 0x0108, which is
            // below 0x1F00 and becomes 0x0108 + 0x8140 = 0x8248.
            var assembledTwoBytes =
                (twoBytes / 0x0C0 shl 8) or (twoBytes % 0x0C0)

            assembledTwoBytes += if (assembledTwoBytes < 0x01F00) {
                0x08140
            } else {
                0x0C140
            }

            // toByte keeps only the low 8 bits, so no mask is needed here.
            buffer[offset]     = (assembledTwoBytes shr 8).toByte()
            buffer[offset + 1] = assembledTwoBytes.toByte()
            offset += 2
            c--
        }

        result.append(String(buffer, StringUtils.SHIFT_JIS_CHARSET))
    }

    private fun decodeByte(
        bits: BitSource,
        result: StringBuilder,
        count: Int,
        currentCharset: CharacterSetECI?,
        byteSegments: MutableCollection<ByteArray>,
        hints: Map<DecodeHintType, *>?
    ) {
        // All count bytes must be present before any is read.
        if (count * 8 > bits.available())
            throw FormatException.getFormatInstance()

        val readBytes = ByteArray(count) { index ->
            bits.readBits(8).toByte()
        }

        // An active ECI charset wins; otherwise the charset is guessed from the bytes and the
        // caller's hints.
        val encoding = if (currentCharset == null) {
            StringUtils.guessCharset(readBytes, hints)
        } else {
            currentCharset.getCharset()
        }

        result.append(String(readBytes, encoding))
        // The raw bytes are also collected for the result's byte-segment list.
        byteSegments.add(readBytes)
    }

    /* =========================
       Alphanumeric
       ========================= */

    private fun getAlphanumericChar(value: Int): Char {
        // A 6-bit read of 45 to 63, or a pair quotient of 45, has no character and is rejected.
        if (value >= ALPHANUMERIC_TABLE.size) {
            throw FormatException.getFormatInstance()
        }
        return ALPHANUMERIC_TABLE[value]
    }

    private fun decodeAlphanumeric(
        bits: BitSource,
        result: StringBuilder,
        count: Int,
        fc1InEffect: Boolean
    ) {
        // Remembers where this segment starts, so the FNC1 pass only touches its own characters.
        val start = result.length
        var c = count

        while (c > 1) {
            if (bits.available() < 11) {
                throw FormatException.getFormatInstance()
            }
            // Two characters share 11 bits as first*45+second: 779 gives 17 and 14, which are 'H'
            // and 'E'.
            val nextTwoCharsBits = bits.readBits(11)
            result.append(getAlphanumericChar(nextTwoCharsBits / 45))
            result.append(getAlphanumericChar(nextTwoCharsBits % 45))
            c -= 2
        }

        // An odd count ends with one 6-bit character.
        if (c == 1) {
            if (bits.available() < 6) {
                throw FormatException.getFormatInstance()
            }
            result.append(getAlphanumericChar(bits.readBits(6)))
        }

        // FNC1 转义处理
        if (fc1InEffect) {
            // '%%' collapses to '%', and a lone '%' becomes the 0x1D group separator. After a
            // collapse, i steps past the kept '%', so "A%%B%C" becomes "A%B", 0x1D, "C".
            var i = start
            while (i < result.length) {
                if (result[i] == '%') {
                    if (i < result.length - 1 && result[i + 1] == '%') {
                        result.deleteCharAt(i + 1)
                    } else {
                        result.setCharAt(i, 0x1D.toChar())
                    }
                }
                i++
            }
        }
    }

    private fun decodeNumeric(
        bits: BitSource,
        result: StringBuilder,
        count: Int
    ) {
        var c = count

        // Digits come three at a time in 10 bits, then a remainder of two in 7 bits or one in 4
        // bits, and values of 1000, 100 or 10 and above are invalid. For example, 123 yields '1',
        // '2', '3'.
        while (c >= 3) {
            if (bits.available() < 10)
                throw FormatException.getFormatInstance()

            val threeDigitsBits = bits.readBits(10)
            if (threeDigitsBits >= 1000)
                throw FormatException.getFormatInstance()

            // getAlphanumericChar maps 0..9 to digit characters because its table begins with the
            // ten digits.
            result.append(getAlphanumericChar(threeDigitsBits / 100))
            result.append(getAlphanumericChar(threeDigitsBits / 10 % 10))
            result.append(getAlphanumericChar(threeDigitsBits % 10))
            c -= 3
        }

        if (c == 2) {
            if (bits.available() < 7)
                throw FormatException.getFormatInstance()

            val twoDigitsBits = bits.readBits(7)
            if (twoDigitsBits >= 100)
                throw FormatException.getFormatInstance()

            result.append(getAlphanumericChar(twoDigitsBits / 10))
            result.append(getAlphanumericChar(twoDigitsBits % 10))
        } else if (c == 1) {
            if (bits.available() < 4)
                throw FormatException.getFormatInstance()

            val digitBits = bits.readBits(4)
            if (digitBits >= 10)
                throw FormatException.getFormatInstance()

            result.append(getAlphanumericChar(digitBits))
        }
    }

    /**
     * Reads a 1-, 2- or 3-byte ECI designator: a leading 0 bit gives a 7-bit value, 10 gives 14
     * bits and 110 gives 21 bits. For example, 0x1A returns 26, and 0x81 0x02 returns 0x0102 =
     * 258.
     */
    private fun readEci(bits: BitSource): Int {
        var firstByte: Int = bits.readBits(8)

        when {
            (firstByte and 0x80) == 0 ->
                return firstByte and 0x7F

            (firstByte and 0xC0) == 0x80 -> {
                val secondByte: Int = bits.readBits(8)
                return ((firstByte and 0x3F) shl 8) or secondByte
            }

            (firstByte and 0xE0) == 0xC0 -> {
                val secondThirdBytes: Int = bits.readBits(16)
                return ((firstByte and 0x1F) shl 16) or secondThirdBytes
            }

            else ->
                throw FormatException.getFormatInstance()
        }
    }
}
