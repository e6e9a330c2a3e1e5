/*
 * Resolves the DependenciesHolder for a fragment: the fragment itself is checked first, then
 * parentFragment links are walked upward until the nearest DependenciesHolder.Provider, whose
 * holder is returned. If no ancestor qualifies the walk ends at a null parent and checkNotNull
 * throws IllegalStateException.
 */
@file:JvmName("DependenciesHolderKt")

package ru.gardetra.sbis.tasks.impl

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment

/**
 * Возвращает единый [DependenciesHolder] экземпляр, к которому может обратиться эта верстка.
 * @throws IllegalStateException если ни фрагмент, ни его родители не являются [DependenciesHolder.Provider].
 */
@MainThread
internal fun Fragment.findDependenciesHolder(): DependenciesHolder = when (this) {
    is DependenciesHolder.Provider<*> -> dependenciesHolder
    else -> {
        var result: DependenciesHolder? = null
        var checkingFragment: Fragment? = parentFragment
        while (checkingFragment != null) {
            when (checkingFragment) {
                is DependenciesHolder.Provider<*> -> result = checkingFragment.dependenciesHolder
                else -> {
                    checkingFragment = checkingFragment.parentFragment
                    continue
                }
            }
            // Reached only once a provider is found, so the nearest one wins.
            break
        }
        checkNotNull(result) {
            "Tasks fragments hierarchy is wrong. Maybe isn't ${DependenciesHolder::class.java.canonicalName} exist?"
        }
    }
}
