package ru.gardetra.sbis.attachments.loading.decl

/**
 * Класс внутреннего описания любого вида загрузки.
 */
sealed class Load {
    /** Идентификатор загрузки. */
    abstract val id: String
}
