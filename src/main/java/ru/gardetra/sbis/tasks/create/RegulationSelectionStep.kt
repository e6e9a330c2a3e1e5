/*
 * A parcelable task-creation step that builds the regulations fragment for one master key.
 */
package ru.gardetra.sbis.tasks.create

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.tasks.create.regulations.RegulationsFragment

/**
 * Шаг выбора регламента.
 */
@Parcelize
internal class RegulationSelectionStep(val uniqueMasterKey: String) : TasksCreateStep() {
    /**
     * The master key is the only value this step hands to the regulations fragment.
     */
    override fun createFragment(): Fragment = RegulationsFragment.newInstance(uniqueMasterKey)
}
