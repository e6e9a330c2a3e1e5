/*
 * Holds one user certificate's attributes as a mutable Parcelable value and rebuilds it from an
 * Android Parcel. Reading goes through the Parceler companion, whose createFromParcel calls the
 * Parcel constructor. That constructor reads the scalar fields in declaration order and only then
 * fills the two string lists, so the writing side must put readers and keyUsage last, in that
 * order. Equality and hashing cover all twenty-eight properties, so instances that differ in any
 * field, list contents included, are distinct keys. The no-argument constructor yields an empty
 * certificate with CLIENT type and NO_PETITION status.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.renewal_request.generated.PetitionStatus

/**
 * Личный сертификат.
 *
 * Объект для хранении информации о сертификате пользователе.
 */
@Parcelize
class MyCertificate(
    /**
     * Идентификатор сертификата.
     */
    var id: Int,
    /**
     * Уникальный идентификатор.
     */
    var certUuid: UUID?,
    /**
     * Отпечаток сертификата.
     */
    var thumbprint: String,
    /**
     * Имя контрагента.
     */
    var contractorName: String,
    /**
     * Тип ключа.
     */
    var type: MyCertificateKeyType,
    /**
     * Идентификатор контрагента.
     */
    var contractorId: Long,
    /**
     * ИНН.
     */
    var inn: String,
    /**
     * ОГРН.
     */
    var ogrn: String,
    /**
     * ОГРНИП.
     */
    var ogrnip: String,
    /**
     * Должность.
     */
    var position: String,
    /**
     * Страна.
     */
    var country: String,
    /**
     * Действителен.
     */
    var valid: Boolean,
    /**
     * Действителен по.
     */
    var validTo: Date?,
    /**
     * Действителен с.
     */
    var validFrom: Date?,
    /**
     * Издатель.
     */
    var issuer: String,
    /**
     * Считыватели.
     */
    var readers: ArrayList<String>,
    /**
     * Назначения ключа.
     */
    var keyUsage: ArrayList<String>,
    /**
     * Идентификатор облачного СКП.
     */
    var cloudId: Int,
    /**
     * Квалифицирован?
     */
    var qualified: Boolean,
    /**
     * Ключ на текущем устройстве?
     */
    var keyOnCurrentDevice: Boolean,
    /**
     * Имя контейнера с ключом
     */
    var keyContainerName: String,
    /**
     * Должно ли быть на устройстве?
     */
    var mustToBeOnDevice: Boolean,
    /**
     * Наш сертификат, пришедший с certList
     */
    var isSyncFromCertList: Boolean,
    /**
     * Порядок сертификата при сортировке
     */
    var order: Int,
    /**
     * Автоматически использовать сертификат?
     */
    var isAutoUsageEnabled: Boolean,
    /**
     * Статус заявления
     */
    var petitionStatus: PetitionStatus,
    /**
     * СНИЛС
     */
    var snils: String,

    /**
     * Фамилия, имя, отчество
     */
    var fullname: String
) : Parcelable {

    /**
     * @exclude
     */
    constructor() : this(
        id = 0,
        certUuid = null,
        thumbprint = "",
        contractorName = "",
        type = MyCertificateKeyType.CLIENT,
        contractorId = 0,
        inn = "",
        ogrn = "",
        ogrnip = "",
        position = "",
        country = "",
        valid = false,
        validTo = null,
        validFrom = null,
        issuer = "",
        readers = ArrayList<String>(),
        keyUsage = ArrayList<String>(),
        cloudId = 0,
        qualified = false,
        keyOnCurrentDevice = false,
        keyContainerName = "",
        mustToBeOnDevice = false,
        isSyncFromCertList = false,
        order = 0,
        isAutoUsageEnabled = false,
        petitionStatus = PetitionStatus.NO_PETITION,
        snils = "", fullname = ""
    )

    /**
     * Чтение из [Parcel] для [Parceler]; списки дочитываются после остальных полей.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        certUuid = if (parcel.readByte() == 0.toByte()) null else UUID.fromString(parcel.readString()),
        thumbprint = parcel.readString()!!,
        contractorName = parcel.readString()!!,
        type = MyCertificateKeyType.values()[parcel.readInt()],
        contractorId = parcel.readLong(),
        inn = parcel.readString()!!,
        ogrn = parcel.readString()!!,
        ogrnip = parcel.readString()!!,
        position = parcel.readString()!!,
        country = parcel.readString()!!,
        valid = parcel.readByte() != 0.toByte(),
        validTo = if (parcel.readByte() == 0.toByte()) null else Date(parcel.readString()),
        validFrom = if (parcel.readByte() == 0.toByte()) null else Date(parcel.readString()),
        issuer = parcel.readString()!!,
        readers = ArrayList<String>(),
        keyUsage = ArrayList<String>(),
        cloudId = parcel.readInt(),
        qualified = parcel.readByte() != 0.toByte(),
        keyOnCurrentDevice = parcel.readByte() != 0.toByte(),
        keyContainerName = parcel.readString()!!,
        mustToBeOnDevice = parcel.readByte() != 0.toByte(),
        isSyncFromCertList = parcel.readByte() != 0.toByte(),
        order = parcel.readInt(),
        isAutoUsageEnabled = parcel.readByte() != 0.toByte(),
        petitionStatus = PetitionStatus.values()[parcel.readInt()],
        snils = parcel.readString()!!,
        fullname = parcel.readString()!!
    ) {
        // readers and keyUsage were created empty by the delegation above and are filled here in
        // place by readList, which appends to them; this runs after fullname has been read, so the
        // list data must come after every scalar field in the parcel.
        parcel.readList(readers, String::class.java.classLoader)
        // keyUsage must follow readers, because swapping the two reads would put each list's
        // entries into the other.
        parcel.readList(keyUsage, String::class.java.classLoader)
    }

    /**
     * Compares every property with ==, so the lists match by element order and contents, and the
     * dates match by their millisecond value.
     */
    override fun equals(other: Any?): Boolean {
        return other is MyCertificate &&
            id == other.id &&
            certUuid == other. certUuid &&
            thumbprint == other. thumbprint &&
            contractorName == other. contractorName &&
            type == other. type &&
            contractorId == other. contractorId &&
            inn == other. inn &&
            ogrn == other. ogrn &&
            ogrnip == other. ogrnip &&
            position == other. position &&
            country == other. country &&
            valid == other. valid &&
            validTo == other. validTo &&
            validFrom == other. validFrom &&
            issuer == other. issuer &&
            readers == other. readers &&
            keyUsage == other. keyUsage &&
            cloudId == other. cloudId &&
            qualified == other. qualified &&
            keyOnCurrentDevice == other. keyOnCurrentDevice &&
            keyContainerName == other. keyContainerName &&
            mustToBeOnDevice == other. mustToBeOnDevice &&
            isSyncFromCertList == other. isSyncFromCertList &&
            order == other. order &&
            isAutoUsageEnabled == other. isAutoUsageEnabled &&
            petitionStatus == other. petitionStatus &&
            snils == other. snils &&
            fullname == other. fullname
    }

    /**
     * Builds the hash from the same twenty-eight properties that equals checks, using seed 17 and
     * multiplier 31, so equal objects get equal hashes; Int overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = 17
        // With id = 5 the running value becomes 31 * 17 + 5 = 532 before the next field is mixed
        // in.
        result = 31 * result + id.hashCode()
        // A null UUID contributes 0.
        result = 31 * result + (certUuid?.hashCode() ?: 0)
        result = 31 * result + thumbprint.hashCode()
        result = 31 * result + contractorName.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + contractorId.hashCode()
        result = 31 * result + inn.hashCode()
        result = 31 * result + ogrn.hashCode()
        result = 31 * result + ogrnip.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + valid.hashCode()
        // validTo and validFrom are nullable; Kotlin's hashCode on a nullable receiver gives 0 for
        // null, matching the explicit 0 used for certUuid.
        result = 31 * result + validTo.hashCode()
        result = 31 * result + validFrom.hashCode()
        result = 31 * result + issuer.hashCode()
        // Because every property is a var and both lists are mutable ArrayLists, changing any of
        // them after the object is used as a hash key also changes this value.
        result = 31 * result + readers.hashCode()
        result = 31 * result + keyUsage.hashCode()
        result = 31 * result + cloudId.hashCode()
        result = 31 * result + qualified.hashCode()
        result = 31 * result + keyOnCurrentDevice.hashCode()
        result = 31 * result + keyContainerName.hashCode()
        result = 31 * result + mustToBeOnDevice.hashCode()
        result = 31 * result + isSyncFromCertList.hashCode()
        // An Int's hash is the value itself, so adding order directly gives the same result as
        // order.hashCode().
        result = 31 * result + order
        result = 31 * result + isAutoUsageEnabled.hashCode()
        result = 31 * result + petitionStatus.hashCode()
        result = 31 * result + snils.hashCode()
        result = 31 * result + fullname.hashCode()
        return result
    }

    /**
     * Prints every property in declaration order; a null certUuid or date prints as null, and the
     * lists use ArrayList formatting such as [a, b].
     */
    override fun toString(): String {
        return "MyCertificate{" +
            "id=" + id +
            ",certUuid=" + certUuid +
            ",thumbprint=" + thumbprint +
            ",contractorName=" + contractorName +
            ",type=" + type +
            ",contractorId=" + contractorId +
            ",inn=" + inn +
            ",ogrn=" + ogrn +
            ",ogrnip=" + ogrnip +
            ",position=" + position +
            ",country=" + country +
            ",valid=" + valid +
            ",validTo=" + validTo +
            ",validFrom=" + validFrom +
            ",issuer=" + issuer +
            ",readers=" + readers +
            ",keyUsage=" + keyUsage +
            ",cloudId=" + cloudId +
            ",qualified=" + qualified +
            ",keyOnCurrentDevice=" + keyOnCurrentDevice +
            ",keyContainerName=" + keyContainerName +
            ",mustToBeOnDevice=" + mustToBeOnDevice +
            ",isSyncFromCertList=" + isSyncFromCertList +
            ",order=" + order +
            ",isAutoUsageEnabled=" + isAutoUsageEnabled +
            ",petitionStatus=" + petitionStatus +
            ",snils=" + snils +
            ",fullname=" + fullname +
            "}"
    }

    /**
     * Acts as the Parcelable.Creator for this class, and the Parcel constructor's comment refers
     * to it by this name.
     */
    companion object Parceler : Parcelable.Creator<MyCertificate> {

        /**
         * Delegates to the Parcel constructor. That constructor reads certUuid, validTo and
         * validFrom as a byte flag, where 0 means null, followed by a string. It reads both enums
         * as an int ordinal, so 2 gives REMOTE for the key type. It throws NullPointerException
         * when a required string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): MyCertificate = MyCertificate(parcel)

        /**
         * Returns an array of the requested size with every slot null, ready to be filled.
         */
        override fun newArray(size: Int): Array<MyCertificate?> = arrayOfNulls(size)
    }
}
