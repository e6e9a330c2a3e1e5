/*
 * Dagger module that provides the screen-scoped side panel view model, its factory and the key
 * under which the view model is stored. The factory reads a string and a dimension from the
 * fragment's context, so the fragment must be attached when the component resolves it. The view
 * model is taken from the fragment's store under a key built from the tasks host key and the
 * user's face uuid, so each host and user pair gets its own instance.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/** Модуль di для зависимостей фрагмента репозитория модели. */
@Module
class SidePanelModule {

    /**
     * A keyed get returns the existing instance for the same key, so the view model survives
     * configuration changes of the fragment.
     */
    @Provides
    @ScreenScope
    fun provideSidePanelViewModel(
            fragment: SidePanelFragment,
            factory: SidePanelViewModelFactory,
            @Named("SIDE_PANEL_COMPONENT_UNIQUE_HOST_KEY") uniqueHostKey: String
    ): SidePanelViewModel = ViewModelProvider(fragment, factory).get(uniqueHostKey, SidePanelViewModel::class.java)

    @Provides
    @ScreenScope
    fun provideSidePanelViewModelFactory(
            fragment: SidePanelFragment,
            userOfEnvironment: UserOfEnvironment,
            sidePanelRepository: SidePanelRepository,
            foldersRepository: FoldersRepository
    ): SidePanelViewModelFactory {
        // requireContext throws if the fragment is not attached; the component is built in
        // onCreate, after attachment.
        val context = fragment.requireContext()
        val missingTerm = context.getString(R.string.tasks_impl_filter_item_term_missing)
        val photoSize = context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_medium_size)
        return SidePanelViewModelFactory(
            ownerFaceUuid = userOfEnvironment.faceUuid,
            notSpecifiedString = missingTerm,
            widthPx = photoSize,
            sidePanelRepository = sidePanelRepository,
            foldersRepository = foldersRepository
        )
    }

    /**
     * For example, host key "A" and face uuid "U" give "A|U|SIDE_PANEL".
     */
    @Provides
    @Named("SIDE_PANEL_COMPONENT_UNIQUE_HOST_KEY")
    @ScreenScope
    fun provideUniqueKey(
        @Named("TASKS_COMPONENT_UNIQUE_HOST_KEY") uniqueHostKey: String,
        userOfEnvironment: UserOfEnvironment
    ): String = "$uniqueHostKey|${userOfEnvironment.faceUuid}|SIDE_PANEL"
}
