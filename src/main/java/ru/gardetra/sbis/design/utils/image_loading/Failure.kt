package ru.gardetra.sbis.design.utils.image_loading

import java.io.PrintWriter
import java.io.StringWriter

/** Неуспешный или не в полной мере успешный результат загрузки изображения. */

class Failure internal constructor(
    /** Истина, если последняя ошибка загрузки изображения [exception] вызвана ошибкой ввода/вывода во время загрузки. */
    val isCausedByIoException: Boolean = false,
    index: Int,
    /**
     * Исключение вызвавшее ошибку загрузки всех изображений.
     */
    val exception: Throwable
) : ImageLoadingResult(index) {

    private fun stackTraceToString(e: Throwable?): String =
        if (e == null) "" else {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            // Flush so all output reaches the StringWriter before it is read.
            pw.flush()
            sw.toString()
        }

    /**
     * Prints the trace of the exception's cause, not of the exception itself; with no cause only
     * the summary line remains.
     */
    override fun toString(): String =
        "Failure(isCausedByIoException=$isCausedByIoException, index=$index)\n" +
                stackTraceToString(exception.cause)
}
