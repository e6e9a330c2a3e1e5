package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Исходные данные диалога документов, которые не удалось провести или подписать: текст ошибки.
 */
class FailedDocumentsInfo(
    var errorMessage: String
) {

    override fun toString(): String = "FailedDocumentsInfo{errorMessage=$errorMessage}"
}
