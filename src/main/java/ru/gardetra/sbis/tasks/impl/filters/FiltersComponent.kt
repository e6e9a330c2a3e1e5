/*
 * Dagger graph for the filter screen: it takes bindings from TasksComponent and FiltersModule and
 * exposes the date picker feature and FiltersViewModel. The factory binds the fragment, the
 * registry type, the starting filter groups and the current folder UUID as instances, so any class
 * in the graph can inject them. The folder UUID is qualified by CURRENT_FOLDER_UUID, so an
 * injection site must use the same name.
 */
package ru.gardetra.sbis.tasks.impl.filters

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.impl.TasksComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Компонент экрана фильтрации.
 */
@ScreenScope
@Component(
    modules = [FiltersModule::class],
    dependencies = [TasksComponent::class],
)
/**
 * ScreenScope bindings are shared within one component instance, so each create call builds a
 * fresh set. registryType and currentFolderUuid may be null, so injection sites must take them as
 * nullable types.
 */
internal interface FiltersComponent {

    /**
     * Фича выбора дат.
     */
    val datePickerFeature: DatePickerFeature

    /**
     * Модель представления экрана фильтрации.
     */
    val filtersViewModel: FiltersViewModel

    /**
     * Фабрика компонента [FiltersComponent].
     */
    @Component.Factory
    interface Factory {

        /** @SelfDocumented */
        fun create(
            /** @SelfDocumented */
            tasksComponent: TasksComponent,

            /** @SelfDocumented */
            @BindsInstance fragment: FiltersFragment,

            /** @SelfDocumented */
            @BindsInstance registryType: RegistryType?,

            /** @SelfDocumented */
            @BindsInstance filterGroups: List<FilterGroup>,

            /** UUID текущей выбранной папки. */
            @BindsInstance @Named(CURRENT_FOLDER_UUID)
            currentFolderUuid: UUID?
        ): FiltersComponent
    }

    /** @SelfDocumented */
    companion object {

        /** @SelfDocumented */
        const val CURRENT_FOLDER_UUID = "FILTERS_COMPONENT_CURRENT_FOLDER_UUID"

        /** @SelfDocumented */
        const val UNIQUE_HOST_KEY = "FILTERS_COMPONENT_UNIQUE_HOST_KEY"
    }
}
