/*
 * Dagger module for the folder screen that turns the fragment's arguments into a FoldersViewModel.
 * It derives a per-user key from the host key, builds a factory from the fragment's registry type,
 * owner face and selected folder, and gets the view model from the fragment's ViewModelStore under
 * that key.
 */
package ru.gardetra.sbis.tasks.impl.folders

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Module
internal class FoldersModule {

    @Provides
    @Named("FOLDERS_COMPONENT_UNIQUE_HOST_KEY")
    @ScreenScope
    fun provideUniqueKey(
        @Named("TASKS_COMPONENT_UNIQUE_HOST_KEY") uniqueHostKey: String,
        userOfEnvironment: UserOfEnvironment
    ): String {
        // For example, host key "H" and face UUID U give "H|U|FOLDERS". This keeps view models for
        // different faces apart in the same store.
        return "$uniqueHostKey|${userOfEnvironment.faceUuid}|FOLDERS"
    }

    @Provides
    @ScreenScope
    fun provideFoldersViewModel(
        fragment: FoldersFragment,
        factory: FoldersViewModelFactory,
        @Named("FOLDERS_COMPONENT_UNIQUE_HOST_KEY") uniqueHostKey: String,
    ): FoldersViewModel {
        // The keyed get returns the existing view model stored under this key if there is one, and
        // only otherwise creates one through the factory.
        return ViewModelProvider(fragment, factory).get(uniqueHostKey, FoldersViewModel::class.java)
    }

    @Provides
    @ScreenScope
    fun provideFoldersViewModelFactory(
        fragment: FoldersFragment,
        foldersRepository: FoldersRepository,
    ): FoldersViewModelFactory {
        // The fragment's properties read its arguments, so Creator must have set them before this
        // is resolved.
        return FoldersViewModelFactory(
            FoldersRepository.ListUpdatesArgs.ForMovingToFolder(
                fragment.selectedFolderOwnerFaceUuid,
                fragment.registryType,
            ),
            foldersRepository,
            fragment.selectedFolderUuid,
        )
    }
}
