package ru.gardetra.sbis.common_views.document

/**
 * Слушатель загрузки картинки: по умолчанию ничего не делает.
 *
 * @param INFO сведения о загруженной картинке
 */
interface LoadImageListener<INFO> {

    /** Картинка загружена. */
    fun onImageSuccessLoad(info: INFO?) = Unit

    /** Картинка не загрузилась; true - ошибка обработана. */
    fun onLoadImageFailure(e: Throwable): Boolean = false
}
