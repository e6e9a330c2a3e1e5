package ru.gardetra.sbis.application_tools.debuginfo.model

import androidx.annotation.StringRes

/**
 * Группа отладочной информации.
 *
 * @property title заголовок группы.
 * @property data текст группы.
 */
internal data class DebugInfo(@StringRes val title: Int, val data: String)
