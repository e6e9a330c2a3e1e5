package ru.gardetra.sbis.regulation.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * Регламент документооборота: тип документа, папка, признаки папки и неактивности.
 */
data class Regulation(
    var id: Int,
    var cloudId: Int,
    var uuid: UUID?,
    var title: String,
    var docType: String,
    var branch: UUID?,
    var isBranch: Boolean,
    var inactive: Boolean,
    var visualRepresentation: UUID?,
    var isAnyFieldConditional: Boolean
) : Parcelable {

    constructor() : this(0, 0, null, "", "", null, false, false, null, false)

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as UUID?,
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readSerializable() as UUID?,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readSerializable() as UUID?,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(cloudId)
        out.writeSerializable(uuid)
        out.writeString(title)
        out.writeString(docType)
        out.writeSerializable(branch)
        out.writeByte(if (isBranch) 1 else 0)
        out.writeByte(if (inactive) 1 else 0)
        out.writeSerializable(visualRepresentation)
        out.writeByte(if (isAnyFieldConditional) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Regulation> {
        override fun createFromParcel(parcel: Parcel): Regulation = Regulation(parcel)

        override fun newArray(size: Int): Array<Regulation?> = arrayOfNulls(size)
    }
}
