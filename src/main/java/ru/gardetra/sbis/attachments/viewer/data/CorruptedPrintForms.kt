package ru.gardetra.sbis.attachments.viewer.data

import java.util.concurrent.ConcurrentHashMap

/**
 * Печатные формы, которые не удалось показать: локальные идентификаторы их вложений за время работы приложения.
 */
internal object CorruptedPrintForms {

    /** Локальные идентификаторы вложений. */
    val localIds: MutableSet<Long> = ConcurrentHashMap.newKeySet()
}
