package ru.gardetra.sbis.settings_screen_common.content

import android.view.View

/**
 * Текста нет: поле скрыто.
 */
object NoData : TextData() {
    override val visibility: Int
        get() = View.GONE
}
