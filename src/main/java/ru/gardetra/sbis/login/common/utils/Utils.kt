package ru.gardetra.sbis.login.common.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

/**
 * Вызывает необходимое действие, куда передается не-null значение.
 *
 * @param action действие, куда передается не-null значение
 */
internal fun String?.doIfNotEmpty(action: (String) -> Unit) {
    if (!TextUtils.isEmpty(this)) {
        // TextUtils.isEmpty is true for null, so the !! here cannot throw.
        action(this!!)
    }
}

/**
 * Запускает переданное действие на главном потоке.
 *
 * @param action действие
 */
internal fun runOnUi(action: () -> Unit) {
    if (Looper.myLooper() === Looper.getMainLooper()) {
        action()
    } else {
        // Off the main thread the action is posted, so it runs later, after the caller has
        // returned.
        Handler(Looper.getMainLooper()).post(action)
    }
}

/**
 * Возвращает [ifTrue], если [this], иначе [ifFalse].
 */
internal fun <T> Boolean.take(ifTrue: T, ifFalse: T): T = if (this) ifTrue else ifFalse
