package ru.gardetra.sbis.design.selection.ui.contract.listeners

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.Serializable

/**
 * Слушатель завершения одиночного выбора. Передаётся в аргументах фрагмента, поэтому сериализуем.
 */
interface SelectionListener<in DATA, in ACTIVITY : FragmentActivity> : Serializable {

    /** Выбор завершён элементом [result]. */
    fun onComplete(activity: ACTIVITY, result: DATA)
}

/**
 * Слушатель завершения множественного выбора. Передаётся в аргументах фрагмента, поэтому сериализуем.
 */
interface MultiSelectionListener<in DATA, in ACTIVITY : FragmentActivity> : Serializable {

    /** Выбор завершён элементами [result]. */
    fun onComplete(activity: ACTIVITY, result: List<DATA>)
}

/**
 * Слушатель отмены выбора. Передаётся в аргументах фрагмента, поэтому сериализуем.
 */
interface SelectionCancelListener<in ACTIVITY : FragmentActivity> : Serializable {

    /** Выбор отменён. */
    fun onCancel(activity: ACTIVITY)

    /** Выбор, открытый во фрагменте [fragment], отменён; по умолчанию обработки нет. */
    fun onCancel(fragment: Fragment) = Unit
}
