package ru.gardetra.sbis.master_detail.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.list.R
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.master_detail.MasterDetailFragment
import ru.gardetra.sbis.master_detail.SelectionHelper

import timber.log.Timber

/**
 * Перехват lifecycle-колбэков для подсветки данных, открытых в detail
 */
internal class CallbacksForSelectionHighlighting : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Runs for every resumed fragment in this manager; only a fragment in the master container
     * passes, so detail screens trigger nothing.
     */
    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        // Вызываем хайлайтинг только при возвращении на master-экран, в противном случае - никаких действий
        if (fragment.id != MasterDetailFragment.masterContainer) return
        highlightSelectedItemsInMaster(fm)
    }

    /**
     * Хайлайтит данные, выбранные на detail. О том как подсвечивать, Master-фрагмент информируем вызовом
     * [SelectionHelper.shouldHighlightSelectedItems].
     */
    private fun highlightSelectedItemsInMaster(fm: FragmentManager) {
        // May be null when the container is empty; the extension below then returns false.
        val master = fm.findFragmentById(MasterDetailFragment.masterContainer)

        // Если смогли выделить список, значит, master-фрагмент - тот, что нам нужен
        val hasHighlightedList = master.highlightSelectionInList()
        // A found list takes priority; SelectionHelper is only the fallback when no list is
        // highlighted.
        if (!hasHighlightedList && master is SelectionHelper) {
            // Но если не выделили список, значит, возможно,и master-фрагмент - тот, что нам нужен, имеет кастомную вью-модель
            master.shouldHighlightSelectedItems()
        } else if (!hasHighlightedList) {
            val exception = IllegalStateException("Master-fragment is supposed to implement Master interface, but it doesn't")
            // Logged only, not thrown, so resuming continues.
            Timber.d(exception)
        }
    }

    /** Выходной результат - успешно ли выделен список **/
    private fun Fragment?.highlightSelectionInList(): Boolean {
        // requireView throws if the fragment has no view.
        val list = this?.requireView()?.findViewById<SbisList>(R.id.list_sbisList)
        if (list != null) {
            list.highlightSelection()
            return true
        }
        return false
    }
}
