package ru.gardetra.sbis.swipeablelayout

/**
 * Помнит по идентификатору строки, открыто ли её меню, чтобы переиспользованный вью списка показывал
 * состояние своей строки. Открытое меню может быть только у одной строки: открытие закрывает прочие.
 */
class SwipeableViewBinderHelper<ID : Any> {

    private val layouts = mutableMapOf<ID, SwipeableLayout>()
    private var openedId: ID? = null

    /** Связать вью строки с идентификатором [id]. */
    fun bind(layout: SwipeableLayout, id: ID) {
        layouts.entries.removeAll { it.value === layout }
        layouts[id] = layout
        layout.stateChangeListener = null
        if (openedId == id) layout.open(false) else layout.close(false)
        layout.stateChangeListener = SwipeableLayout.StateChangeListener { state ->
            when {
                state == SwipeableLayout.MENU_OPEN -> {
                    val previous = openedId
                    openedId = id
                    if (previous != null && previous != id) layouts[previous]?.close()
                }
                state == SwipeableLayout.CLOSED && openedId == id -> openedId = null
            }
        }
    }

    /** Закрыть меню строки [id]. */
    fun close(id: ID) {
        if (openedId == id) openedId = null
        layouts[id]?.close()
    }
}
