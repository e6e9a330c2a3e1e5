package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment

import androidx.fragment.app.Fragment

/**
 * Поставщик фрагмента как владельца хранилища вьюмоделей.
 */
internal class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the fragment given at construction.
     */
    override fun invoke(): Fragment = fragment
}
