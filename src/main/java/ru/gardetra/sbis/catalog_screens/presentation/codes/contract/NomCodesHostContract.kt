package ru.gardetra.sbis.catalog_screens.presentation.codes.contract

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress

/**
 * Хост экрана кодов: кнопка сканера камерой видна, пока ручное сканирование доступно.
 */
internal interface NomCodesHostContract : FragmentBackPress {

    fun onChangedManualScanAccessibility(available: Boolean)

    /** Действия хоста, которые выполняет экран кодов. */
    interface ActionHandler {
        fun onShowBarcodeScanner()
    }
}
