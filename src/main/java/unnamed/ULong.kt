// Lets this file use the standard library's internal annotations.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.JvmInline

/**
 * Represents a 64-bit unsigned integer.
 *
 * When targeting the JVM, instances of this class are represented as values
 * of the primitive type `long` without any overhead.
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@JvmInline
public value class ULong @PublishedApi internal constructor(@PublishedApi internal val data: Long) : Comparable<ULong> {
    companion object {
        /**
         * The minimum value an instance of ULong can have.
         */
        public val MIN_VALUE: ULong = ULong(0L)

        /**
         * The maximum value an instance of ULong can have.
         */
        public val MAX_VALUE: ULong = ULong(-1L)

        /**
         * The number of bytes used to represent an instance of ULong in a binary form.
         */
        public const val SIZE_BYTES: Int = 8

        /**
         * The number of bits used to represent an instance of ULong in a binary form.
         */
        public const val SIZE_BITS: Int = 64
    }

    /** Compares this value with the specified value for order. Returns zero if this value is equal to the specified other value, a negative number if it's less than other, or a positive number if it's greater than other. */
    @kotlin.internal.InlineOnly
    public override inline operator fun compareTo(other: ULong): Int = xc6.g(this.data, other.data)


    // arithmetic operators

    /** Adds the other value to this value. */
    @kotlin.internal.InlineOnly
    public inline operator fun plus(other: ULong): ULong = ULong(this.data.plus(other.data))
    /** Subtracts the other value from this value. */
    @kotlin.internal.InlineOnly
    public inline operator fun minus(other: ULong): ULong = ULong(this.data.minus(other.data))
    /** Multiplies this value by the other value. */
    @kotlin.internal.InlineOnly
    public inline operator fun times(other: ULong): ULong = ULong(this.data.times(other.data))
    /** Divides this value by the other value. */
    @kotlin.internal.InlineOnly
    public inline operator fun div(other: ULong): ULong = xc6.h(this, other)
    /** Calculates the remainder of dividing this value by the other value. */
    @kotlin.internal.InlineOnly
    public inline operator fun rem(other: ULong): ULong = xc6.i(this, other)
    /** Divides this value by the other value, flooring the result. */
    @kotlin.internal.InlineOnly
    public inline fun floorDiv(other: ULong): ULong = div(other)
    /** Calculates the modulus of this value and the other value. */
    @kotlin.internal.InlineOnly
    public inline fun mod(other: ULong): ULong = rem(other)

    /** Increments this value. */
    @kotlin.internal.InlineOnly
    public inline operator fun inc(): ULong = ULong(data.inc())
    /** Decrements this value. */
    @kotlin.internal.InlineOnly
    public inline operator fun dec(): ULong = ULong(data.dec())

    /**
     * Creates a range from this value to the specified [other] value.
     */
    @kotlin.internal.InlineOnly
    public inline operator fun rangeTo(other: ULong): fn6 = fn6(this, other)


    // binary operators

    /** Shifts this value left by the [bitCount] number of bits. */
    @kotlin.internal.InlineOnly
    public infix inline fun shl(bitCount: Int): ULong  = ULong(data shl bitCount)

    /** Shifts this value right by the [bitCount] number of bits, filling the leftmost bits with zeros. */
    @kotlin.internal.InlineOnly
    public infix inline fun shr(bitCount: Int): ULong  = ULong(data ushr bitCount)

    /** Performs a bitwise AND operation between the two values. */
    @kotlin.internal.InlineOnly
    public infix inline fun and(other: ULong): ULong  = ULong(data and other.data)

    /** Performs a bitwise OR operation between the two values. */
    @kotlin.internal.InlineOnly
    public infix inline fun or(other: ULong): ULong  = ULong(data or other.data)

    /** Performs a bitwise XOR operation between the two values. */
    @kotlin.internal.InlineOnly
    public infix inline fun xor(other: ULong): ULong  = ULong(data xor other.data)

    /** Inverts the bits in this value. */
    @kotlin.internal.InlineOnly
    public inline fun inv(): ULong  = ULong(data.inv())


    // operators with the other unsigned types

    /** Compares this value with the specified value for order. */
    @kotlin.internal.InlineOnly
    public inline operator fun compareTo(other: ec6): Int = this.compareTo(other.toULong())

    /** Compares this value with the specified value for order. */
    @kotlin.internal.InlineOnly
    public inline operator fun compareTo(other: sc6): Int = this.compareTo(other.toULong())

    /** Compares this value with the specified value for order. */
    @kotlin.internal.InlineOnly
    public inline operator fun compareTo(other: ic6): Int = this.compareTo(other.toULong())

    /** Adds the other value to this value. */
    @kotlin.internal.InlineOnly
    public inline operator fun plus(other: ec6): ULong  = plus(other.toULong())

    /** Adds the other value to this value. */
    @kotlin.internal.InlineOnly
    public inline operator fun plus(other: sc6): ULong  = plus(other.toULong())

    /** Adds the other value to this value. */
    @kotlin.internal.InlineOnly
    public inline operator fun plus(other: ic6): ULong  = plus(other.toULong())

    /** Subtracts the other value from this value. */
    @kotlin.internal.InlineOnly
    public inline operator fun minus(other: ec6): ULong  = minus(other.toULong())

    /** Subtracts the other value from this value. */
    @kotlin.internal.InlineOnly
    public inline operator fun minus(other: sc6): ULong  = minus(other.toULong())

    /** Subtracts the other value from this value. */
    @kotlin.internal.InlineOnly
    public inline operator fun minus(other: ic6): ULong  = minus(other.toULong())

    /** Multiplies this value by the other value. */
    @kotlin.internal.InlineOnly
    public inline operator fun times(other: ec6): ULong  = times(other.toULong())

    /** Multiplies this value by the other value. */
    @kotlin.internal.InlineOnly
    public inline operator fun times(other: sc6): ULong  = times(other.toULong())

    /** Multiplies this value by the other value. */
    @kotlin.internal.InlineOnly
    public inline operator fun times(other: ic6): ULong  = times(other.toULong())

    /** Divides this value by the other value. */
    @kotlin.internal.InlineOnly
    public inline operator fun div(other: ec6): ULong  = div(other.toULong())

    /** Divides this value by the other value. */
    @kotlin.internal.InlineOnly
    public inline operator fun div(other: sc6): ULong  = div(other.toULong())

    /** Divides this value by the other value. */
    @kotlin.internal.InlineOnly
    public inline operator fun div(other: ic6): ULong  = div(other.toULong())

    /** Calculates the remainder of dividing this value by the other value. */
    @kotlin.internal.InlineOnly
    public inline operator fun rem(other: ec6): ULong  = rem(other.toULong())

    /** Calculates the remainder of dividing this value by the other value. */
    @kotlin.internal.InlineOnly
    public inline operator fun rem(other: sc6): ULong  = rem(other.toULong())

    /** Calculates the remainder of dividing this value by the other value. */
    @kotlin.internal.InlineOnly
    public inline operator fun rem(other: ic6): ULong  = rem(other.toULong())

    /** Divides this value by the other value, flooring the result. */
    @kotlin.internal.InlineOnly
    public inline fun floorDiv(other: ec6): ULong  = floorDiv(other.toULong())

    /** Divides this value by the other value, flooring the result. */
    @kotlin.internal.InlineOnly
    public inline fun floorDiv(other: sc6): ULong  = floorDiv(other.toULong())

    /** Divides this value by the other value, flooring the result. */
    @kotlin.internal.InlineOnly
    public inline fun floorDiv(other: ic6): ULong  = floorDiv(other.toULong())

    /** Calculates the modulus of this value and the other value. */
    @kotlin.internal.InlineOnly
    public inline fun mod(other: ec6): ec6  = this.mod(other.toULong()).toUByte()

    /** Calculates the modulus of this value and the other value. */
    @kotlin.internal.InlineOnly
    public inline fun mod(other: sc6): sc6  = this.mod(other.toULong()).toUShort()

    /** Calculates the modulus of this value and the other value. */
    @kotlin.internal.InlineOnly
    public inline fun mod(other: ic6): ic6  = this.mod(other.toULong()).toUInt()


    // explicit conversion from unsigned Long to signed

    /**
     * Converts this [ULong] value to [Byte].
     *
     * If this value is less than or equals to [Byte.MAX_VALUE], the resulting `Byte` value represents
     * the same numerical value as this `ULong`.
     *
     * The resulting `Byte` value is represented by the minimum number of bits necessary to store this `ULong` value,
     * so it may be a negative number.
     */
    @kotlin.internal.InlineOnly
    public inline fun toByte(): Byte {
        return data.toByte()
    }

    /**
     * Converts this [ULong] value to [Short].
     *
     * If this value is less than or equals to [Short.MAX_VALUE], the resulting `Short` value represents
     * the same numerical value as this `ULong`.
     *
     * The resulting `Short` value is represented by the minimum number of bits necessary to store this `ULong` value,
     * so it may be a negative number.
     */
    @kotlin.internal.InlineOnly
    public inline fun toShort(): Short {
        return data.toShort()
    }

    /**
     * Converts this [ULong] value to [Int].
     *
     * If this value is less than or equals to [Int.MAX_VALUE], the resulting `Int` value represents
     * the same numerical value as this `ULong`.
     *
     * The resulting `Int` value is represented by the minimum number of bits necessary to store this `ULong` value,
     * so it may be a negative number.
     */
    @kotlin.internal.InlineOnly
    public inline fun toInt(): Int {
        return data.toInt()
    }

    /**
     * Converts this [ULong] value to [Long].
     *
     * If this value is less than or equals to [Long.MAX_VALUE], the resulting `Long` value represents
     * the same numerical value as this `ULong`.
     *
     * The resulting `Long` value has the same binary representation as this `ULong` value,
     * so it may be a negative number.
     */
    @kotlin.internal.InlineOnly
    public inline fun toLong(): Long {
        return data
    }


    // other conversions

    /**
     * Converts this [ULong] value to an unsigned byte, keeping its lowest 8 bits.
     */
    @kotlin.internal.InlineOnly
    public inline fun toUByte(): ec6 {
        return ec6(data.toByte())
    }

    /**
     * Converts this [ULong] value to an unsigned short, keeping its lowest 16 bits.
     */
    @kotlin.internal.InlineOnly
    public inline fun toUShort(): sc6 {
        return sc6(data.toShort())
    }

    /**
     * Converts this [ULong] value to an unsigned int, keeping its lowest 32 bits.
     */
    @kotlin.internal.InlineOnly
    public inline fun toUInt(): ic6 {
        return ic6(data.toInt())
    }

    /** Converts this [ULong] value to [Float]. */
    @kotlin.internal.InlineOnly
    public inline fun toFloat(): Float {
        return this.toDouble().toFloat()
    }

    /** Converts this [ULong] value to [Double]. */
    @kotlin.internal.InlineOnly
    public inline fun toDouble(): Double {
        return xc6.j(data)
    }

    /** Returns this value. */
    @kotlin.internal.InlineOnly
    public inline fun toULong(): ULong {
        return this
    }

    /**
     * Returns a string representation of the object.
     */
    public override fun toString(): String = xc6.k(data)
}
