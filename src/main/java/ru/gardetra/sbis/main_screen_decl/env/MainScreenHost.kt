package ru.gardetra.sbis.main_screen_decl.env

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Хост главного экрана.
 *
 * @property context активити главного экрана
 */
class MainScreenHost(val context: FragmentActivity) {

    /** Жизненный цикл представления главного экрана. */
    val viewLifecycleOwner: LifecycleOwner
        get() = context
}
