package ru.gardetra.sbis.barcode_decl.barcodereader

/**
 * Передаёт события экрана сканера его хосту.
 */
interface BarcodeScanEventContainer {

    /** Слушатель считанных кодов; null - отписаться. */
    fun setListener(listener: Listener?)

    /** Слушатель нажатий на экране сканера; null - отписаться. */
    fun setViewEventListener(listener: ViewEventListener?)

    /** Слушатель считанных кодов. */
    interface Listener {

        fun onBarcodeEvent(barcode: Barcode)
    }

    /** Слушатель нажатий на экране сканера. */
    interface ViewEventListener {

        /** Нажат ручной ввод кода. */
        fun onCustomManualInputClick() = Unit

        /** Нажато завершение сканирования. */
        fun onFinishProcessClick() = Unit

        /** Нажато закрытие экрана сканера. */
        fun onCloseClick() = Unit
    }
}
