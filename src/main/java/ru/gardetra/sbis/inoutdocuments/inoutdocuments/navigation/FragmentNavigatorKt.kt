/*
 * Finds the module's DependenciesHolder for a fragment by checking the fragment itself, then each
 * ancestor through parentFragment. It returns the nearest one that implements
 * DependenciesHolder.Provider, so nested fragments share their host's holder. If none is found, it
 * throws IllegalStateException.
 */
@file:JvmName("FragmentNavigatorKt")

package ru.gardetra.sbis.inoutdocuments.inoutdocuments.navigation

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment

/**
 * Обёртка для получения зависимостей через иерархию [Fragment].
 *
 * @receiver фрагмент
 *
 * @return держатель зависимостей
 */
@MainThread
internal fun Fragment.findDependenciesHolder(): DependenciesHolder {
    (this as? DependenciesHolder.Provider<*>)?.let { return it.dependenciesHolder }

    var parent = parentFragment
    while (parent != null) {
        (parent as? DependenciesHolder.Provider<*>)?.let { return it.dependenciesHolder }
        parent = parent.parentFragment
    }

    // Reached only when no fragment up to the root provides a holder.
    error(
        "Tasks fragments hierarchy is wrong. " +
                "Maybe isn't ${DependenciesHolder::class.java.canonicalName} exist?"
    )
}
