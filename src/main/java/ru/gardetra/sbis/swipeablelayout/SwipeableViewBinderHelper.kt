package ru.gardetra.sbis.swipeablelayout

import android.os.Bundle
import java.io.Serializable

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

    /**
     * Закрыть меню всех строк; [releaseListeners] - сначала снять слушатели строк, чтобы закрытие
     * ни о чём не сообщало.
     */
    fun closeAll(animated: Boolean = true, releaseListeners: Boolean = false) {
        openedId = null
        layouts.values.forEach { layout ->
            if (releaseListeners) layout.releaseListeners()
            layout.close(animated)
        }
    }

    /** Забыть вью строк (экран их больше не показывает). */
    fun clearEntries() {
        layouts.clear()
    }

    /** Сохранить, у какой строки открыто меню (идентификатор должен быть [Serializable]). */
    fun saveStates(outState: Bundle) {
        outState.putSerializable(OPENED_ID_KEY, openedId as? Serializable)
    }

    /** Восстановить строку с открытым меню, сохранённую [saveStates]. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun restoreStates(inState: Bundle?) {
        openedId = inState?.getSerializable(OPENED_ID_KEY) as ID?
    }

    private companion object {
        const val OPENED_ID_KEY = "SwipeableViewBinderHelper.openedId"
    }
}
