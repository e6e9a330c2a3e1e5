/*
 * Lets the lifecycle library build the document list view model with the repositories, strings and
 * providers it needs. The factory only stores these and passes them to the view model's
 * constructor each time create is called.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.inout.decl.InOutPermissionRepository
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.counterProvider.InOutDocumentCounterProvider
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutErrorsStrings
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutMenuStrings
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterRepository
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFolderRepository
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFoldersProviderImpl

/**
 * The fields are listed in a different order from the constructor's parameters, so when adding a
 * dependency, check its place in the call inside create.
 */
internal class InOutDocumentListViewModelFactory(
    private val inOutRepository: InOutRepository,
    private val registryType: RegistryType,
    private val inOutMenuStrings: InOutMenuStrings,
    private val inOutErrorsStrings: InOutErrorsStrings,
    private val inOutFilterRepository: InOutFilterRepository,
    private val inOutFolderRepository: InOutFolderRepository,
    private val inOutFoldersProviderImpl: InOutFoldersProviderImpl,
    private val inOutDocumentCounterProvider: InOutDocumentCounterProvider,
    private val inOutPermissionChecker: InOutPermissionRepository
) : ViewModelProvider.Factory {
    /**
     * create ignores modelClass and always builds InOutDocumentListViewModel. Because the cast to
     * T is unchecked, asking for any other class does not fail here. It fails later, where the
     * caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = InOutDocumentListViewModel(
        inOutRepository, registryType, inOutFilterRepository, inOutMenuStrings, inOutErrorsStrings,
        inOutFolderRepository, inOutFoldersProviderImpl, inOutDocumentCounterProvider, inOutPermissionChecker
    ) as T
}
