/*
 * Parcelable pair of an event type and its display name, so it can be written to and restored from
 * a Parcel.
 */
package ru.gardetra.sbis.notification_settings.data.subtypestonotify

import android.os.Parcel
import android.os.Parcelable

/**
 * Класс, содержащий данные о типе уведомлений.
 */
internal data class TypeToNotify(

    /** Тип события. */
    val eventType: Int,

    /** Текстовое представление типа. */
    val name: String

) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them, int first and then string; a null
     * string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(eventType)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so Android can find the creator field it requires.
     */
    companion object CREATOR : Parcelable.Creator<TypeToNotify> {

        override fun createFromParcel(parcel: Parcel): TypeToNotify = TypeToNotify(parcel)

        override fun newArray(size: Int): Array<TypeToNotify?> = arrayOfNulls(size)
    }
}
