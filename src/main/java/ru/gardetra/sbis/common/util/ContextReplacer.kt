package ru.gardetra.sbis.common.util

import android.content.Context

/**
 * Базовый контекст для активити приложения (вызывается из attachBaseContext).
 * Приложение не меняет конфигурацию контекста, поэтому отдаётся тот же контекст.
 */
object ContextReplacer {

    @JvmStatic
    fun replace(context: Context?): Context? = context
}
