/*
 * Implements the document list module contract, turning a document type into the fragment that
 * shows that type's document list.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocType
import ru.gardetra.sbis.wrhdoc.presentation.list.view.fragment.DocumentListFragment

/** Реализация модуля по списку документов. */
class DocumentListModule : DocumentListModuleContract {

    /**
     * Delegates to the fragment's newInstance factory and passes the document type through
     * unchanged.
     */
    override fun createListFragment(docType: DocType): Fragment = DocumentListFragment.newInstance(docType)

}
