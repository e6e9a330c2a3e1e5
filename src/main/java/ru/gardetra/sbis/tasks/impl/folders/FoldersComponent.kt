/*
 * Screen-scoped Dagger component for the folder screen. It draws dependencies from TasksComponent
 * and FoldersModule and exposes FoldersViewModel.
 */
package ru.gardetra.sbis.tasks.impl.folders

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.tasks.impl.TasksComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * DI компонент из [TasksComponent], осуществляющий создание [FoldersViewModel].
 *
 */
@ScreenScope
@Component(
        dependencies = [TasksComponent::class],
        modules = [FoldersModule::class]
)
internal interface FoldersComponent {

    val foldersViewModel: FoldersViewModel

    @Component.Factory
    interface Factory {

        /**
         * The fragment is bound as an instance, so any binding in this graph can inject it.
         */
        fun create(tasksComponent: TasksComponent,
                   @BindsInstance fragment: FoldersFragment): FoldersComponent
    }

    companion object {

        internal const val UNIQUE_HOST_KEY = "FOLDERS_COMPONENT_UNIQUE_HOST_KEY"
    }
}
