package ru.gardetra.sbis.application_tools.base

/**
 * Презентер экрана с представлением [VIEW].
 */
interface BasePresenter<VIEW> {

    /** Привязать представление. */
    fun attachView(view: VIEW)

    /** Отвязать представление. */
    fun detachView()

    /** Освободить ресурсы перед уничтожением презентера. */
    fun onDestroy()
}
