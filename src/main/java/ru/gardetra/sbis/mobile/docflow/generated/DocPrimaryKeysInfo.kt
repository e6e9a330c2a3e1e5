package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Запись контроллера документооборота (DocPrimaryKeysInfo); полей её вызывающие не читают.
 */
class DocPrimaryKeysInfo {
    override fun toString(): String = "DocPrimaryKeysInfo{}"
}
