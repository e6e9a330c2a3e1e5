package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Запись контроллера документооборота (DocumentInfoByLink); полей её вызывающие не читают.
 */
class DocumentInfoByLink {
    override fun toString(): String = "DocumentInfoByLink{}"
}
