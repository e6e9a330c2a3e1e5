/*
 * A single-method callback that takes Resources and a ButtonView to re-apply a settings button's
 * state. It can be written as a Kotlin lambda.
 */
package ru.gardetra.sbis.settings_screen_decl

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/** Принудительное обновление кнопки настроек. */
fun interface ForceUpdatableButton {

    fun update(resources: Resources, view: ButtonView)
}
