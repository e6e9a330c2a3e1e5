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
            try {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(output.path)
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
        file = output
        startedAt = SystemClock.elapsedRealtime()
    }

    /** Завершить запись. @return записанный файл, null - записи не было */
    fun stop(): Record? {
        val duration = durationSeconds
        val output = file
        val recorded = release()
        return output?.takeIf { recorded }?.let { Record(it, duration) }
    }

    /** Отменить запись: файл удаляется. */
    fun cancel() {
        val output = file
        release()
        output?.delete()
    }

    /** @return false, если остановка не удалась: данные не были записаны, файл удалён */
    private fun release(): Boolean {
        val recorded = recorder?.run {
            try {
                stop()
                true
            } catch (e: RuntimeException) {
                // данные не были записаны: файл непригоден
                file?.delete()
                false
            } finally {
                release()
            }
        }
        recorder = null
        file = null
        return recorded != false
    }
}
