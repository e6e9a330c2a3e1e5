package ru.gardetra.sbis.onboarding.domain.provider

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Строки ресурсов онбординга.
 */
class StringProvider @Inject constructor(private val context: Context) {

    /** Строка [resId]; 0 - пустая. */
    fun getString(@StringRes resId: Int): String = if (resId == 0) "" else context.getString(resId)
}
