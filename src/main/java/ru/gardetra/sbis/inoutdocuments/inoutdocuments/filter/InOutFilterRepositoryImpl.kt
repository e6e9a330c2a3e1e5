/*
 * Implements the repository by wrapping each request in a Single or Completable, so the work runs
 * when it is subscribed to, not when the method is called. Each request first picks the incoming
 * or outgoing tab's DocumentViewFilters from the registry type fixed at construction. It then
 * reads or resets that tab's filters.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import io.reactivex.Completable
import io.reactivex.Single
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.InOutDocumentFilter
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers.DocumentFilterMapper
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem
import ru.gardetra.sbis.mobile.document.view_filters.generated.DocumentViewFilters

/**
 * Репозиторий для фильтра входящих и исходящих документов.
 * Обеспечивает доступ к документным фильтрам и выпадашкам.
 */
internal class InOutFilterRepositoryImpl(private val registryType: RegistryType) :
    InOutFilterRepository {

    private val documentFilterMapper = DocumentFilterMapper()

    override fun getDocumentFilter(): Single<InOutDocumentFilter> {
        // Builds the document filter for the current tab and converts it to InOutDocumentFilter
        // with the mapper.
        return Single
            .fromCallable { documentFilterMapper.invoke(resolveViewFilters().getDocumentFilter(null, 10)) }
    }

    override fun getSelectedFiltersBrief(): Single<String> {
        return Single
            .fromCallable { resolveViewFilters().getSelectedFiltersBrief() }
    }



    override fun getViewFilters(uuid: UUID?): Single<ArrayList<ViewFilterItem>> {
        return Single
            .fromCallable {
                // A null uuid returns the tab's top-level filter list. Otherwise the items come
                // from loadMore on the filter with that uuid.
                if (uuid == null) {
                    resolveViewFilters().getViewFilters()
                } else {
                    resolveViewFilters().getViewFilter(uuid).loadMore()
                }
            }
    }

    override fun restoreViewFilters(): Completable =
        Completable.fromCallable {
            resolveViewFilters().restoreViewFilters()
        }

    private fun resolveViewFilters(): DocumentViewFilters {
        // The when is used as a value, so it must cover every registry type.
        return when (registryType) {
            RegistryType.INCOMING -> DocumentViewFilters.incomingDocumentsTab()
            RegistryType.OUTGOING -> DocumentViewFilters.outgoingDocumentsTab()
        }
    }
}
