package ru.gardetra.sbis.document.list.item

import android.view.View
import java.lang.ref.WeakReference

/**
 * Обертка для обработки долгого нажатия на ячейку.
 */
class LongClickListener(
    private val action: () -> Unit
) : View.OnLongClickListener {
    // Слабая ссылка на действие; само действие удерживается свойством action.
    val actionRef: WeakReference<() -> Unit> = WeakReference(action)

    override fun onLongClick(v: View?): Boolean {
        // The action is also held strongly, so the weak reference stays valid while the listener lives.
        actionRef.get()?.invoke()
        // Always returns true, so the long press counts as handled even when no action runs.
        return true
    }
}
