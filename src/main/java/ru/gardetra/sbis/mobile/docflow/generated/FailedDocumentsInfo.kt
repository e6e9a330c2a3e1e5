package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Исходные данные диалога документов, которые не удалось провести или подписать.
 */
class FailedDocumentsInfo {

    override fun toString(): String = "FailedDocumentsInfo{}"
}
