/*
 * Declares the scoped Dagger subcomponent for the nomenclature match screen. Its factory binds the
 * ViewModelStoreOwner and InitParams as instances, and the graph built from
 * DocNomenclatureMatchComponentModule then fills the fields of DocNomenclatureMatchFragment.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.DocNomenclatureMatchInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.view.DocNomenclatureMatchFragment

@PerFeaturLayerScope
@Subcomponent(modules = [DocNomenclatureMatchComponentModule::class])
internal interface DocNomenclatureMatchComponent {

    fun inject(fragment: DocNomenclatureMatchFragment)

    @Subcomponent.Factory
    interface Factory {

        // Both arguments become injectable; initParams supplies the document and nomenclature
        // identifiers that the module reads.
        fun create(
            @BindsInstance storeOwner: ViewModelStoreOwner,
            @BindsInstance initParams: DocNomenclatureMatchInputModuleContract.InitParams
        ): DocNomenclatureMatchComponent
    }
}
