/*
 * Declares the document scanner screen component: a builder takes the scanner singleton component
 * and the request code, and the built component supplies the presenter that
 * DocumentScannerActivity keeps across recreation.
 */
package ru.gardetra.sbis.scanner.di.scanner

import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent
import ru.gardetra.sbis.scanner.ui.DocumentScannerContract

/**
 * Компонент экрана сканера документов.
 */
interface DocumentScannerComponent {

    fun getPresenter(): DocumentScannerContract.Presenter

    interface Builder {

        fun scannerSingletonComponent(scannerSingletonComponent: ScannerSingletonComponent): Builder

        fun requestCode(requestCode: String): Builder

        fun build(): DocumentScannerComponent
    }
}
