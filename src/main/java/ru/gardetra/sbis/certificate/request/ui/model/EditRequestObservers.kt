package ru.gardetra.sbis.certificate.request.ui.model

import androidx.lifecycle.Observer

/**
 * Слушатели действий и блокировки интерфейса вью-модели редактирования заявки.
 *
 * @param onAction получает действия для экрана
 * @param onUiBLock получает признак блокировки интерфейса
 */
class EditRequestObservers(
    onAction: (ActionMarker) -> Unit,
    onUiBLock: (Boolean) -> Unit
) {
    val actionObserver: Observer<ActionMarker> = Observer(onAction)
    val uiBlockingObserver: Observer<Boolean> = Observer(onUiBLock)
}
