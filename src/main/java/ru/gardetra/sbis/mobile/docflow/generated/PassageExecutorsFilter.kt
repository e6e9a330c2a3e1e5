package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Запись контроллера документооборота (PassageExecutorsFilter); полей её вызывающие не читают.
 */
class PassageExecutorsFilter {
    override fun toString(): String = "PassageExecutorsFilter{}"
}
