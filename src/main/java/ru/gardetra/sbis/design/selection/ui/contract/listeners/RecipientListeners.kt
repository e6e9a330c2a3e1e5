package ru.gardetra.sbis.design.selection.ui.contract.listeners

import androidx.fragment.app.FragmentActivity
import java.io.Serializable

/**
 * Слушатель нажатия на кнопку "Создать группу".
 */
interface NewGroupClickListener<in ACTIVITY : FragmentActivity> : Serializable {

    /** Нажата кнопка. */
    fun onButtonClicked(activity: ACTIVITY)
}

/**
 * Слушатели нажатий на части элементов списка выбора.
 *
 * @property iconClickListener слушатель нажатия на иконку (фото) элемента
 */
interface SelectorItemListeners<in DATA, in ACTIVITY : FragmentActivity> : Serializable {
    val iconClickListener: ItemClickListener<DATA, ACTIVITY>?
}
