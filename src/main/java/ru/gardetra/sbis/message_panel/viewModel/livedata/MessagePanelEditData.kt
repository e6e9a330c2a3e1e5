package ru.gardetra.sbis.message_panel.viewModel.livedata

import io.reactivex.Observable

/**
 * Признак редактирования сообщения в панели.
 */
interface MessagePanelEditData {

    /** Панель редактирует отправленное сообщение. */
    fun isEditing(): Observable<Boolean>
}
