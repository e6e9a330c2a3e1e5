/*
 * Supplies the document list screen's objects within ScreenScope: the counter provider chosen by
 * registry type, the view model factory and the view model, error and menu texts read from the
 * fragment's resources, and the passage component. Screen-level values flow into the factory, and
 * the view model is obtained through that factory. The registry type and the fragment must
 * therefore already be bound in the graph.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.inout.decl.InOutPermissionRepository
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentDependency
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.counterProvider.InOutDocumentCounterProvider
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.di.ScreenScope
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutErrorsStrings
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutMenuStrings
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterRepository
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFolderRepository
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFoldersProviderImpl

/**
 * Модуль зависимостей экрана списка документов.
 */
@Module
internal class InOutDocumentsListModule {

    @ScreenScope
    @Provides
    fun provideInOutDocumentCounterProvider(
        registryType: RegistryType,
        @Named("inDocumentCounterProvider")
        inDocumentCounterProvider: InOutDocumentCounterProvider,
        @Named("outDocumentCounterProvider")
        outDocumentCounterProvider: InOutDocumentCounterProvider
    ): InOutDocumentCounterProvider {
        // Exhaustive when over RegistryType: INCOMING yields the provider named
        // inDocumentCounterProvider and OUTGOING yields the one named outDocumentCounterProvider.
        // Adding an enum value makes this fail to compile until it is handled.
        return when(registryType) {
            RegistryType.INCOMING -> inDocumentCounterProvider
            RegistryType.OUTGOING -> outDocumentCounterProvider
        }
    }

    @ScreenScope
    @Provides
    fun provideInOutDocumentListViewModel(
        fragment: InOutDocumentListFragment,
        factory: InOutDocumentListViewModelFactory
    ): InOutDocumentListViewModel {
        // ViewModelProvider returns the instance already kept in the fragment's ViewModelStore
        // when there is one. The factory therefore runs only on first creation, and the same view
        // model survives a configuration change.
        return androidx.lifecycle.ViewModelProvider(fragment, factory)
            .get(InOutDocumentListViewModel::class.java)
    }

    @ScreenScope
    @Provides
    fun provideInOutDocumentListViewModelFactory(
        inOutRepository: InOutRepository,
        registryType: RegistryType,
        inOutFilterRepository: InOutFilterRepository,
        inOutMenuStrings: InOutMenuStrings,
        inOutErrorsStrings: InOutErrorsStrings,
        inOutFolderRepository: InOutFolderRepository,
        inOutFoldersProviderImpl: InOutFoldersProviderImpl,
        inOutDocumentCounterProvider: InOutDocumentCounterProvider,
        inOutPermissionChecker: InOutPermissionRepository
    ): InOutDocumentListViewModelFactory {
        // Arguments are positional and ordered differently from the parameters above, with the
        // strings before the filter repository. They must follow the factory constructor's order,
        // not this method's.
        return InOutDocumentListViewModelFactory(
            inOutRepository,
            registryType,
            inOutMenuStrings,
            inOutErrorsStrings,
            inOutFilterRepository,
            inOutFolderRepository,
            inOutFoldersProviderImpl,
            inOutDocumentCounterProvider,
            inOutPermissionChecker
        )
    }

    @ScreenScope
    @Provides
    fun provideInOutErrorsStrings(fragment: InOutDocumentListFragment): InOutErrorsStrings {
        // getString on a fragment needs it attached to a context, so these providers must be
        // called only after attachment.
        return fragment.run {
            val noNetworkError = getString(R.string.in_out_show_documents_no_network)
            val markReadError = getString(R.string.in_out_cannot_mark_read_error)
            val markUnreadError = getString(R.string.in_out_cannot_mark_unread_error)
            val deleteError = getString(R.string.in_out_cannot_delete_document)
            val somethingWentWrong = getString(R.string.in_out_something_went_wrong)

            // Named arguments pair each text with its field regardless of order; for example, the
            // unread error goes to unreadFailText.
            InOutErrorsStrings(
                noNetworkConnectionError = noNetworkError,
                readFailText = markReadError,
                deleteFailText = deleteError,
                unreadFailText = markUnreadError,
                defaultFailText = somethingWentWrong
            )
        }
    }

    @ScreenScope
    @Provides
    fun provideMenuStrings(fragment: InOutDocumentListFragment): InOutMenuStrings {
        return fragment.run {
            val read = getString(R.string.in_out_document_menu_read)
            val unread = getString(R.string.in_out_document_menu_unread)
            val execute = getString(R.string.in_out_document_menu_execute)
            val delete = getString(R.string.in_out_document_menu_delete)

            InOutMenuStrings(
                read = read,
                unread = unread,
                execute = execute,
                delete = delete
            )
        }
    }

    @ScreenScope
    @Provides
    fun providePassageComponent(
        fragment: InOutDocumentListFragment,
        passageDI: PassageDI,
        dependency: InOutDocumentDependency
    ): PassageComponent {
        // Creating or reusing the component is left to the dependency; ScreenScope keeps one
        // result per screen component.
        return dependency.getOrCreatePassageComponent(fragment, passageDI)
    }
}
