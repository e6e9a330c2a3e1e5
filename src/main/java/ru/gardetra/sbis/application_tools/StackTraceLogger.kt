package ru.gardetra.sbis.application_tools

import timber.log.Timber

/**
 * Дерево Timber, добавляющее к сообщению файл и строку, откуда оно залогировано.
 */
class StackTraceLogger : Timber.DebugTree() {

    private val appender = ClassMethodToMassageAppender()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, appender.createMessage(message, Throwable().stackTrace), t)
    }
}
