/*
 * A Dagger subcomponent that builds the object graph for the document list screen and injects it
 * into DocumentListFragment. The caller binds the Application, the host Fragment and the DocType
 * through the builder, then calls build and inject, and the three modules draw on these bound
 * values.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.di

import android.app.Application
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocType
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule
import ru.gardetra.sbis.wrhdoc.presentation.list.view.fragment.DocumentListFragment

/**
 * Bindings that these modules do not provide, such as the data services requested by
 * DocumentListVMFactory, have to come from the parent component.
 */
@Subcomponent(
    modules = [
        DocumentListDiModule::class,
        DocumentDataServiceDiModule::class,
        DocumentHostRouterProxyModule::class
    ]
)
/**
 * Providers marked with this scope are created once per built component, so each new component
 * gets its own scoped instances.
 */
@PerFeaturLayerScope
interface DocumentListComponent {

    /**
     * Внедряет вью список документов [DocumentListFragment].
     */
    fun inject(fragment: DocumentListFragment)

    @Subcomponent.Builder
    interface Builder {

        /**
         * Устанавливает объект [Application]
         */
        @BindsInstance
        fun application(application: Application): Builder

        /**
         * Устанавливает объект [Fragment]
         */
        @BindsInstance
        fun with(containerFragment: Fragment): Builder
        /**
         * Устанавливает тип документа [DocType]
         */
        @BindsInstance
        fun docType(docType: DocType): Builder

        // All three @BindsInstance setters must be called before build, because Dagger throws
        // IllegalStateException for a non-nullable bound instance that was never set.
        fun build(): DocumentListComponent
    }

    /**
     * The provider in DocumentListDiModule and the constructor parameter of DocumentListVMFactory
     * both use this one constant, and Dagger matches the two only through it.
     */
    companion object {
        /**
         * Ключ для внедрения набора функциональных возможностей [AddDocNomenclatureFeature] по добавлению номенклатуры
         */
        const val DOCUMENT_LIST_ADD_DOC_NOMENCLATURE_FEATURE_NAMED_KEY = "DOCUMENT_LIST_ADD_DOC_NOMENCLATURE_FEATURE"
    }
}
