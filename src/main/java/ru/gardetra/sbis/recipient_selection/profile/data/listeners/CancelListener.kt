package ru.gardetra.sbis.recipient_selection.profile.data.listeners

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener

/**
 * Реализация ручки [SelectionCancelListener] для обработки сигнала отмены выбора получателей в фрагменте выбора
 * получателей
 */
internal class CancelListener : SelectionCancelListener<FragmentActivity>{

    /**
     * Keeps the interface's default fragment handling; only the activity variant is overridden.
     */
    override fun onCancel(fragment: Fragment) {
        super.onCancel(fragment)
    }

    /**
     * Cancel is treated as a back press.
     */
    override fun onCancel(activity: FragmentActivity) {
        activity.onBackPressed()
    }
}
