/*
 * A single-method callback that takes Resources and a SwitcherView to re-apply a settings switch's
 * checked state. It can be written as a Kotlin lambda.
 */
package ru.gardetra.sbis.settings_screen_decl

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/** Принудительное обновление переключателя настроек. */
fun interface ForceUpdatableSwitcher {

    fun update(resources: Resources, view: SwitcherView)
}
