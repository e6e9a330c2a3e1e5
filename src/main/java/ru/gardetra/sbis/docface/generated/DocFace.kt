/*
 * Models one face of a document as a mutable Parcelable value, with nested lists of the same type
 * for department faces and the head face. writeToParcel puts the fields into a Parcel, and the
 * Parcel constructor rebuilds them by reading exactly the same sequence back, so any field that is
 * added, removed or reordered must change in both places at once, together with the inline
 * DocFaceDecoration block. Equality and hashing cover every field, nested lists included, so
 * changing a field of a face already used as a hash key breaks later lookups.
 */
package ru.gardetra.sbis.docface.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Лицо документа: контрагент, подразделение или сотрудник.
 * Parcel: поля по порядку объявления; необязательные - через writeValue, вложенные лица - списками.
 */
class DocFace(
    var id: Long,
    var cloudId: Long,
    var uuid: UUID?,
    var fullName: String,
    var shortName: String,
    var surname: String,
    var name: String,
    var patronymic: String?,
    var inn: String?,
    var kpp: String?,
    var inspCode: String?,
    var department: String?,
    var departmentUuid: UUID?,
    var departmentSize: Int?,
    var departmentFaces: ArrayList<DocFace>,
    var departmentStaffIds: String?,
    var position: String?,
    var type: FaceType,
    var externalId: String?,
    var personDecoration: DocFaceDecoration?,
    var head: UUID?,
    var headFace: ArrayList<DocFace>,
    var photoId: String?,
    var photoIdMini: String?,
    var url: String?,
    var sppId: Long?,
    var firedDate: Date?,
    var cardUrl: String?,
    var clientId: Long?,
    var created: Date?,
    var fromSync: FromSync
) : Parcelable {

    /**
     * Empty face: zero ids, empty strings and lists, null for every optional field, with
     * PRIVATE_FACE and LOCAL as the enum values.
     */
    constructor() : this(
        0, 0, null, "", "", "", "", null, null, null, null, null, null, null, ArrayList(), null, null,
        FaceType.PRIVATE_FACE, null, null, null, ArrayList(), null, null, null, null, null, null, null, null,
        FromSync.LOCAL
    )

    /**
     * Reads in the order writeToParcel wrote. A null where a required string is expected fails at
     * the !! with a NullPointerException, and an enum ordinal outside the current constants makes
     * values()[...] throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readValue(UUID::class.java.classLoader) as UUID?,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(UUID::class.java.classLoader) as UUID?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.createTypedArrayList(CREATOR)!!,
        parcel.readString(),
        parcel.readString(),
        FaceType.values()[parcel.readInt()],
        parcel.readString(),
        if (parcel.readByte() == 0.toByte()) null else DocFaceDecoration(parcel),
        parcel.readValue(UUID::class.java.classLoader) as UUID?,
        parcel.createTypedArrayList(CREATOR)!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readValue(Date::class.java.classLoader) as Date?,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readValue(Date::class.java.classLoader) as Date?,
        FromSync.values()[parcel.readInt()]
    )

    /**
     * True only when all 31 properties match; the two face lists compare element by element, which
     * calls equals on each nested face.
     */
    override fun equals(other: Any?): Boolean = other is DocFace &&
        id == other.id && cloudId == other.cloudId && uuid == other.uuid && fullName == other.fullName &&
        shortName == other.shortName && surname == other.surname && name == other.name &&
        patronymic == other.patronymic && inn == other.inn && kpp == other.kpp && inspCode == other.inspCode &&
        department == other.department && departmentUuid == other.departmentUuid &&
        departmentSize == other.departmentSize && departmentFaces == other.departmentFaces &&
        departmentStaffIds == other.departmentStaffIds && position == other.position && type == other.type &&
        externalId == other.externalId && personDecoration == other.personDecoration && head == other.head &&
        headFace == other.headFace && photoId == other.photoId && photoIdMini == other.photoIdMini &&
        url == other.url && sppId == other.sppId && firedDate == other.firedDate && cardUrl == other.cardUrl &&
        clientId == other.clientId && created == other.created && fromSync == other.fromSync

    /**
     * Folds the properties in declaration order from a seed of 17, with a null counting as 0: for
     * id = 5L the first step gives 31 * 17 + 5 = 532 before cloudId is mixed in. Int overflow
     * wraps silently.
     */
    override fun hashCode(): Int = listOf(
        id, cloudId, uuid, fullName, shortName, surname, name, patronymic, inn, kpp, inspCode, department,
        departmentUuid, departmentSize, departmentFaces, departmentStaffIds, position, type, externalId,
        personDecoration, head, headFace, photoId, photoIdMini, url, sppId, firedDate, cardUrl, clientId,
        created, fromSync
    ).fold(17) { hash, value -> 31 * hash + (value?.hashCode() ?: 0) }

    /**
     * The nested lists print through their own toString, so each contained face appears in full.
     */
    override fun toString(): String = "DocFace{id=$id,cloudId=$cloudId,uuid=$uuid,fullName=$fullName" +
        ",shortName=$shortName,surname=$surname,name=$name,patronymic=$patronymic,inn=$inn,kpp=$kpp" +
        ",inspCode=$inspCode,department=$department,departmentUuid=$departmentUuid" +
        ",departmentSize=$departmentSize,departmentFaces=$departmentFaces,departmentStaffIds=$departmentStaffIds" +
        ",position=$position,type=$type,externalId=$externalId,personDecoration=$personDecoration,head=$head" +
        ",headFace=$headFace,photoId=$photoId,photoIdMini=$photoIdMini,url=$url,sppId=$sppId" +
        ",firedDate=$firedDate,cardUrl=$cardUrl,clientId=$clientId,created=$created,fromSync=$fromSync}"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(cloudId)
        // writeValue tags the value with its type and accepts null, which is why the optional
        // UUID, Int, Long and Date fields are read back with readValue and a cast.
        out.writeValue(uuid)
        out.writeString(fullName)
        out.writeString(shortName)
        out.writeString(surname)
        out.writeString(name)
        out.writeString(patronymic)
        out.writeString(inn)
        out.writeString(kpp)
        out.writeString(inspCode)
        out.writeString(department)
        out.writeValue(departmentUuid)
        out.writeValue(departmentSize)
        // Pairs with createTypedArrayList(CREATOR) in the Parcel constructor; each element goes
        // through its own writeToParcel.
        out.writeTypedList(departmentFaces)
        out.writeString(departmentStaffIds)
        out.writeString(position)
        // Stored as an ordinal, so reordering or inserting FaceType constants changes how parcels
        // written earlier decode.
        out.writeInt(type.ordinal)
        out.writeString(externalId)
        // Presence byte: 0 means no decoration follows, 1 means its two strings follow inline
        // through DocFaceDecoration.writeToParcel rather than as a tagged Parcelable.
        out.writeByte(if (personDecoration == null) 0 else 1)
        personDecoration?.writeToParcel(out, flags)
        out.writeValue(head)
        out.writeTypedList(headFace)
        out.writeString(photoId)
        out.writeString(photoIdMini)
        out.writeString(url)
        out.writeValue(sppId)
        out.writeValue(firedDate)
        out.writeString(cardUrl)
        out.writeValue(clientId)
        out.writeValue(created)
        out.writeInt(fromSync.ordinal)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable readers
     * look up; the Parcel constructor also passes it for both nested face lists.
     */
    companion object CREATOR : Parcelable.Creator<DocFace> {
        override fun createFromParcel(parcel: Parcel) = DocFace(parcel)

        override fun newArray(size: Int) = arrayOfNulls<DocFace>(size)
    }
}
