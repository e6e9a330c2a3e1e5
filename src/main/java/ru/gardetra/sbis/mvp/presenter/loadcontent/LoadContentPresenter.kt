package ru.gardetra.sbis.mvp.presenter.loadcontent

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер экрана, загружающего контент, с поддержкой pull-to-refresh.
 */
interface LoadContentPresenter<VIEW : LoadContentView> : BasePresenter<VIEW> {

    /** Пользователь запросил обновление контента. */
    fun onRefresh()
}
