package ru.gardetra.sbis.barcode_decl.barcodescanner

import android.app.Dialog
import android.view.KeyEvent
import io.reactivex.Observable
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сканирование штрихкодов: камерой и аппаратным сканером.
 */
interface BarcodeFeature : Feature {

    /** У устройства есть камера. */
    val hasCamera: Boolean

    /** Сканер камерой; null, если его нет. */
    val barcodeReaderFeature: BarcodeReaderFeature?

    /** Обработчик нажатий клавиш аппаратного сканера в диалоге. */
    fun Dialog.getScannerKeyboardEventHandler(): ScannerKeyEventHandler

    /** Коды от аппаратного сканера для подписчика [tag]; без аппаратного сканера кодов нет. */
    fun barcodeObservable(tag: String = ""): Observable<String> = Observable.empty()

    /** Подключён ли аппаратный сканер; по умолчанию нет. */
    fun hasActiveHardwareDevice(): Observable<Boolean> = Observable.just(false)

    /** Передаёт нажатия клавиш аппаратного сканера. */
    fun interface ScannerKeyEventHandler {

        /** Обработать нажатие; true, если оно от сканера. */
        fun setKeyEvent(event: KeyEvent?): Boolean
    }
}
