package ru.gardetra.sbis.scanner.ui.scannedimagelist

/**
 * Контракт экрана списка отсканированных изображений.
 */
interface ScannedImageListContract {

    /** Презентер экрана; его отдаёт компонент экрана. */
    interface Presenter
}
