/*
 * Holds the main and additional task counters as observable fields and keeps a has-counter flag in
 * step with each. Callbacks added at construction set a flag to true only when its counter is
 * above zero, so -1, zero and null all mean no counter. Both merge methods write the counters, and
 * those callbacks then update the flags. After release, the flags stop following the counters.
 */
package ru.gardetra.sbis.tasks.impl.common

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.tasks.decl.TasksCounters

class TasksCountersViewModel {

    /**
     * -1 is the "no counter" value, and it matches the false flag below.
     */
    val mainCounter: ObservableField<Int?> = ObservableField(-1)
    val hasMainCounter: ObservableField<Boolean?> = ObservableField(false)

    val additionalCounter: ObservableField<Int?> = ObservableField(-1)
    val hasAdditionalCounter: ObservableField<Boolean?> = ObservableField(false)

    private var mainCounterCallback: MainCounterCallback? = MainCounterCallback().also { mainCounter.addOnPropertyChangedCallback(it) }

    private var additionalCounterCallback: AdditionalCounterCallback? = AdditionalCounterCallback().also { additionalCounter.addOnPropertyChangedCallback(it) }


    fun merge(tasksCounters: TasksCounters) {
        // ObservableField notifies only when the new value differs, so setting 3 over -1 makes
        // hasMainCounter true, while setting 3 again changes nothing.
        mainCounter.set(tasksCounters.mainCounter.toInt())
        additionalCounter.set(tasksCounters.additionalCounter.toInt())
    }

    fun merge(other: TasksCountersViewModel) {
        mainCounter.set(other.mainCounter.get())
        additionalCounter.set(other.additionalCounter.get())
    }

    fun release() {
        // Setting the callbacks to null makes a second release call do nothing.
        mainCounterCallback?.let { mainCounter.removeOnPropertyChangedCallback(it) }
        mainCounterCallback = null

        additionalCounterCallback?.let { additionalCounter.removeOnPropertyChangedCallback(it) }
        additionalCounterCallback = null
    }

    private inner class MainCounterCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) = hasMainCounter.set((mainCounter.get() ?: -1) > 0)
    }

    private inner class AdditionalCounterCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) = hasAdditionalCounter.set((additionalCounter.get() ?: -1) > 0)
    }

}
