package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Доверенность на подпись.
 * @param id идентификатор
 * @param cloudId идентификатор в облаке
 * @param uuid идентификатор доверенности
 * @param contractor контрагент
 * @param whomTrust кому доверено
 * @param whoTrusted кто доверил
 * @param validFrom начало действия
 * @param validTo окончание действия
 * @param isActual действует ли
 * @param confirmDeferredSignature подтверждать отложенную подпись
 * @param authorityTypes полномочия
 * @param authorityTypesStr полномочия строкой
 * @param order порядок
 * @param isTrustedToMe доверена пользователю
 * @param isUsed использовалась ли
 */
@Parcelize
class SignatureAuthorityModel(
    var id: Long,
    var cloudId: Long,
    var uuid: UUID?,
    var contractor: DocFace?,
    var whomTrust: DocFace?,
    var whoTrusted: DocFace?,
    var validFrom: Date?,
    var validTo: Date?,
    var isActual: Boolean,
    var confirmDeferredSignature: Boolean,
    var authorityTypes: ArrayList<AuthorityType>,
    var authorityTypesStr: String,
    var order: Int,
    var isTrustedToMe: Boolean,
    var isUsed: Boolean
) : Parcelable {

    constructor() : this(0, 0, null, null, null, null, null, null, false, false, ArrayList(), "", 0, false, false)

    override fun equals(other: Any?): Boolean = other is SignatureAuthorityModel &&
        id == other.id && cloudId == other.cloudId && uuid == other.uuid && contractor == other.contractor &&
        whomTrust == other.whomTrust && whoTrusted == other.whoTrusted && validFrom == other.validFrom &&
        validTo == other.validTo && isActual == other.isActual && confirmDeferredSignature == other.confirmDeferredSignature &&
        authorityTypes == other.authorityTypes && authorityTypesStr == other.authorityTypesStr && order == other.order &&
        isTrustedToMe == other.isTrustedToMe && isUsed == other.isUsed

    override fun hashCode(): Int = listOf(
        id, cloudId, uuid, contractor, whomTrust, whoTrusted, validFrom, validTo, isActual, confirmDeferredSignature,
        authorityTypes, authorityTypesStr, order, isTrustedToMe, isUsed
    ).fold(17) { hash, value -> 31 * hash + (value?.hashCode() ?: 0) }

    override fun toString(): String =
        "SignatureAuthorityModel{id=$id,uuid=$uuid,contractor=$contractor,whomTrust=$whomTrust," +
            "whoTrusted=$whoTrusted,validFrom=$validFrom,validTo=$validTo,isActual=$isActual," +
            "authorityTypesStr=$authorityTypesStr,isTrustedToMe=$isTrustedToMe,isUsed=$isUsed}"
}
