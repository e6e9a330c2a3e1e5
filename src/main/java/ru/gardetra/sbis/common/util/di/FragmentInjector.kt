package ru.gardetra.sbis.common.util.di

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment

/**
 * Предназначение класса - безопасная инъекция фрагмента.
 * Инъекция производится лениво - явно разработчиком через [inject]. Инъекция выполняется не более одного раза,
 * повторные вызовы [inject] ничего не делают.
 */
class FragmentInjector(
    val fragment: Fragment,
    injection: () -> Unit
) {
    private var pendingInjection: (() -> Unit)? = injection

    fun inject() {
        // If the injection throws, the field is not cleared, so the next inject() call runs it
        // again.
        pendingInjection?.invoke()
        pendingInjection = null
    }

    @VisibleForTesting
    fun setInjection(injection: () -> Unit) {
        pendingInjection = injection
    }
}
