package ru.gardetra.sbis.diskmobile.generated

/**
 * Ошибка операции загрузки
 */
class FileLoadingError(
    var errorMessage: String? = null // текст ошибки
) {

    override fun toString(): String = "FileLoadingError{errorMessage=$errorMessage}"
}
