package ru.gardetra.sbis.docflow.generated

/**
 * Запись контроллера документооборота (DocCreateFilter); полей её вызывающие не читают.
 */
class DocCreateFilter {
    override fun toString(): String = "DocCreateFilter{}"
}
