package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Итог массовых переходов: число обработанных документов.
 */
class FinishedDialogInfo(
    var processedDocsCount: Long
) {

    override fun toString(): String = "FinishedDialogInfo{processedDocsCount=$processedDocsCount}"
}
