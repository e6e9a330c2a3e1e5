package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import ru.gardetra.sbis.warehouse.sn.generated.AddSerialTestCase

/**
 *  Модель данных для отображения состояния обработки штрихкодов и серийников.
 *
 * @property title заголовок
 * @property subtitle представление описания
 * @property subtitle2 второй блок описания
 * @property processed диапазон обработки
 * @property isError флаг ошибки обработки
 * @property isBlocking флаг блокировки
 * @property actions действия попапа по их типу
 * @property editorInfo информация для режима инвентаризации
 * @property canCloseCamera true, если можно закрыть камеру
 * @property changedConfirmationStatus флаг изменения статуса подтверждения
 * @property documentCreated флаг созданного документа
 * @property isTemporary если true, то попап временный
 * @property canCloseScreen можно ли закрыть экран
 * @property addSerialTestCase тест-кейс добавления строки или серийного номера
 * @property nextBarcodePopup следующий попап, показываемый после текущего
 * @property needCloseCameraAfterCancel флаг, определяющий, что после отмены попапа нужно закрыть камеру
 */
data class BarcodePopupVm(
    val title: BarcodePopupTitle,
    val subtitle: BarcodePopupSubtitle?,
    val subtitle2: BarcodePopupSubtitle?,
    val processed: IntRange?,
    val isError: Boolean,
    val isBlocking: Boolean,
    val actions: Map<ConflictActionType, BarcodePopupConflictAction>?,
    val editorInfo: BarcodePopupInventoryEditorInfo?,
    val canCloseCamera: Boolean,
    val changedConfirmationStatus: Boolean,
    val documentCreated: Boolean,
    val isTemporary: Boolean,
    val canCloseScreen: Boolean,
    var addSerialTestCase: AddSerialTestCase? = null,
    val nextBarcodePopup: BarcodePopupVm? = null,
    val needCloseCameraAfterCancel: Boolean = false
)

/**Максимальное количество строк заголовка по умолчанию.*/
const val MAX_TITLE_LINES = 5

/**
 * Оставляет от серийного номера последние [maxLength] символов, добавляя в начало [ellipsis].
 * Для null возвращает пустую строку.
 */
fun ellipsisSerialNumber(serialNumber: String?, maxLength: Int = 4, ellipsis: Char = '*'): String =
    when {
        serialNumber == null -> ""
        // Keeps the last maxLength characters behind the ellipsis, e.g. "12345678" becomes
        // "*5678". A string of exactly 4 characters is returned unchanged.
        serialNumber.length > maxLength -> "$ellipsis${serialNumber.substring(serialNumber.length - maxLength)}"
        else -> serialNumber
    }

/**Диапазон пуст или содержит один элемент.*/
internal fun IntRange.isEmptyOrSingle() = isEmpty() || first == last
