/*
 * Dagger component for the milestones screen. Its Factory binds a key, the preselected milestones
 * and the fragment, and takes other dependencies from TasksCreateComponent. It then exposes the
 * milestones store and the selected list.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import com.arkivanov.mvikotlin.core.store.Store
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.tasks.create.TasksCreateComponent
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Component(
    modules = [
        MilestonesMviModule::class
    ],
    dependencies = [TasksCreateComponent::class]
)
@ScreenScope
internal interface MilestonesMviComponent {

    val milestonesStore: Store<MilestonesIntent, MilestonesState, MilestonesLabel>

    val selectedMilestones: List<MilestoneShort>

    @Component.Factory
    interface Factory {
        // The uniqueKey bound here is an unqualified String. The module reads it as
        // uniqueMasterKey and derives the @Named key from it.
        fun create(
            @BindsInstance uniqueKey: String,
            @BindsInstance selectedMilestones: List<MilestoneShort>,
            tasksCreateComponent: TasksCreateComponent,
            @BindsInstance milestoneFragment: MilestoneFragment
        ): MilestonesMviComponent
    }

    companion object {
        const val UNIQUE_KEY = "MILESTONES_MVI_COMPONENT_UNIQUE_KEY"
    }
}
