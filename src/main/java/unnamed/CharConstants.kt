/*
 * Gives the char bounds of UTF-16, its high and low surrogate blocks, and radix limits as
 * compile-time constants.
 */
package unnamed

internal object CharConstants {
    const val MIN_VALUE: Char = 0.toChar()
    const val MAX_VALUE: Char = 65535.toChar()

    /**
     * The high block (0xD800–0xDBFF) and the low block (0xDC00–0xDFFF) together make up
     * MIN_SURROGATE to MAX_SURROGATE.
     */
    const val MIN_HIGH_SURROGATE: Char = 55296.toChar()
    const val MAX_HIGH_SURROGATE: Char = 56319.toChar()
    const val MIN_LOW_SURROGATE: Char = 56320.toChar()
    const val MAX_LOW_SURROGATE: Char = 57343.toChar()

    const val MIN_SURROGATE: Char = 55296.toChar()
    const val MAX_SURROGATE: Char = 57343.toChar()

    const val MIN_RADIX: Int = 2
    const val DEFAULT_RADIX: Int = 16
}
