package ru.gardetra.sbis.mvp.presenter.loadcontent

/**
 * Представление экрана, загружающего контент: показывает пользователю ход загрузки.
 */
interface LoadContentView {

    /** Показать или скрыть индикатор загрузки. */
    fun showLoadingProcess(isShow: Boolean)
}
