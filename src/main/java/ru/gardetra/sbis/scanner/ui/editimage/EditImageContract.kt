package ru.gardetra.sbis.scanner.ui.editimage

/**
 * Контракт экрана правки отсканированной страницы.
 */
interface EditImageContract {

    /** Презентер экрана; его отдаёт компонент экрана. */
    interface Presenter
}
