package ru.gardetra.devices.posscannerservice

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.devices.generic.generated.Connection

/**
 * Заглушка аппаратного сканера штрихкодов (POS-сканер, нативная служба сканера): на хосте устройства нет,
 * код вводит запуск или тест через [type]; его получают колбэки менеджеров, чей владелец запущен (onStart - onStop).
 */
class POSScannerLifecyleManager(@Suppress("UNUSED_PARAMETER") owner: LifecycleOwner) : DefaultLifecycleObserver {

    private var scanners = emptyList<Connection>()
    private val callbacks = mutableListOf<(String) -> Unit>()

    fun setScanners(connections: List<Connection>) {
        scanners = connections
    }

    fun addBarcodeCallBack(callback: (String) -> Unit) {
        callbacks += callback
    }

    override fun onStart(owner: LifecycleOwner) {
        if (scanners.isNotEmpty()) started += this
    }

    override fun onStop(owner: LifecycleOwner) {
        started -= this
    }

    companion object {
        private val started = mutableListOf<POSScannerLifecyleManager>()

        /** Отсканировать [barcode]: код уходит запущенным менеджерам. */
        @JvmStatic
        fun type(barcode: String) {
            started.toList().forEach { manager -> manager.callbacks.forEach { it(barcode) } }
        }
    }
}
