/*
 * Holds one document that a regulation uses and makes it Parcelable, so it can be passed between
 * Android components. The Parceler companion's createFromParcel hands each parcel to the secondary
 * parcel constructor, which reads the fields in a fixed order. equals and hashCode cover all five
 * properties, so equal values match in sets and maps.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Используемый в регламенте исходящий или исходящий документ
 */
@Parcelize
class RequiredDoc(
    /**
     * Uuid документа (либо его корня, еcли документ создается на основе типового)
     */
    var uuid: UUID,

    /**
     * Тип документа
     */
    var typeDoc: String?,

    /**
     * Подтип документа
     */
    var subTypeDoc: String?,

    /**
     * Название документа
     */
    var title: String?,

    /**
     * true – необходимый , false – дополнительный
     */
    var necessary: Boolean
) : Parcelable {

    /**
     * Leaves type, subtype and title null and marks the document as additional, with necessary set
     * to false.
     */
    constructor(uuid: UUID) : this(uuid, null, null, null, false)

    /**
     * Reads the uuid string first. For each of typeDoc, subTypeDoc and title it then reads a flag
     * byte: 0 means null, and any other value means a string follows. A last nonzero byte sets
     * necessary to true.
     */
    constructor(parcel: Parcel) : this (UUID.fromString(parcel.readString()), if (parcel.readByte() == (0).toByte()) null else parcel.readString()!!, if (parcel.readByte() == (0).toByte()) null else parcel.readString()!!, if (parcel.readByte() == (0).toByte()) null else parcel.readString()!!, parcel.readByte() != (0).toByte()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(another: Any?): Boolean {
        if (another is RequiredDoc) {
            return ((((this.uuid == another.uuid) &&
                    (this.typeDoc == another.typeDoc)) &&
                    (this.subTypeDoc == another.subTypeDoc)) &&
                    (this.title == another.title)) &&
                    (this.necessary == another.necessary)
        }
        return false
    }

    override fun hashCode(): Int {
        var result: Int = 17
        result = 31 * result + (this.uuid.hashCode())
        // Kotlin's hashCode on a nullable value gives 0 for null, so null text fields hash without
        // throwing.
        result = 31 * result + (this.typeDoc.hashCode())
        result = 31 * result + (this.subTypeDoc.hashCode())
        result = 31 * result + (this.title.hashCode())
        result = 31 * result + (this.necessary.hashCode())
        return result
    }

    override fun toString(): String {
        return "RequiredDoc{" +
                "uuid=" + this.uuid +
                ",typeDoc=" + this.typeDoc +
                ",subTypeDoc=" + this.subTypeDoc +
                ",title=" + this.title +
                ",necessary=" + this.necessary +
                "}"
    }

    companion object Parceler : Parcelable.Creator<RequiredDoc> {
        override fun newArray(size: Int): Array<RequiredDoc?> {
            // Slots stay null until the caller fills them.
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): RequiredDoc {
            return RequiredDoc(parcel)
        }
    }
}
