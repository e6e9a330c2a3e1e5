package ru.gardetra.sbis.login.common.utils

import androidx.fragment.app.Fragment

/**
 * Внедряет зависимости во фрагмент при его создании (см. [FragmentInjectionObserver]).
 */
class Injector(fragment: Fragment) {

    init {
        fragment.lifecycle.addObserver(FragmentInjectionObserver(fragment))
    }
}
