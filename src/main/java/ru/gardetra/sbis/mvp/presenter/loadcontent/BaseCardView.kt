package ru.gardetra.sbis.mvp.presenter.loadcontent

/**
 * Представление карточки: показывает загруженную модель [VIEW_MODEL] или заглушку [EMPTY_VIEW_CONTENT].
 */
interface BaseCardView<VIEW_MODEL, EMPTY_VIEW_CONTENT> : LoadContentView {

    /** Показать загруженные данные. */
    fun displayData(viewModel: VIEW_MODEL)

    /** Обновить содержимое заглушки пустого экрана. */
    fun updateEmptyView(content: EMPTY_VIEW_CONTENT?)

    /** Показать сообщение об ошибке загрузки. */
    fun showLoadingError(message: String)

    /** Очистить показанные данные. */
    fun clearData()
}
