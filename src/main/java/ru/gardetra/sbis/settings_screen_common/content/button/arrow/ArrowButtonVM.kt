/*
 * Exposes the state of the right block as LiveData for layouts to observe, together with commands
 * that switch the arrow and set the right icon resource.
 */
package ru.gardetra.sbis.settings_screen_common.content.button.arrow

import androidx.lifecycle.MutableLiveData

/**
 * Правый блок кнопки: стрелка, иконка или счётчик.
 */
interface ArrowButtonVM {
    val rightIcon: MutableLiveData<Int>
    val rightIconVisibility: MutableLiveData<Int>
    val arrowVisibility: MutableLiveData<Int>
    val rightIconSizeRes: MutableLiveData<Int>
    val counterValue: MutableLiveData<Int>

    fun hideArrow()

    fun showArrow()

    fun setRightIconRes(iconRes: Int)
}
