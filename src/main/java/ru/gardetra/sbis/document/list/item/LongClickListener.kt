package ru.gardetra.sbis.document.list.item

import android.view.View
import java.lang.ref.WeakReference

/**
 * Обертка для обработки долгого нажатия на ячейку.
 */
class LongClickListener(
    action: () -> Unit
) : View.OnLongClickListener {
    // Слабая ссылка на действие, чтобы слушатель не удерживал его в памяти.
    val actionRef: WeakReference<() -> Unit> = WeakReference(action)

    override fun onLongClick(v: View?): Boolean {
        // The action is held weakly, so once it is collected a long press does nothing.
        actionRef.get()?.invoke()
        // Always returns true, so the long press counts as handled even when no action runs.
        return true
    }
}
