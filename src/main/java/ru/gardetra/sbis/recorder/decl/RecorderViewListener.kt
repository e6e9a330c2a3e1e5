package ru.gardetra.sbis.recorder.decl

/**
 * Слушатель записи голосового сообщения.
 */
interface RecorderViewListener {

    /** Запись началась. */
    fun onRecordStarted()

    /** Запись завершена или отменена. */
    fun onRecordCompleted()
}
