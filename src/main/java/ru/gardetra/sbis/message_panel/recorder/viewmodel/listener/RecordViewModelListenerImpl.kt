package ru.gardetra.sbis.message_panel.recorder.viewmodel.listener

import android.view.View
import android.widget.TextView
import ru.gardetra.sbis.message_panel.recorder.viewmodel.RecorderIconState
import ru.gardetra.sbis.recorder.decl.RecordViewHintListener
import ru.gardetra.sbis.recorder.decl.RecorderViewListener

/**
 * Реализация [RecordViewModelListener].
 *
 * @property recordGroup Группа с отображением времени записи и сигнала точки записи.
 * @property recordButton Кнопка записи аудио сообщений.
 * @property recordCircle Сигнал точки записи.
 * @property timeLabel Отображение лейбла с информацией о времени записи.
 * @property recorderListener Слушатель интерфейса записи аудио сообщения.
 * @property hintListener Слушатель интерфейса отображения подсказки по зажатию кнопки записи.
 */
internal class RecordViewModelListenerImpl(
    private val recordGroup: View,
    private val recordButton: View,
    private val recordCircle: View,
    private val timeLabel: TextView,
    private val recorderListener: RecorderViewListener?,
    private val hintListener: RecordViewHintListener
) : RecordViewModelListener, RecordViewHintListener by hintListener {

    /**
     * DEFAULT and RECORD set every view and notify recorderListener. CANCEL only deactivates the
     * circle, leaving the group visible and firing no callback.
     */
    override fun onStateChanged(state: RecorderIconState) {
        when (state) {
            RecorderIconState.DEFAULT -> {
                recordGroup.visibility = View.GONE
                recordButton.isActivated = false
                recordCircle.isActivated = false
                // Called whenever DEFAULT arrives, even if no recording was started before.
                recorderListener?.onRecordCompleted()
            }
            RecorderIconState.RECORD -> {
                recordGroup.visibility = View.VISIBLE
                recordButton.isActivated = true
                recordCircle.isActivated = true
                recorderListener?.onRecordStarted()
            }
            RecorderIconState.CANCEL -> {
                recordCircle.isActivated = false
            }
            else -> {
                // do nothing
            }
        }.run { /* exhaustive */ }
    }

    /**
     * The text is shown exactly as passed in; any formatting is left to the caller.
     */
    override fun onTimeChanged(time: String) {
        timeLabel.text = time
    }
}
