/*
 * Declares the Dagger subcomponent that injects DocumentSelectionFilterFragment, using the di
 * package's DocNomFilterModule under PerFeaturLayerScope. Before build(), the builder must get
 * both the hosting Fragment and the DocNomFilterInitParams as bound instances.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view.DocumentSelectionFilterFragment
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterInitParams

/**
 * Даггер-компонент для фильтра документов/номенклатур
 */
@PerFeaturLayerScope
@Subcomponent(
    modules = [DocNomFilterModule::class]
)
internal interface DocNomFilterComponent {

    fun inject(fragment: DocumentSelectionFilterFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): DocNomFilterComponent

        // The fragment bound here becomes the ViewModelProvider owner in DocNomFilterModule.
        @BindsInstance
        fun with(fragment: Fragment): Builder

        // The view model factory receives these params.
        @BindsInstance
        fun initParams(initParams: DocNomFilterInitParams): Builder
    }
}
