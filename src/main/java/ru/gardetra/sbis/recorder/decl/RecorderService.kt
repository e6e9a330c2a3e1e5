package ru.gardetra.sbis.recorder.decl

import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import java.io.File
import java.util.UUID

/**
 * Сервис записи голосовых сообщений на android.media: звук с микрофона пишется в файл AAC (m4a)
 * во временном каталоге приложения.
 *
 * @param context контекст приложения
 */
class RecorderService(private val context: Context) {

    /**
     * Записанный файл.
     *
     * @property file файл записи
     * @property durationSeconds длительность, секунды
     */
    class Record(val file: File, val durationSeconds: Long)

    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startedAt = 0L

    /** Идёт запись. */
    val isRecording: Boolean
        get() = recorder != null

    /** Длительность текущей записи, секунды. */
    val durationSeconds: Long
        get() = if (isRecording) (SystemClock.elapsedRealtime() - startedAt) / 1000 else 0

    /** Начать запись. */
    fun start() {
        check(!isRecording) { "Recording is already started" }
        val output = File(context.cacheDir, "audio_${UUID.randomUUID()}.m4a")
        @Suppress("DEPRECATION")
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(output.path)
            prepare()
            start()
        }
        file = output
        startedAt = SystemClock.elapsedRealtime()
    }

    /** Завершить запись. @return записанный файл, null - записи не было */
    fun stop(): Record? {
        val duration = durationSeconds
        val output = file
        release()
        return output?.let { Record(it, duration) }
    }

    /** Отменить запись: файл удаляется. */
    fun cancel() {
        val output = file
        release()
        output?.delete()
    }

    private fun release() {
        recorder?.run {
            stop()
            release()
        }
        recorder = null
        file = null
    }
}
