package ru.gardetra.sbis.catalog.presentation.module.base.list.view.fragment

/**
 * Способ скрыть и показать тулбар каталога (телефон или планшет).
 */
interface ToolbarVisibilityStrategy {

    fun hideToolbar()

    fun showToolbar()
}
