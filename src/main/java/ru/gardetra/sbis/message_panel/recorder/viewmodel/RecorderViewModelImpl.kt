/*
 * Drives a voice-record button as a state machine with three states: DEFAULT, RECORD and CANCEL. A
 * long press starts recording only if both the permission and recipient mediators run the action.
 * Release then either stops and hands over the record or cancels it, depending on the state, and
 * moving the finger in and out of the icon switches between RECORD and CANCEL. Every state change
 * goes through setState, which notifies the listener and starts or stops a one-second timer that
 * reports the elapsed time.
 */
package ru.gardetra.sbis.message_panel.recorder.viewmodel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_attachments.Attachment
import ru.gardetra.sbis.message_panel.recorder.util.DEFAULT_TIME
import ru.gardetra.sbis.message_panel.recorder.util.toTimeString
import ru.gardetra.sbis.message_panel.recorder.viewmodel.listener.RecordViewModelListener
import ru.gardetra.sbis.recorder.decl.RecordPermissionMediator
import ru.gardetra.sbis.recorder.decl.RecordRecipientMediator
import ru.gardetra.sbis.recorder.decl.RecorderService

/**
 * Реализация [RecorderViewModel]: долгое нажатие на иконку пишет голосовое сообщение, отпускание
 * отдаёт запись в [onRecorded], увод пальца с иконки готовит отмену записи.
 *
 * @param onRecorded записанное вложение и его метаданные (длительность в секундах)
 */
internal class RecorderViewModelImpl(
    private val service: RecorderService,
    private val permissionMediator: RecordPermissionMediator,
    private val recipientMediator: RecordRecipientMediator,
    private val listener: RecordViewModelListener,
    private val onRecorded: (Attachment, String) -> Unit
) : RecorderViewModel {

    /**
     * The current button state. Release and out-of-icon handling read it; only setState writes it.
     */
    private var state = RecorderIconState.DEFAULT
    private var timer: Disposable? = null

    /** Короткое нажатие только подсказывает, что кнопку надо удерживать. */
    override fun onIconClick() = listener.onShowHint(true)

    /**
     * Always returns true to consume the long press, even when a mediator skips the recording.
     */
    override fun onIconLongClick(): Boolean {
        permissionMediator.withPermission {
            recipientMediator.withRecipient { startRecord() }
        }
        return true
    }

    override fun onIconReleased() {
        when (state) {
            // stop() may return null. Then no attachment is reported, but the state still goes
            // back to DEFAULT. The duration is passed as a decimal string, so 7 seconds becomes
            // "7".
            RecorderIconState.RECORD -> service.stop()?.let { record ->
                val name = record.file.name
                onRecorded(
                    Attachment(record.file.path, name, FileUtil.detectFileType(name)),
                    record.durationSeconds.toString()
                )
            }
            RecorderIconState.CANCEL -> service.cancel()
            // Released without a recording: there is nothing to stop, and setState is skipped.
            RecorderIconState.DEFAULT -> return
        }
        setState(RecorderIconState.DEFAULT)
    }

    override fun onOutOfIcon(outOfIcon: Boolean) {
        when {
            // Only RECORD and CANCEL move into each other; in DEFAULT the finger position is
            // ignored.
            state == RecorderIconState.RECORD && outOfIcon -> setState(RecorderIconState.CANCEL)
            state == RecorderIconState.CANCEL && !outOfIcon -> setState(RecorderIconState.RECORD)
        }
    }

    override fun dispose() {
        // Cancels a recording still in progress, then disposes the timer; the state field is left
        // unchanged.
        if (service.isRecording) service.cancel()
        timer?.dispose()
    }

    /**
     * With no timer yet, the model counts as disposed. setState(DEFAULT) also disposes the timer,
     * so this reports true between recordings as well.
     */
    override fun isDisposed(): Boolean = timer?.isDisposed ?: true

    private fun startRecord() {
        listener.onShowHint(false)
        service.start()
        setState(RecorderIconState.RECORD)
    }

    private fun setState(newState: RecorderIconState) {
        state = newState
        listener.onStateChanged(newState)
        if (newState == RecorderIconState.DEFAULT) {
            timer?.dispose()
            listener.onTimeChanged(DEFAULT_TIME)
        } else if (timer?.isDisposed != false) {
            timer = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { listener.onTimeChanged(service.durationSeconds.toTimeString()) }
        }
    }
}
