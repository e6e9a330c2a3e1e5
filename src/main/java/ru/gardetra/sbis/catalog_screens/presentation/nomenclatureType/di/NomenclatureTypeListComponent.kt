/*
 * Declares the Dagger subcomponent for one level of the nomenclature type list, with the
 * per-feature-layer scope. Its builder takes the hosting fragment, the level's folder and the key
 * under which the level's view model is stored. The component then injects either theme variant of
 * the list fragment.
 */
package ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.view.NomenclatureTypeListFragmentDefault
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.view.NomenclatureTypeListFragmentRetail
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Компонент уровня справочника видов номенклатуры.
 */
@PerFeaturLayerScope
@Subcomponent(modules = [NomenclatureTypeListComponentModule::class])
internal interface NomenclatureTypeListComponent {

    /**
     * Both fragment variants are injected from the same graph, so they receive the same bindings.
     */
    fun inject(fragment: NomenclatureTypeListFragmentDefault)

    fun inject(fragment: NomenclatureTypeListFragmentRetail)

    @Subcomponent.Builder
    interface Builder {

        // The module uses this fragment as the store that holds the level's view model.
        @BindsInstance
        fun fragment(fragment: Fragment): Builder

        /** Папка уровня; null - корень справочника. */
        @BindsInstance
        fun parentFolder(parentFolder: NomenclatureTypeModel?): Builder

        /** Ключ модели уровня в хранилище моделей фрагмента. */
        @BindsInstance
        fun viewModelKey(viewModelKey: String): Builder

        // Dagger rejects build when a non-nullable bound instance such as fragment or viewModelKey
        // was never set.
        fun build(): NomenclatureTypeListComponent
    }
}
