package ru.gardetra.sbis.message_panel.recorder.viewmodel.listener

import ru.gardetra.sbis.message_panel.recorder.viewmodel.RecorderIconState
import ru.gardetra.sbis.recorder.decl.RecordViewHintListener

/**
 * Слушатель view-модели записи аудио сообщения.
 */
internal interface RecordViewModelListener : RecordViewHintListener {

    /**
     * Изменено состояние.
     */
    fun onStateChanged(state: RecorderIconState)

    /**
     * Изменено время записи.
     */
    fun onTimeChanged(time: String)

}
