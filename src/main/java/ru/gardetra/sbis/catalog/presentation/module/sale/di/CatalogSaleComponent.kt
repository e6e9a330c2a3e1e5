/*
 * Dagger subcomponent for the sale and reservation lists. Its builder binds the fragment, the data
 * parameters, the view config and a newCart flag. build() yields a component that injects either a
 * reservation fragment or a generic list fragment of the sale model type.
 */
package ru.gardetra.sbis.catalog.presentation.module.sale.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog.BarcodeReceiveHandler
import ru.gardetra.sbis.catalog.presentation.module.sale.contract.CatalogSaleContract
import ru.gardetra.sbis.catalog.presentation.module.sale.view.fragment.CatalogReservationFragment
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Компонент Dagger списков продажи и резерва.
 */
@Subcomponent(modules = [CatalogSaleDiModule::class])
@PerFeaturLayerScope
internal interface CatalogSaleComponent {

    /**
     * The result is nullable, so a caller must handle the case where no barcode handler is
     * provided.
     */
    fun barcodeReceiveHandler(): BarcodeReceiveHandler?

    fun inject(fragment: CatalogReservationFragment)

    fun inject(fragment: BaseListFragment<CatalogSaleContract.ViewModel>)

    /**
     * Строитель компонента: фрагмент, параметры данных и вида и признак нового чека обязательны.
     */
    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun with(fragment: Fragment): Builder

        @BindsInstance
        fun dataParams(params: CatalogFeature.CatalogListDataParams): Builder

        // This config also decides, in CatalogSaleDiModule, which router is provided under the
        // LOCAL_ROUTER qualifier.
        @BindsInstance
        fun viewConfig(config: CatalogFeature.CatalogListViewConfig): Builder

        // It is bound as an unqualified Boolean, so any other unqualified Boolean binding in the
        // same graph would make Dagger report a duplicate binding.
        @BindsInstance
        fun newCart(newCart: Boolean): Builder

        fun build(): CatalogSaleComponent
    }
}
