/*
 * Obtains a LinkedDocsComponentImpl kept in a ViewModelStoreOwner's store, building it only when
 * none exists there yet. Both methods share this path, so later calls with the same owner return
 * the first instance and ignore the new di.
 */
package ru.gardetra.sbis.edo.linked_docs.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponentFactory
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI

class LinkedDocsComponentFactoryImpl : LinkedDocsComponentFactory {

    override fun getOrCreateComponentForVMAdapter(
        storeOwner: ViewModelStoreOwner,
        di: LinkedDocsDI
    ): LinkedDocsComponentImpl = getOrCreateLinkedDocsComponent(
        storeOwner = storeOwner,
        di = di
    )

    override fun getOrCreateLinkedDocsComponent(
        storeOwner: ViewModelStoreOwner,
        di: LinkedDocsDI
    ): LinkedDocsComponentImpl = ViewModelProvider(
        storeOwner,
        object : ViewModelProvider.Factory {
            // The factory ignores modelClass; the cast holds because get requests only
            // LinkedDocsComponentImpl.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                LinkedDocsComponentImpl(storeOwner, di) as T
        })
        .get(LinkedDocsComponentImpl::class.java)
}
