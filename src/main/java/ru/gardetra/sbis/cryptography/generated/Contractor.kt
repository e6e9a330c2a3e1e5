package ru.gardetra.sbis.cryptography.generated

import java.util.ArrayList

/**
 * Контрагент с сертификатами пользователя.
 * @param id идентификатор записи
 * @param contractorId идентификатор лица контрагента
 * @param hasContractorId признак известного лица контрагента
 * @param title наименование
 * @param counterWhoTrusted число доверивших пользователю
 * @param myCertificates сертификаты пользователя у контрагента
 */
class Contractor(
    var id: Long,
    var contractorId: Long,
    var hasContractorId: Boolean,
    var title: String,
    var counterWhoTrusted: Int,
    var myCertificates: ArrayList<MyCertificate>
) {

    constructor() : this(0, 0, false, "", 0, ArrayList())

    override fun toString(): String =
        "Contractor{id=$id,contractorId=$contractorId,hasContractorId=$hasContractorId,title=$title," +
            "counterWhoTrusted=$counterWhoTrusted,myCertificates=$myCertificates}"
}
