/*
 * A parcelable task-creation step that holds a master key, preset executor UUIDs and two Boolean
 * flags, and builds the executors selection fragment from them.
 */
package ru.gardetra.sbis.tasks.create

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.tasks.create.executors.ExecutorsSelectionFragment
import java.util.UUID

/**
 * Шаг выбора ответственного за выполнение задачи.
 */
@Parcelize
internal class ExecutorsSelectionStep(val uniqueMasterKey: String,
                                      val presetExecutors: List<UUID>,
                                      val firstOption: Boolean,
                                      val secondOption: Boolean) : TasksCreateStep() {
    /**
     * Forwards all four values in declaration order; the two Boolean flags are positional, so
     * swapping firstOption and secondOption compiles but changes behaviour.
     */
    override fun createFragment(): Fragment = ExecutorsSelectionFragment.newInstance(uniqueMasterKey, presetExecutors, firstOption, secondOption)
}
