/*
 * Parcelable value holding an optional executor id and an ExecutorType, with equality, hashing and
 * text built from both fields.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ExecutorRecord(
        var executorId: Long?,
        var executorType: ExecutorType
): Parcelable {
    constructor() : this(null, ExecutorType.OPERATOR)

    /**
     * Reads a byte flag, where 0 means a null id and any other value is followed by the long id,
     * then an int used as an ExecutorType ordinal, which throws if it is out of range.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        ExecutorType.values()[parcel.readInt()]
    )

    override fun equals(other: Any?): Boolean = other is ExecutorRecord
        && executorId == other.executorId
        && executorType == other.executorType

    override fun hashCode(): Int {
        var ret = 17
        val executorIdValue = executorId
        // A null id adds 0, so a record with a null id hashes to 31*(31*17) = 16337 plus the
        // type's hash.
        ret = 31 * ret + if (executorIdValue != null) executorIdValue.hashCode() else 0
        ret = 31 * ret + executorType.hashCode()
        return ret
    }

    override fun toString(): String {
        return "ExecutorRecord{" + "executorId=" + executorId +
            "," + "executorType=" + executorType +
        "}"
    }

    override fun describeContents() = 0

    companion object Parceler: Parcelable.Creator<ExecutorRecord> {
        override fun createFromParcel(parcel: Parcel) = ExecutorRecord(parcel)

        override fun newArray(size: Int): Array<ExecutorRecord?> = arrayOfNulls(size)
    }
}
