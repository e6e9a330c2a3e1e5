/*
 * Declares the Dagger subcomponent for the units and packs screen. Its builder binds the hosting
 * fragment and the screen's start parameters, and the component injects both theme variants of the
 * screen fragment.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentDefault
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentRetail

/**
 * Компонент экрана единиц измерения и упаковок номенклатуры.
 */
@Subcomponent(modules = [UnitsNomenclatureDiModule::class])
internal interface UnitsNomenclatureComponent {

    fun inject(fragment: UnitsNomenclatureFragmentDefault)

    fun inject(fragment: UnitsNomenclatureFragmentRetail)

    @Subcomponent.Builder
    interface Builder {

        // The module uses this fragment's store to hold the screen's view model.
        @BindsInstance
        fun fragment(fragment: Fragment): Builder

        // Start parameters are available to anything in the graph that asks for them.
        @BindsInstance
        fun initParams(params: UnitsNomenclatureInitParams): Builder

        // Dagger rejects build when either bound value was never set.
        fun build(): UnitsNomenclatureComponent
    }
}
