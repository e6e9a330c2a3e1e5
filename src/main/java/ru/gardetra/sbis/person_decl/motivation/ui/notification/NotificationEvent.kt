package ru.gardetra.sbis.person_decl.motivation.ui.notification

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/** Уведомление (снекбар) раздела мотивации. */
interface NotificationEvent {

    /** Иконка (символ шрифта иконок). */
    val icon: String

    @get:StringRes
    val messageRes: Int

    @get:ColorRes
    val backgroundColorRes: Int

    @get:ColorRes
    val closeButtonColorRes: Int
}
