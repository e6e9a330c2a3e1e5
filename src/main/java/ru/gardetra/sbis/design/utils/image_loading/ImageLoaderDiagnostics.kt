package ru.gardetra.sbis.design.utils.image_loading

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import timber.log.Timber

/**
 * Внутренний дебаг фасада [BaseImageLoader].
 *
 * После ошибки будет распечатан лог, который можно посмотреть в LogCat.
 * Лог будет содержать все действия фасада, связанные с тем же изображением.
 */
internal object ImageLoaderDiagnostics {
    private val logs: MutableMap<Int, MutableList<String>> = Collections.synchronizedMap(LinkedHashMap())

    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("HH:mm:ss.SSS")

    fun error(index: Int?, message: String) {
        Timber.e("Image #$index: $message\n${getLogsFor(index)}")
    }

    /**
     * Synchronized because SimpleDateFormat is not thread-safe and the get, evict and put steps
     * must happen together.
     */
    @Synchronized
    fun log(index: Int? = null, message: String) {
        Timber.d("#$index: $message")
        if (index == null) return
        val history = logs.getOrPut(index) {
            // History is kept for at most 100 indices. Insertion order makes the first key the
            // oldest.
            if (logs.size >= 100) logs.remove(logs.keys.first())
            mutableListOf()
        }
        history.add("${dateFormat.format(Date())} | #$index: $message")
    }

    @Synchronized
    fun getLogsFor(index: Int?): String {
        // A null index looks up key -1, which log never stores for null.
        return logs[index ?: -1]?.joinToString("\n").orEmpty()
    }
}
