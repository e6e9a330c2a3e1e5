package ru.gardetra.sbis.catalog_screens.presentation.codes.model

import ru.gardetra.sbis.catalog_common.data.CheckCodeResult

/**
 * Итог проверки кода [codeVm]: верен ли формат ([validFormat]) и у какой номенклатуры ([nomName]) он уже есть.
 */
class CodeValidateResult(
    val codeVm: CodeVm,
    private val validFormat: Boolean,
    private val exists: Boolean,
    val nomName: String?
) {
    fun isValid() = validFormat && !exists

    fun alreadyExist() = exists

    companion object {
        /** Итог без обращения к сервису: кода нигде нет. */
        fun codeNotExistStub(codeVm: CodeVm, validFormat: Boolean) = CodeValidateResult(codeVm, validFormat, false, null)
    }
}

/** Итог проверки сервиса для кода [codeVm] верного ([validFormat]) формата. */
fun CheckCodeResult.map(codeVm: CodeVm, validFormat: Boolean) =
    CodeValidateResult(codeVm, validFormat, codeExists || articleExists || nomCodeExists, nomName)
