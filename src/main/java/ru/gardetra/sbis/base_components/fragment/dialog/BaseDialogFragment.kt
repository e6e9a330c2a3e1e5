package ru.gardetra.sbis.base_components.fragment.dialog

import androidx.fragment.app.DialogFragment

/**
 * Базовые диалог для навехрящиваних классов
 * Реализует получение слушателя из активити\фрагмента
 */
open class BaseDialogFragment : DialogFragment() {

    /**
     * The parent fragment takes priority over the activity. Returns null when neither one
     * implements listenerClass or both are absent.
     */
    fun <T> getListener(listenerClass: Class<T>): T? {
        var listener: T? = null
        if (activity != null || parentFragment != null) {
            when {
                parentFragment != null && listenerClass.isInstance(parentFragment) ->
                    listener = listenerClass.cast(parentFragment)

                listenerClass.isInstance(activity) -> listener = listenerClass.cast(activity)
            }
        }
        return listener
    }

    companion object {
        /**
         * Аргумент для получения кода вызванного диалога из аргументов, переданных во фрагмент.
         */
        const val DIALOG_CODE = "dialog_code"
    }
}
