package ru.gardetra.sbis.design_notification

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import java.lang.ref.WeakReference

/**
 * Менеджер, который решает проблему отображения повторяющихся toast'ов
 */
object ToastManager {

    /**
     * Свойство сообщения Toast в котором было установлено последнее сообщение
     */
    private var lastMessage: CharSequence? = null

    /**
     * Свойство времени, когда был показан последний тоаст
     */
    private var lastShownTime: Long = 0

    /**
     * Ссылка на предыдущий toast, который показывается в данный момент
     */
    private var lastToast: WeakReference<Toast>? = null

    /**
     * Ссылка на предстоящий toast, который еще не показан и ожидает своей очереди
     */
    private var pendingToast: WeakReference<Toast>? = null

    /**
     * Сильная ссылка на ожидающий toast и его сообщение до момента показа
     */
    private var pendingHeldToast: Toast? = null
    private var pendingMessage: CharSequence? = null

    /**
     * Handler главного потока для отложенного показа toast'а
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Показать предстоящий toast
     */
    private fun showPendingToast(message: CharSequence) {
        showToast(pendingToast?.get(), message, System.currentTimeMillis())
        // Clearing this lets the next new message schedule its own delayed callback.
        pendingToast = null
        pendingHeldToast = null
        pendingMessage = null
    }

    /**
     * Показать toast и обновить данные
     */
    private fun showToast(toast: Toast?, message: CharSequence?, time: Long) {
        lastMessage = message
        lastShownTime = time

        // The previous toast is cancelled first so toasts never stack. The weak reference keeps
        // finished toasts collectable.
        lastToast?.get()?.cancel()
        lastToast = if (toast == null) null else WeakReference(toast)

        toast?.show()
    }

    /**
     * Добавить сообщение
     */
    fun pushToast(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_LONG): Toast {
        val currentTime = System.currentTimeMillis()

        val toast = context.makeToast(message, duration)

        // A repeated message keeps the old lastShownTime, so repeats never restart the 200 ms
        // window.
        if (message == lastMessage) { /* Если пришло то же сообщение, что и прошлое, то показываем его без обновления времени показа */
            showToast(toast, message, lastShownTime)
        } else if (currentTime - lastShownTime < 200 || pendingToast != null) { /* Если сообщение новое, но прошлый тоаст показан недавно или уже есть ожидающий - ставим его в ожидание */
            if (pendingToast == null) { /* Показываем предстоящий тоаст после паузы в 200 мс от прошлого тоаста */
                // Only the first waiting message schedules a callback, delayed to 200 ms after the
                // last show. For example, shown at 1000 and pushed at 1150 gives a 50 ms delay.
                handler.postDelayed({ showPendingToast(pendingMessage ?: message) }, 200 - (currentTime - lastShownTime))
            }
            // Later messages only replace this reference, so the callback shows the newest waiting
            // toast.
            pendingToast = WeakReference(toast)
            pendingHeldToast = toast
            pendingMessage = message
        } else { /* Если сообщение новое, то показываем его */
            showToast(toast, message, currentTime)
        }

        return toast
    }
}
