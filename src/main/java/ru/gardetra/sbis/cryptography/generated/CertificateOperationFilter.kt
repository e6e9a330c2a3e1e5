package ru.gardetra.sbis.cryptography.generated

/**
 * Фильтр операции с сертификатами.
 * @param operationId идентификатор операции
 */
class CertificateOperationFilter(var operationId: String) {

    constructor() : this("")

    override fun toString(): String = "CertificateOperationFilter{operationId=$operationId}"
}
