/*
 * Dagger subcomponent in PerFeaturLayerScope for the discount-info screen. Its factory binds the
 * view model store owner and the screen's input parameters, and the subcomponent then injects the
 * fragment.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.view.DocNomDiscountInfoFragment

@Subcomponent(
    modules = [
        DocNomDiscountInfoComponentModule::class
    ]
)
@PerFeaturLayerScope
interface DocNomDiscountInfoComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Both arguments become injectable in this graph. The module uses the owner, and the view
         * model factory uses the data parameters.
         */
        fun create(
            @BindsInstance owner: ViewModelStoreOwner,
            @BindsInstance dataParams: DocNomDiscountInfoInputContract.DataParams
        ): DocNomDiscountInfoComponent
    }

    fun inject(fragment: DocNomDiscountInfoFragment)
}
