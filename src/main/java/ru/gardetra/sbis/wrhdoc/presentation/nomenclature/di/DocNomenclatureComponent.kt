/*
 * Builds the Dagger subcomponent for the nomenclature screen. The builder binds the InitParams,
 * the hosting Fragment and the starting DisplayMode into the graph. build() joins them with the
 * three listed modules, and inject() fills the fragment's @Inject members. Objects under
 * PerFeaturLayerScope live as long as one component instance.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Subcomponent

import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.DocNomenclatureFragment
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode

@PerFeaturLayerScope
@Subcomponent(
        modules = [
            DocNomenclatureDiModule::class,
            DocumentDataServiceDiModule::class,
            DocumentHostRouterProxyModule::class,
        ],
)
interface DocNomenclatureComponent {
    fun inject(fragment: DocNomenclatureFragment)

    /**
     * All three setters must be called before build(), because Dagger throws at build time when a
     * non-nullable bound instance is unset.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): DocNomenclatureComponent
        @BindsInstance
        fun initParams(params: DocNomenclatureContract.InitParams): Builder
        @BindsInstance
        fun with(fragment: Fragment): Builder
        @BindsInstance
        fun displayMode(displayMode: DisplayMode): Builder
    }
}
