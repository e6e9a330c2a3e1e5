/*
 * Provides the filter view model and its inputs for the filter screen's scope. The factory gathers
 * the user's face UUID, registry type, current filters, folder UUID, a localized "not specified"
 * string, the pixel size of a medium profile photo and the repository. The view model is fetched
 * from the fragment's store under a key that combines the host key and the user.
 */
package ru.gardetra.sbis.tasks.impl.filters

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Module
internal class FiltersModule {

    @Provides
    @ScreenScope
    fun provideFiltersViewModel(
        fragment: FiltersFragment,
        factory: FiltersViewModelFactory,
        @Named("FILTERS_COMPONENT_UNIQUE_HOST_KEY") uniqueHostKey: String
    ): FiltersViewModel = ViewModelProvider(fragment, factory).get(uniqueHostKey, FiltersViewModel::class.java)

    @Provides
    @ScreenScope
    fun provideFiltersViewModelFactory(
        fragment: FiltersFragment,
        userOfEnvironment: UserOfEnvironment,
        folderType: RegistryType?,
        currentFilters: List<FilterGroup>,
        @Named("FILTERS_COMPONENT_CURRENT_FOLDER_UUID") currentFolderUuid: UUID?,
        filtersRepository: FiltersRepository
    ): FiltersViewModelFactory {
        // requireContext throws unless the fragment is attached when the component provides this.
        val context = fragment.requireContext()
        return FiltersViewModelFactory(
            ownerFaceUuid = userOfEnvironment.faceUuid,
            registryType = folderType,
            currentFilters = currentFilters,
            selectedUuid = currentFolderUuid,
            notSpecifiedString = context.getString(R.string.tasks_impl_filter_item_term_missing),
            widthPx = context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_medium_size),
            filtersRepository = filtersRepository
        )
    }

    @Provides
    @Named("FILTERS_COMPONENT_UNIQUE_HOST_KEY")
    @ScreenScope
    fun provideUniqueKey(@Named("TASKS_COMPONENT_UNIQUE_HOST_KEY") uniqueHostKey: String, userOfEnvironment: UserOfEnvironment): String =
        "$uniqueHostKey|${userOfEnvironment.faceUuid}|FILTERS"
}
