package ru.gardetra.sbis.disk.decl.params

/** Вкладки экрана диска. */
interface DiskTabsBuilder {

    /** Все вкладки. */
    fun all(): DiskTabsBuilder

    /** Открыть на вкладке «Мои документы». */
    fun activeMyDocuments(): DiskTabsBuilder

    /** Открыть на вкладке буфера. */
    fun activeBuffer(): DiskTabsBuilder
}
