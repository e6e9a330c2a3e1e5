/*
 * Defines the Dagger subcomponent for the opening scan screen. It combines the screen's own module
 * with the document data service module, and it scopes bindings marked PerFeaturLayerScope to one
 * component instance. A component is built through Factory and is then used to inject an
 * OpeningScanFragment.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di

import android.app.Application
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.OpeningScanFragment

@Subcomponent(
    modules = [
        OpeningScanComponentModule::class,
        DocumentDataServiceDiModule::class
    ]
)
@PerFeaturLayerScope
internal interface OpeningScanComponent {

    fun inject(fragment: OpeningScanFragment)

    @Subcomponent.Factory
    interface Factory {
        // All four arguments become bindings. The module reads the fragment, store owner and
        // InitParams from them, and OpeningScanViewModelFactory reads the application and
        // InitParams.
        fun create(
            @BindsInstance fragmentApplication: Application,
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance fragment: OpeningScanFragment,
            @BindsInstance initParams: OpeningScanInputModuleContract.InitParams
        ): OpeningScanComponent
    }
}
