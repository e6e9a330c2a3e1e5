package ru.gardetra.sbis.mvp.presenter

import androidx.fragment.app.Fragment
import unnamed.FragmentDisplayErrorDelegate

/**
 * Возвращает [DisplayErrorDelegate] для отображения ошибок во фрагменте.
 */
fun Fragment.popupErrorDelegate(): DisplayErrorDelegate {
    // Each call creates a new delegate bound to this fragment.
    return FragmentDisplayErrorDelegate(this)
}

/**
 * Возвращает [DisplayErrorDelegate] для отображения ошибок во фрагменте [fragment].
 */
@JvmName("popupErrorDelegateOf")
fun popupErrorDelegate(fragment: Fragment): DisplayErrorDelegate = fragment.popupErrorDelegate()
