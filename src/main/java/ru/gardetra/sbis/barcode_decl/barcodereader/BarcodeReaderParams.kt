package ru.gardetra.sbis.barcode_decl.barcodereader

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана сканера штрихкодов.
 *
 * @property manualInputStrategy ручной ввод кода
 * @property closeAfterScan закрыть экран после первого кода
 * @property title заголовок экрана
 * @property message подсказка на экране
 * @property scanDelay пауза между сканированиями, мс
 * @property singleScan считывать один код за раз
 * @property manualInputHint подсказка поля ручного ввода
 * @property captureMultipleBarcodes считывать несколько кодов в кадре
 * @property showFlashlightButton кнопка фонарика
 * @property showCloseButton кнопка закрытия
 * @property vibrate вибрация при считывании
 * @property isDbpEnabled показывать код в панели результата
 * @property enablePointOfReceive выбор пункта приёма
 * @property useHardwareScanning принимать коды и от аппаратного сканера
 */
@Parcelize
data class BarcodeReaderParams @JvmOverloads constructor(
    val manualInputStrategy: ManualInputStrategy,
    val closeAfterScan: Boolean = false,
    val title: String? = null,
    val message: String? = null,
    val scanDelay: Long = 0L,
    val singleScan: Boolean = false,
    val manualInputHint: String? = null,
    val captureMultipleBarcodes: Boolean = false,
    val showFlashlightButton: Boolean = true,
    val showCloseButton: Boolean = true,
    val vibrate: Boolean = false,
    val isDbpEnabled: Boolean = false,
    val enablePointOfReceive: Boolean = false,
    val useHardwareScanning: Boolean = false
) : Parcelable
