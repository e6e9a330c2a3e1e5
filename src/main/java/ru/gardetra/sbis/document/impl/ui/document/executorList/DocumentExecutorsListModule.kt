/*
 * Dagger module that supplies the executors screen at ScreenScope. The view model comes from
 * ViewModelProvider keyed to the fragment, so an instance already in the fragment's ViewModelStore
 * is reused. Otherwise the factory builds it from the faces repository, the document id in the
 * fragment's arguments, the activity status conductor and a photo size in pixels.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList

import androidx.annotation.Px
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.impl.DataSource
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Модуль для создания зависимостей экрана списка исполнителей.
 */
@Module
internal class DocumentExecutorsListModule {

    /** Создать ViewModel фрагмента. */
    @Provides
    @ScreenScope
    fun provideDocumentExecutorsListViewModel(
        fragment: DocumentExecutorsListFragment,
        factory: DocumentExecutorsListViewModelFactory
    ): DocumentExecutorsListViewModel = ViewModelProvider(fragment, factory)[DocumentExecutorsListViewModel::class.java]

    /** Создать фабрику ViewModel фрагмента. */
    @Provides
    @ScreenScope
    fun provideDocumentExecutorsListViewModelFactory(
        facesRepository: FacesRepository,
        fragment: DocumentExecutorsListFragment,
        activityStatusConductor: ActivityStatusConductor,
        @Named(PERSON_PHOTO_SIZE) @Px personPhotoSize: Int
    ) = DocumentExecutorsListViewModelFactory(facesRepository, fragment.documentExtId, activityStatusConductor, personPhotoSize)

    /** Получить репозиторий фейсов. */
    @Provides
    @ScreenScope
    fun provideFacesRepository(
        dataSources: DataSource.Set
    ) = dataSources.facesRepository

    /** Получить размер фото [personPhotoSize]. */
    @Provides
    @ScreenScope
    @Named(PERSON_PHOTO_SIZE)
    fun providePersonPhotoSize(fragment: DocumentExecutorsListFragment): Int {
        // Converts the dimension to whole pixels, matching the @Px Int the factory expects.
        return fragment.resources.getDimensionPixelSize(R.dimen.design_profile_sbis_person_view_photo_medium_inverted_size)
    }

    companion object Companion {

        /**
         * Qualifier name that ties the photo size provider to the factory parameter, so an
         * unrelated Int binding cannot be injected there.
         */
        const val PERSON_PHOTO_SIZE = "personPhotoSize"
    }
}
