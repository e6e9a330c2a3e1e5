/*
 * Dagger subcomponent for the scan-search feature, built from SearchModule and
 * DocumentHostRouterProxyModule under PerFeaturLayerScope. Its factory takes the
 * ViewModelStoreOwner and Fragment as bound instances. The resulting component injects both
 * ScanSearchFragment and SearchResultWindowContentFragment.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan_search.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.Subcomponent

import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.view.ScanSearchFragment
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.view.SearchResultWindowContentFragment

@PerFeaturLayerScope
@Subcomponent(
    modules = [SearchModule::class, DocumentHostRouterProxyModule::class]
)
internal interface SearchComponent {

    @Subcomponent.Factory
    fun interface Factory {

        /**
         * The owner passed here decides where the view model is stored; ScanSearchFragment passes
         * its parent fragment, not itself.
         */
        fun create(
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance fragment: Fragment
        ): SearchComponent
    }

    fun inject(fragment: ScanSearchFragment)

    fun inject(fragment: SearchResultWindowContentFragment)
}
