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
