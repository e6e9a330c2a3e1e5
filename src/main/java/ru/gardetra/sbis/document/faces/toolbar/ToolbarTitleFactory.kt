package ru.gardetra.sbis.document.faces.toolbar

/**
 * Фабрика заголовков тулбара лиц.
 */
fun interface ToolbarTitleFactory<in T> {

    /**
     * Создать заголовок тулбара по переданным данным.
     */
    fun create(value: T): ToolbarTitle
}
