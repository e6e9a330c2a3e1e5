package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Операция с сертификатами (подпись, расшифровка) в цепочке операций контроллера.
 * @param operationId идентификатор операции
 * @param objectId объект (документ), для которого идёт операция
 * @param operationType тип операции
 * @param certificates сертификаты, подходящие для операции
 * @param errorMsg сообщение об ошибке или тип требуемого подтверждения
 */
@Parcelize
class CertificateOperation(
    var operationId: String,
    var objectId: String,
    var operationType: OperationType,
    var certificates: ArrayList<Certificate>,
    var errorMsg: String?
) : Parcelable {

    constructor() : this("", "", OperationType.SIGN, ArrayList(), null)

    override fun toString(): String =
        "CertificateOperation{operationId=$operationId,objectId=$objectId,operationType=$operationType," +
            "certificates=$certificates,errorMsg=$errorMsg}"
}
