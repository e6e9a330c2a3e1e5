package ru.gardetra.sbis.application_tools

import java.util.regex.Pattern

/**
 * Класс-помощник, предназначенный для добавления информации о файле/классе/методе в сообщение,
 * публикуемое через логгер Timber. Позволяет проще отличать, какое сообщение залогировано из
 * какого файла.
 */
internal class ClassMethodToMassageAppender {
    private val tagPattern = Pattern.compile("Timber$|Kt$")

    /**
     * Использует переданный [stackTrace] и ищет в нём фрейм, следующий за последним фреймом Timber.
     * Его использует для извлечения тега, который используется для обозначения файла-источника
     * сообщения. Пример: (localhost.java:40) - Loading webview url - "http://localhost/some_url".
     */
    @Throws(IllegalStateException::class)
    fun createMessage(message: String, stackTrace: Array<StackTraceElement>): String {
        val tagIndex = findTimberFrameIndex(stackTrace)
        // The suffix is always ".java", even for Kotlin sources, e.g. "(Foo.java:40) - msg".
        return "(" + extractTagName(stackTrace[tagIndex]) + ".java:" + stackTrace[tagIndex].lineNumber + ") - " + message
    }

    @Throws(IllegalStateException::class)
    fun findTimberFrameIndex(elements: Array<StackTraceElement>): Int {
        // Scanning from the end, the first class name containing "Timber" is the deepest Timber
        // frame. Starting at size - 2 keeps i + 1 inside the array. It throws if there is no such
        // frame or fewer than two elements.
        for (i in elements.size - 2 downTo -1 + 1) {
            val className = elements[i].className
            if (className.contains("Timber")) {
                return i + 1
            }
        }
        throw IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?")
    }

    fun extractTagName(element: StackTraceElement): String {
        var tag = element.className
        val tagMatcher = tagPattern.matcher(tag)
        if (tagMatcher.find()) {
            tag = tagMatcher.replaceAll("")
        }
        // For example, "com.example.FooKt" becomes "Foo". Nested class names keep their "$" part.
        return tag.substring(tag.lastIndexOf('.') + 1)
    }

}
