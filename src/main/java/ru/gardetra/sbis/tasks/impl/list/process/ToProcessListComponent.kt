/*
 * Dagger component for the to-process screen. It takes TasksComponent as a dependency and the
 * fragment as a bound instance, and it exposes the screen's view model and document opener.
 */
package ru.gardetra.sbis.tasks.impl.list.process

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.tasks.impl.TasksComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Компонент для списка задач на обработку.
 *
 * @see ToProcessListFragment
 * @see TasksComponent
 * @see ToProcessListModule
 */
@Component(
    modules = [ToProcessListModule::class],
    dependencies = [TasksComponent::class]
)
/**
 * ScreenScope bindings live as long as one component instance, so each create call gets fresh
 * scoped objects.
 */
@ScreenScope
internal interface ToProcessListComponent {

    /** @SelfDocumented */
    @Component.Factory
    interface Factory {
        /** @SelfDocumented */
        fun create(
            tasksComponent: TasksComponent,
            @BindsInstance fragment: ToProcessListFragment
        ): ToProcessListComponent
    }

    companion object {
        /** @SelfDocumented */
        const val UNIQUE_HOST_KEY = "TASKS_TO_PROCESS_LIST_COMPONENT_UNIQUE_HOST_KEY"
    }

    val toProcessListViewModel: ToProcessListViewModel

    val docOpener: DocOpener
}
