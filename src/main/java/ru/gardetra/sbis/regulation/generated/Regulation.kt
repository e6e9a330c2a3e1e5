/*
 * Holds a document regulation, with its type, folder flags, ordering, terms, rule documents,
 * additional fields, executors and phases, and carries it as a Parcelable. writeToParcel writes
 * the 29 constructor fields in declaration order, and the Parcel constructor, reached through
 * CREATOR, reads them back the same way. Non-null booleans travel as bytes. Nullable numbers,
 * dates and enums go through writeValue, so null is kept apart from zero. UUIDs go through
 * writeSerializable. The nested phases list carries full Phase records, each parcelled by its own
 * code.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Регламент документа: вид документа, папка, признаки выбора, сроки, этапы и дополнительные поля.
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
    var isAnyFieldConditional: Boolean,
    var changeTs: Long? = null,
    var order: Int = 0,
    var favouriteOrder: Int? = null,
    var isPostingEnable: Boolean = false,
    var isPinned: Boolean = false,
    var isFrequent: Boolean = false,
    var isRecent: Boolean = false,
    var isAnyFieldValidateConditional: Boolean = false,
    var folderNonempty: Boolean = false,
    var termInHours: Double? = null,
    var term: Date? = null,
    var termAgreement: Boolean? = null,
    var externalDocflow: DocflowDirection? = null,
    var creationMode: Short? = null,
    var ruleDocs: ArrayList<RuleDoc> = ArrayList(),
    var additionalFieldsStr: String? = null,
    var additionalFields: AdditionalFields? = null,
    var documentExecutors: ArrayList<DocFace> = ArrayList(),
    var phases: ArrayList<Phase> = ArrayList()
) : Parcelable {

    /**
     * Blank regulation: ids 0, empty title and docType, flags false; the rest keep their defaults,
     * e.g. order 0, empty lists, nullable fields null.
     */
    constructor() : this(0, 0, null, "", "", null, false, false, null, false)

    /**
     * Reads must follow writeToParcel exactly. order is read with readInt because it is never
     * null. changeTs, favouriteOrder, termInHours, term, termAgreement, externalDocflow and
     * creationMode come from readValue, so a written null returns as null and not 0. For example,
     * favouriteOrder null stays null while order 0 stays 0. Null title or docType strings become
     * empty.
     */
    @Suppress("UNCHECKED_CAST")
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
        parcel.readByte() != 0.toByte(),
        parcel.readValue(LOADER) as Long?,
        parcel.readInt(),
        parcel.readValue(LOADER) as Int?,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(LOADER) as Double?,
        parcel.readValue(LOADER) as Date?,
        parcel.readValue(LOADER) as Boolean?,
        parcel.readValue(LOADER) as DocflowDirection?,
        parcel.readValue(LOADER) as Short?,
        parcel.readValue(LOADER) as ArrayList<RuleDoc>,
        parcel.readString(),
        parcel.readValue(LOADER) as AdditionalFields?,
        parcel.readValue(LOADER) as ArrayList<DocFace>,
        parcel.readValue(LOADER) as ArrayList<Phase>
    )

    /**
     * The write order defines the format read by the Parcel constructor; flags is not used.
     */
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
        // writeValue keeps a null changeTs apart from a timestamp of 0.
        out.writeValue(changeTs)
        // order is a plain Int, so writeInt is enough; it must be read with readInt.
        out.writeInt(order)
        // favouriteOrder is nullable, so it goes through writeValue, unlike order.
        out.writeValue(favouriteOrder)
        out.writeByte(if (isPostingEnable) 1 else 0)
        out.writeByte(if (isPinned) 1 else 0)
        out.writeByte(if (isFrequent) 1 else 0)
        out.writeByte(if (isRecent) 1 else 0)
        out.writeByte(if (isAnyFieldValidateConditional) 1 else 0)
        out.writeByte(if (folderNonempty) 1 else 0)
        out.writeValue(termInHours)
        out.writeValue(term)
        out.writeValue(termAgreement)
        out.writeValue(externalDocflow)
        out.writeValue(creationMode)
        out.writeValue(ruleDocs)
        // The string form of the additional fields travels apart from the parsed AdditionalFields
        // object written next.
        out.writeString(additionalFieldsStr)
        out.writeValue(additionalFields)
        out.writeValue(documentExecutors)
        out.writeValue(phases)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this companion under the name CREATOR; LOADER resolves nested types on read.
     */
    companion object CREATOR : Parcelable.Creator<Regulation> {
        private val LOADER = Regulation::class.java.classLoader

        override fun createFromParcel(parcel: Parcel): Regulation = Regulation(parcel)

        override fun newArray(size: Int): Array<Regulation?> = arrayOfNulls(size)
    }
}
