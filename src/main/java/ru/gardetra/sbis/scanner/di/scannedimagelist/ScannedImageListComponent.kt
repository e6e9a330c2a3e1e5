/*
 * Declares the scanned image list screen component: its builder takes the scanner singleton
 * component and a request code, and the built component hands out the list presenter.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist

import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent
import ru.gardetra.sbis.scanner.ui.scannedimagelist.ScannedImageListContract

/**
 * Компонент экрана списка отсканированных изображений.
 */
interface ScannedImageListComponent {

    fun getScannedImageListPresenter(): ScannedImageListContract.Presenter

    interface Builder {

        fun scannerSingletonComponent(component: ScannerSingletonComponent): Builder

        fun requestCode(requestCode: String): Builder

        fun build(): ScannedImageListComponent
    }
}
