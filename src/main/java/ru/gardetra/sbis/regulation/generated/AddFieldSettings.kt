/*
 * Carries a folder UUID and a tab string, with equals, hashCode and toString built from both
 * values. It is read back from a Parcel as two strings, folder first, through the Parceler
 * companion.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Информация для открытия настроек дополнительного поля.
 */
@Parcelize
class AddFieldSettings(var folderUuid: UUID, var tab: String) : Parcelable {
    /**
     * Sets tab to an empty string when only the folder is known.
     */
    constructor(folderUuid: UUID) : this(folderUuid = folderUuid, tab = "")

    companion object Parceler : Parcelable.Creator<AddFieldSettings> {
        override fun createFromParcel(parcel: Parcel): AddFieldSettings {
            return AddFieldSettings(parcel)
        }

        override fun newArray(size: Int): Array<AddFieldSettings?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads folderUuid and then tab. A null in either place throws, because UUID.fromString and !!
     * both reject null.
     */
    constructor(parcel: Parcel) : this(
        folderUuid = UUID.fromString(parcel.readString()),
        tab = parcel.readString()!!
    )


    override fun equals(other: Any?): Boolean {
        return if (other !is AddFieldSettings) {
            false
        } else {
            folderUuid == other.folderUuid &&
                    tab == other.tab
        }
    }

    /**
     * With folder hash f and tab hash t the result is (17 * 31 + f) * 31 + t = (527 + f) * 31 + t,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var hash: Int = 17
        hash = hash * 31 + folderUuid.hashCode()
        hash = hash * 31 + tab.hashCode()
        return hash
    }

    override fun toString(): String {
        return "AddFieldSettings{" +
                "folderUuid=" + folderUuid +
                ",tab=" + tab +
                "}"
    }


    override fun describeContents(): Int {
        return 0
    }

}
