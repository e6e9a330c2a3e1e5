@file:JvmName("ToastManagerKt")

package ru.gardetra.sbis.design_notification

import android.content.Context
import android.os.Build
import android.widget.Toast

import ru.gardetra.sbis.design.text_span.util.asRoboto
import ru.gardetra.sbis.design_notification.toast.ToastCompat

/**
 * Создать тост с обязательным применением шрифта Roboto для его текста
 * @param message - текст сообщения
 * @param duration - продолжительность отображения тоста
 */
fun Context.makeToast(message: CharSequence, duration: Int): Toast {
    // API 25 (N_MR1) alone uses ToastCompat. applicationContext keeps the toast from holding a
    // reference to an activity.
    return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
        ToastCompat.makeText(applicationContext, applicationContext.asRoboto(message), duration)
    } else {
        Toast.makeText(applicationContext, applicationContext.asRoboto(message), duration)
    }
}
