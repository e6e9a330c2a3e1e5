/*
 * Adds a checked flag and task counters to side panel items. A click runs the base clickHandler
 * with this item, then marks the item checked. A callback registered in init watches the flag and
 * forwards every change to the replaceable checkedChangedHandler. release detaches that callback
 * and resets the handler, and merge copies base data and counters from one item into another.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.tasks.decl.TasksCounters
import ru.gardetra.sbis.tasks.impl.common.TasksCountersViewModel

private typealias CheckedChangedHandler = (CheckableSidePanelItemViewModel) -> Unit

sealed class CheckableSidePanelItemViewModel : SidePanelItemViewModel() {

    val counters = TasksCountersViewModel()

    /**
     * Starts unchecked. ClickAction only ever sets it to true, so unchecking has to happen from
     * outside through isChecked().
     */
    private val checked = ObservableField<Boolean>(false)

    var checkedChangedHandler: CheckedChangedHandler = EMPTY_ON_CHECKED_CHANGED

    private val clickHandler2: ClickAction = ClickAction()

    /**
     * Kept so release can remove exactly the callback added in init; it is null once released.
     */
    private var checkedChangedCallback: CheckedChangedCallback? = null

    init {
        val callback = CheckedChangedCallback()
        checked.addOnPropertyChangedCallback(callback)
        checkedChangedCallback = callback
    }

    /**
     * Sets title and color through the base overload, then merges the counters into this item's
     * own TasksCountersViewModel.
     */
    fun applyInternal(titleText: String, color: TasksColor, vm: TasksCounters) {
        applyInternal(titleText, color)
        counters.merge(vm)
    }

    /** @see SidePanelItemViewModel.onClick */
    final override val onClick: () -> Unit
        get() = clickHandler2

    fun isChecked(): ObservableField<Boolean> = checked

    /** @SelfDocumented */
    final override fun release() {
        super.release()
        checkedChangedHandler = EMPTY_ON_CHECKED_CHANGED
        // After this, changes to checked no longer reach any handler, even if
        // checkedChangedHandler is reassigned later.
        checkedChangedCallback?.let(checked::removeOnPropertyChangedCallback)
        checkedChangedCallback = null
    }

    // region Callbacks

    companion object {
        /**
         * Объединение двух вью-моделей
         *
         * @param left приемник с обновляемыми данными
         * @param right источник обновляемых данных
         */
        fun merge(left: CheckableSidePanelItemViewModel, right: CheckableSidePanelItemViewModel) {
            SidePanelItemViewModel.merge(left, right)
            left.counters.merge(right.counters)
        }

        /** Обработчик изменения отметки, не выполняющий никаких действий */
        val EMPTY_ON_CHECKED_CHANGED: CheckedChangedHandler = {}
    }

    private inner class ClickAction : () -> Unit {
        override operator fun invoke() {
            clickHandler(this@CheckableSidePanelItemViewModel)
            // clickHandler has already run even when the item was checked, so repeated clicks
            // still reach it.
            if (checked.get() != true) {
                checked.set(true)
            }
        }
    }

    private inner class CheckedChangedCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The handler is read when the notification arrives, so assigning a new
            // checkedChangedHandler takes effect without registering again.
            checkedChangedHandler(this@CheckableSidePanelItemViewModel)
        }
    }

    // endregion Callbacks
}
