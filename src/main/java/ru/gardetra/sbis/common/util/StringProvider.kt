/*
 * Resolves string resources through the injected Context, so callers get text without holding a
 * Context.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Доступ к строковым ресурсам приложения.
 */
class StringProvider @Inject constructor(private val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
