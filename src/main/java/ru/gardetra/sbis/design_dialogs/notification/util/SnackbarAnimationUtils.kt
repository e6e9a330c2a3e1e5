/*
 * Keeps one shared fast-out-slow-in interpolator; @JvmField makes it a plain static field for
 * Java.
 */
package ru.gardetra.sbis.design_dialogs.notification.util

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Интерполяторы анимаций уведомлений-снекбаров.
 */
object SnackbarAnimationUtils {
    @JvmField
    val FAST_OUT_SLOW_IN_INTERPOLATOR = FastOutSlowInInterpolator()
}
