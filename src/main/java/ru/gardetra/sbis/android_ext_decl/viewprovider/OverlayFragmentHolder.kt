package ru.gardetra.sbis.android_ext_decl.viewprovider

import androidx.fragment.app.Fragment

/**
 * Экран, который показывает фрагмент поверх своего содержимого.
 */
interface OverlayFragmentHolder {

    /** Показать [fragment] поверх содержимого. */
    fun setFragment(fragment: Fragment, animated: Boolean = true)

    /** Показан ли фрагмент поверх содержимого. */
    fun hasFragment(): Boolean

    /** Убрать фрагмент, показанный поверх содержимого. */
    fun removeFragment()

    /** Передать нажатие "назад" фрагменту поверх содержимого: true, если он его обработал. */
    fun handlePressed(): Boolean
}
