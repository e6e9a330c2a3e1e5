/*
 * Dagger graph for the side panel screen. The factory takes TasksComponent as a dependency and
 * binds the given fragment instance, and the component exposes a SidePanelViewModel built with
 * SidePanelModule.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.tasks.impl.TasksComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Компонент для инъекции зависимостей модуля.
 *
 * @see SidePanelModule
 */
@Component(
    modules = [SidePanelModule::class],
    dependencies = [TasksComponent::class]
)
/**
 * Bindings marked ScreenScope are created once per component instance, so each new component gets
 * its own scoped objects.
 */
@ScreenScope
internal interface SidePanelComponent {

    /** @SelfDocumented */
    val sidePanelViewModel: SidePanelViewModel

    /** @SelfDocumented */
    @Component.Factory
    interface Factory {
        /** @SelfDocumented */
        fun create(
            tasksComponent: TasksComponent,
            @BindsInstance fragment: SidePanelFragment
        ): SidePanelComponent
    }

    /** @SelfDocumented */
    companion object {
        const val UNIQUE_HOST_KEY = "SIDE_PANEL_COMPONENT_UNIQUE_HOST_KEY"
    }
}
