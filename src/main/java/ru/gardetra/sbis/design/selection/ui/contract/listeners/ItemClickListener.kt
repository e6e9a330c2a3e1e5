package ru.gardetra.sbis.design.selection.ui.contract.listeners

import androidx.fragment.app.FragmentActivity
import java.io.Serializable

/**
 * Слушатель нажатия на часть элемента списка выбора (например, на иконку).
 */
interface ItemClickListener<in DATA, in ACTIVITY : FragmentActivity> : Serializable {

    /** Нажатие на [item]. */
    fun onClicked(activity: ACTIVITY, item: DATA)
}
