/*
 * Dagger subcomponent for the catalog list screen. Its builder binds the fragment and both
 * parameter objects as instances, and build() creates the component. inject() then fills a list
 * fragment whose model type is CatalogContract.ViewModel, while the accessor methods hand objects
 * from the same graph to code outside injection.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog.BarcodeReceiveHandler
import ru.gardetra.sbis.catalog.presentation.module.list.contract.CatalogContract
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Компонент Dagger списка каталога (папки и номенклатура).
 */
@Subcomponent(modules = [CatalogDiModule::class])
@PerFeaturLayerScope
interface CatalogComponent {

    fun routerNavigationEvent(): RouterNavigationEvent

    fun alertDialogInterface(): AlertDialogInterface

    /**
     * The return type is nullable, so callers must check for null before handling a scanned
     * barcode.
     */
    fun barcodeReceiveHandler(): BarcodeReceiveHandler?

    fun inject(fragment: BaseListFragment<CatalogContract.ViewModel>)

    /**
     * Строитель компонента: фрагмент, параметры данных и вида списка обязательны.
     */
    @Subcomponent.Builder
    interface Builder {

        // This fragment is the store owner that CatalogDiModule passes to ViewModelProvider, so
        // the list model lives as long as this fragment's model store.
        @BindsInstance
        fun with(fragment: Fragment): Builder

        @BindsInstance
        fun dataParams(params: CatalogFeature.CatalogListDataParams): Builder

        @BindsInstance
        fun viewParams(viewConfig: CatalogFeature.CatalogListViewConfig): Builder

        fun build(): CatalogComponent
    }
}
