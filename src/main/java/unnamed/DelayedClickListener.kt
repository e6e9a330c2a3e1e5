package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Обработчик нажатия, который после срабатывания [delay] мс не пропускает нажатия ни на одну view
 * с таким же обработчиком: защита от двойных нажатий, открывающих экран дважды.
 */
class DelayedClickListener(
    private val action: () -> Unit,
    private val delay: Long
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < delay) return
        lastClickTime = now
        action()
    }

    private companion object {
        /** Время последнего пропущенного нажатия, общее для всех обработчиков. */
        var lastClickTime = Long.MIN_VALUE / 2
    }
}
