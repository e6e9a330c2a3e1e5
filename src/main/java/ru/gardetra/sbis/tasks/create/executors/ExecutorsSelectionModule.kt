/*
 * Screen-scoped provider methods for the executor-selection component. They derive a view-model
 * key from the master key and choose the view-model factory setup from the contractor flag. The
 * view model is then obtained through ViewModelProvider on the fragment under that key. The
 * factory method also writes the department flag onto the selection manager that
 * ExecutorsSelectionDependencies later hands to the selector.
 */
package ru.gardetra.sbis.tasks.create.executors

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager
import ru.gardetra.sbis.tasks.create.executors.ExecutorsSelectionComponent.Companion.IS_CONTRACTOR_ONLY
import ru.gardetra.sbis.tasks.create.executors.ExecutorsSelectionComponent.Companion.IS_FOR_DEPARTMENT_OF_CURRENT_USER
import ru.gardetra.sbis.tasks.create.executors.ExecutorsSelectionComponent.Companion.UNIQUE_KEY
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Module
internal class ExecutorsSelectionModule {

    @Provides
    @ScreenScope
    @Named(UNIQUE_KEY)
    fun provideUniqueKey(uniqueMasterKey: String): String =
        "$uniqueMasterKey|EXECUTORS_VALIDATION"

    @Provides
    @ScreenScope
    fun provideSelectionViewModelFactory(
        presetExecutorsUuids: List<UUID>,
        @Named(IS_CONTRACTOR_ONLY) isContractorOnly: Boolean,
        @Named(IS_FOR_DEPARTMENT_OF_CURRENT_USER) isForDepartmentOfCurrentUser: Boolean,
        facesRepository: FacesRepository,
        executorsSelectionManager: ExecutorsSelectionManager
    ): ExecutorsSelectionViewModelFactory {
        // The contractor-only path passes no selection manager and leaves its flag untouched. The
        // other path sets the flag as a side effect, before the selector reads the manager.
        return if (isContractorOnly) {
            ExecutorsSelectionViewModelFactory(
                presetExecutorsUuids = presetExecutorsUuids,
                facesRepository = facesRepository,
                selectionManager = null
            )
        } else {
            executorsSelectionManager.isForDepartmentOfCurrentUser = isForDepartmentOfCurrentUser
            ExecutorsSelectionViewModelFactory(
                presetExecutorsUuids = presetExecutorsUuids,
                facesRepository = facesRepository,
                selectionManager = executorsSelectionManager
            )
        }
    }

    @Provides
    @ScreenScope
    fun provideSelectionViewModel(
        fragment: ExecutorsSelectionFragment,
        factory: ExecutorsSelectionViewModelFactory,
        @Named(UNIQUE_KEY) uniqueKey: String
    ): ExecutorsSelectionViewModel {
        // get returns the instance already stored under this key in the fragment's ViewModelStore,
        // if there is one. In that case the factory is used only when no instance exists yet.
        return ViewModelProvider(fragment, factory).get(uniqueKey, ExecutorsSelectionViewModel::class.java)
    }
}
