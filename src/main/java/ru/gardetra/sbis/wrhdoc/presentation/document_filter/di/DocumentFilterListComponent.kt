package ru.gardetra.sbis.wrhdoc.presentation.document_filter.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.DocumentFilterListFragment

/**
 * Компонент фильтра документов.
 */
@PerFeaturLayerScope
@Subcomponent(modules = [DocumentFilterListModule::class])
interface DocumentFilterListComponent {

    /**
     * Фабрика для компонента.
     */
    @Subcomponent.Factory
    interface Factory {
        /**
         * Создание компонента.
         */
        fun create(
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance compositeOptions: Set<DocumentFilterCompositeOption>,
            @BindsInstance syntheticOptions: Set<DocumentFilterSyntheticOption>,
            @BindsInstance params: DocumentFilterParams?
        ): DocumentFilterListComponent
    }

    /**
     * Внедрить зависимости в [fragment].
     */
    fun inject(fragment: DocumentFilterListFragment)
}
