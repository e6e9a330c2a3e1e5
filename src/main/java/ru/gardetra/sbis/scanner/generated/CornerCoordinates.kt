/*
 * Holds one corner of a quadrilateral as a mutable float point that can be sent through a Parcel.
 * Equality and the hash are derived from both coordinates, and the companion Parceler rebuilds
 * instances from a parcel.
 */
package ru.gardetra.sbis.scanner.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Координаты угла четырехугольника.
 *
 * @property x Координата X.
 * @property y Координата Y.
 */
@Parcelize
class CornerCoordinates(
    /**
     * Координата X.
     */
    var x: Float,

    /**
     * Координата Y.
     */
    var y: Float
) : Parcelable {
    /**
     * Конструктор.
     */
    constructor(): this(0F, 0F)

    /**
     * Reads x before y, so the parcel must have been written in that order.
     */
    constructor(parcel: Parcel) : this(parcel.readFloat(), parcel.readFloat())

    override fun equals(other: Any?): Boolean {
        return other is CornerCoordinates && x == other.x && y == other.y
    }

    override fun hashCode(): Int {
        // Mixes the raw float bits of both coordinates. For example, x = 0 and y = 0 give (527 +
        // 0) * 31 + 0 = 16337.
        return (527 + x.toBits()) * 31 + y.toBits()
    }

    override fun toString(): String {
        return "CornerCoordinates{x=$x,y=$y}"
    }

    companion object Parceler : Parcelable.Creator<CornerCoordinates> {
        override fun createFromParcel(parcel: Parcel): CornerCoordinates {
            return CornerCoordinates(parcel)
        }

        override fun newArray(size: Int): Array<CornerCoordinates?> {
            return arrayOfNulls(size)
        }
    }
}
