package ru.gardetra.sbis.mvp.presenter

/**
 * Презентер экрана: привязывается к представлению на время жизни его вью и переживает пересоздание экрана.
 */
interface BasePresenter<VIEW> {

    /** Привязать представление. */
    fun attachView(view: VIEW)

    /** Отвязать представление. */
    fun detachView()

    /** Экран закрыт насовсем: освободить ресурсы. */
    fun onDestroy()
}
