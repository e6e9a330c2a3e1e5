package ru.gardetra.sbis.scanner.ui.viewimage

/**
 * Контракт экрана просмотра отсканированной страницы.
 */
interface ViewImageContract {

    /** Презентер экрана; его отдаёт компонент экрана правки. */
    interface Presenter
}
