package ru.gardetra.sbis.signature.authority.list.component

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип списка полномочий.
 */
sealed class SignatureAuthorityListType : Parcelable {

    /** Входящие полномочия. */
    @Parcelize
    class ToMe : SignatureAuthorityListType()

    /**
     * Исходящие полномочия.
     *
     * @property contractorFaceId  идентификатор лица, которому выданы полномочия.
     * @property isSingleCertificateView отображать список полномочий с одним сертификатом или нет.
     */
    @Parcelize
    class Contractor(val contractorFaceId: Long, val isSingleCertificateView: Boolean) : SignatureAuthorityListType()
}
