/*
 * Declares the Dagger subcomponent that injects DocumentFragment, combining the document module
 * with the data-service and host-router modules listed on it. The builder takes the fragment and
 * the four nullable launch arguments as bound instances. These reach the module's providers, where
 * the identifier or the new-document info decides which holder feature is created.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Subcomponent

import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocumentInfo
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsPreviewData

@Subcomponent(
    modules = [
        DocumentDiModule::class,
        DocumentDataServiceDiModule::class,
        DocumentHostRouterProxyModule::class
    ]
)
/**
 * Bindings marked with this scope in the listed modules are created once per built component and
 * shared by everything it injects.
 */
@PerFeaturLayerScope
internal interface DocumentComponent {

    fun inject(fragment: DocumentFragment)

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun with(fragment: Fragment): Builder

        // If this is null and newDocumentInfo is also null, the holder feature and document type
        // providers throw when they are first resolved.
        @BindsInstance
        fun documentIdentifier(documentIdentifier: DocumentIdentifier?): Builder

        @BindsInstance
        fun documentDetailsPreviewData(documentDetailsPreviewData: DocumentDetailsPreviewData?): Builder

        @BindsInstance
        fun newDocumentInfo(newDocumentInfo: NewDocumentInfo?): Builder

        @BindsInstance
        fun initParams(initParams: DocumentModuleContract.InitParams?): Builder

        fun build(): DocumentComponent
    }
}
