package ru.gardetra.sbis.application_tools.logcrashesinfo.utils

import android.content.Context
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.UUID

/**
 * Сведения о падении приложения.
 *
 * @property id идентификатор падения.
 * @property time время падения, мс.
 * @property reason причина: класс и сообщение исключения.
 * @property location место падения: первый кадр стека.
 * @property stackTrace полный стек.
 */
internal data class CrashInfo(
    val id: String,
    val time: Long,
    val reason: String,
    val location: String,
    val stackTrace: String
)

/**
 * Хранит сведения о падениях в файлах приложения, по файлу на падение.
 */
internal class CrashAnalyticsHelper(context: Context) {

    private val directory = File(context.filesDir, CRASHES_DIRECTORY)

    /**
     * Сохранить падение из-за [throwable] и вернуть его сведения.
     */
    fun saveCrash(throwable: Throwable, time: Long = System.currentTimeMillis()): CrashInfo {
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        val crash = CrashInfo(
            id = UUID.randomUUID().toString(),
            time = time,
            reason = throwable.toString(),
            location = throwable.stackTrace.firstOrNull()?.toString().orEmpty(),
            stackTrace = writer.toString()
        )
        directory.mkdirs()
        File(directory, crash.id).writeText(
            listOf(crash.time.toString(), crash.reason.replace('\n', ' '), crash.location, crash.stackTrace)
                .joinToString("\n")
        )
        return crash
    }

    /**
     * Падения, последние первыми.
     */
    fun getCrashes(): List<CrashInfo> =
        directory.listFiles().orEmpty().mapNotNull { read(it) }.sortedByDescending { it.time }

    /**
     * Падение с идентификатором [id] или null.
     */
    fun getCrash(id: String): CrashInfo? = read(File(directory, id))

    /**
     * Удалить все сохранённые падения.
     */
    fun clearCrashes() {
        directory.listFiles().orEmpty().forEach { it.delete() }
    }

    private fun read(file: File): CrashInfo? {
        if (!file.isFile) return null
        val lines = file.readText().split('\n', limit = 4)
        if (lines.size < 4) return null
        return CrashInfo(file.name, lines[0].toLongOrNull() ?: 0L, lines[1], lines[2], lines[3])
    }
}

private const val CRASHES_DIRECTORY = "application_tools_crashes"
