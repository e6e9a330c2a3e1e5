package ru.gardetra.sbis.base_components.fragment.loadcontent

/**
 * Управляет индикатором обновления экрана (pull-to-refresh) и сообщает о жестах обновления.
 */
interface RefreshController {

    /** Слушатель жеста обновления. */
    fun interface Listener {
        fun onRefresh()
    }

    /** Установить слушатель жеста обновления. */
    fun setListener(listener: Listener?)

    /** Показать или скрыть индикатор обновления. */
    fun setRefreshing(refreshing: Boolean)
}
