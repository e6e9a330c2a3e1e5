/*
 * Supplies the screen-scoped ViewModel for the preparation screen. A factory is built from the
 * repositories, the attachment use case and the screen arguments. ViewModelProvider then uses that
 * factory with the fragment as owner. The ViewModel is stored under a key derived from the master
 * key.
 */
package ru.gardetra.sbis.tasks.create.prepare

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Module
class PrepareTaskModule {

    @ScreenScope
    @Provides
    fun providePrepareTaskViewModelFactory(
        tasksRepository: TasksRepository,
        milestonesRepository: MilestonesRepository,
        addAttachmentsUseCase: AddAttachmentsUseCase,
        args: PrepareTaskFragmentArgs
    ): PrepareTaskViewModelFactory {
        return PrepareTaskViewModelFactory(
            tasksRepository, milestonesRepository, addAttachmentsUseCase, args
        )
    }

    /**
     * The fragment's ViewModelStore keeps the instance, so rebuilding the graph for the same
     * fragment returns the existing ViewModel for the same key.
     */
    @ScreenScope
    @Provides
    fun providePrepareTaskViewModel(
        fragment: PrepareTaskFragment,
        factory: PrepareTaskViewModelFactory,
        @Named(PrepareTaskComponent.UNIQUE_KEY) uniqueKey: String
    ): PrepareTaskViewModel {
        return ViewModelProvider(fragment, factory)
            .get(uniqueKey, PrepareTaskViewModel::class.java)
    }

    @ScreenScope
    @Provides
    @Named(PrepareTaskComponent.UNIQUE_KEY)
    fun provideUniqueKey(
        uniqueMasterKey: String
    ): String {
        // A master key of abc yields abc|PREPARE_TASK, so different master keys get separate
        // ViewModels.
        return "$uniqueMasterKey|PREPARE_TASK"
    }

}
