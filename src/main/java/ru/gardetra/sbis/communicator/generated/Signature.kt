package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.profiles.generated.PersonName

/**
 *
 *  Данные подписи.
 *
 *  @param signeeName  ФИО подписанта
 *  @param signeeCompany  Компания подписанта
 *  @param signeeProfileUuid  Идентификатор профиля подписанта
 *  @param isMine Признак исходящей подписи
 *  @param certificateHash  Идентификатор сертификата
 *  @param title  Назначение сертификата
 *
 * */
@Parcelize
public class Signature (
    /**
     * ФИО подписанта.
     */
    public var signeeName: ru.gardetra.sbis.profiles.generated.PersonName,
    /**
     * Компания подписанта.
     */
    public var signeeCompany: String,
    /**
     * Идентификатор профиля подписанта.
     */
    public var signeeProfileUuid: java.util.UUID,
    /**
     * Признак исходящей подписи.
     */
    public var isMine: Boolean,
    /**
     * Идентификатор сертификата.
     */
    public var certificateHash: String,
    /**
     * Назначение сертификата.
     */
    public var title: String
) : android.os.Parcelable {
    /**
     * Placeholder when only the profile is known: empty name and strings, and isMine false.
     */
    public constructor(signeeProfileUuid: UUID) : this(PersonName(),"",signeeProfileUuid,false,"","") 

    /**
     * Fields are read in declaration order: name, company, profile UUID as a string, isMine as one
     * byte (nonzero means true), hash, title. A null string throws here, and so does a malformed
     * UUID.
     */
    public constructor(parcel: android.os.Parcel) : this(PersonName(parcel),parcel.readString()!!,UUID.fromString(parcel.readString()),parcel.readByte() != 0.toByte(),parcel.readString()!!,parcel.readString()!!)

    companion object Parceler : Parcelable.Creator<Signature> {
        override fun createFromParcel(parcel: Parcel): Signature {
            return Signature(parcel)
        }

        override fun newArray(size: Int): Array<Signature?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field is concatenated, so the signee data and certificate hash appear wherever this
     * text is logged.
     */
    public override fun toString(): String {
        var res = "Signature{"
        res = "$res" + "signeeName=" + signeeName
        res = "$res" + ",signeeCompany=" + signeeCompany
        res = "$res" + ",signeeProfileUuid=" + signeeProfileUuid
        res = "$res" + ",isMine=" + isMine
        res = "$res" + ",certificateHash=" + certificateHash
        res = "$res" + ",title=" + title
        res = "$res" + "}"
        return res
    }
}
