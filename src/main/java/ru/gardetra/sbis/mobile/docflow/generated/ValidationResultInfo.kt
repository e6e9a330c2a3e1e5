package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Запись контроллера документооборота (ValidationResultInfo); полей её вызывающие не читают.
 */
class ValidationResultInfo {
    override fun toString(): String = "ValidationResultInfo{}"
}
