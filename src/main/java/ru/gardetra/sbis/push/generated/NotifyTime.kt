/*
 * Stores a notification interval as mutable start and end Ints and carries it across Parcel
 * boundaries. The Parceler companion rebuilds instances through the Parcel constructor, which
 * reads start first and end second. Equality and hashing use only these two numbers.
 */
package ru.gardetra.sbis.push.generated

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Класс содержит время начала и окончания интервала.
 *
 * @param start Начальное время.
 * @param end   Конечное время.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class NotifyTime(
    var start: Int,
    var end: Int
) : Parcelable {
    
    /**
     * This is the empty 0 to 0 interval, which BasicSettings uses as its default notifyInterval.
     */
    constructor() : this(0, 0)
    
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())
    
    override fun describeContents(): Int = 0
    
    override fun equals(other: Any?): Boolean {
        if (other is ru.gardetra.sbis.push.generated.NotifyTime) {
            return start == other.start && end == other.end
        }
        return false
    }
    
    override fun hashCode(): Int {
        var hash: Int = 17
        
        // Example: start 9 and end 18 give 17*31+9 = 536, then 536*31+18 = 16634.
        hash = 31 * hash + start
        hash = 31 * hash + end
        return hash
    }
    
    override fun toString(): String {
        return StringBuilder()
            .append("NotifyTime{")
            .append("start"+"="+start)
            .append(",")
            .append("end"+"="+end)
            .append("}")
            .toString()
    }
    
    companion object Parceler : Parcelable.Creator<ru.gardetra.sbis.push.generated.NotifyTime> {
        override fun createFromParcel(parcel: Parcel): ru.gardetra.sbis.push.generated.NotifyTime {
            return ru.gardetra.sbis.push.generated.NotifyTime(parcel)
        }
        
        /**
         * The slots start as null, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<out ru.gardetra.sbis.push.generated.NotifyTime?> {
            return arrayOfNulls<ru.gardetra.sbis.push.generated.NotifyTime>(size)
        }
    }
}
