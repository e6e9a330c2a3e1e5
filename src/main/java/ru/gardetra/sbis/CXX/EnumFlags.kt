/*
 * Keeps a set of flags as bits in one Long, where each flag contributes the bits of its value.
 */
package ru.gardetra.sbis.CXX

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
open class EnumFlags<T>(@JvmField var bits: Long) : Parcelable where T: EnumWithValue {

    constructor(): this(0)

    constructor(list: Collection<T>) : this(0) {
        list.forEach { append(it) }
    }

    fun append(flag: T) {
        // OR adds the bits: 0b001 with a flag of 0b100 gives 0b101.
        bits = bits or flag.value
    }

    fun remove(flag: T) {
        // AND with the inverted value clears them: 0b101 minus 0b100 gives 0b001.
        bits = bits and flag.value.inv()
    }

    fun contains(flag: T) : Boolean {
        // 0b101 and 0b100 gives 0b100, which is greater than 0, so the result is true.
        return (bits and flag.value) > 0
    }

    var rawValue: Long
        get() = bits
        set(value) {
            bits = value
        }
}
