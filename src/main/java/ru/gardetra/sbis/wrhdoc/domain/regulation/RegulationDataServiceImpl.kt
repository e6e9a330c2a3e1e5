/*
 * Wraps the generated IRegulation controller in RxJava types and relays its data-refresh
 * notifications. Each public method defers the blocking controller call into Single.fromCallable,
 * so nothing runs until subscription, and the work runs on whatever scheduler the caller applies.
 * Results are converted to presentation models through RegulationMapper. The controller is
 * obtained lazily, and the same initializer subscribes refreshCallback, which pushes every payload
 * into eventSubject; events therefore flow only after some list or refresh call has first touched
 * the regulation property.
 */
package ru.gardetra.sbis.wrhdoc.domain.regulation

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationCallback
import ru.gardetra.sbis.regulation.generated.IRegulation
import ru.gardetra.sbis.regulation.generated.ListResultOfRegulationMapOfStringString
import ru.gardetra.sbis.regulation.generated.RefreshEventPayload
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.RegulationFilter

class RegulationDataServiceImpl : RegulationDataService {

    /**
     * The initializer runs on first access, after construction, so refreshCallback is already set
     * when it subscribes; the default synchronized lazy means the subscription is made once.
     */
    private val regulationLazy: Lazy<IRegulation> = lazy {
        val regulation = IRegulation.instance()
        refreshSubscription = regulation.dataRefreshed().subscribe(refreshCallback)
        return@lazy regulation
    }
    private val regulation: IRegulation get() = regulationLazy.value
    /**
     * A PublishSubject keeps no history: subscribers get only events raised after they subscribe.
     */
    private val eventSubject = PublishSubject.create<RefreshEventPayload>()
    private val refreshCallback = object : DataRefreshedIRegulationCallback() {
        override fun onEvent(param: RefreshEventPayload) {
            eventSubject.onNext(param)
        }
    }
    /**
     * Holds the handle returned by the controller subscription for as long as this service lives.
     */
    private var refreshSubscription: Subscription? = null

    private fun listRegulations(filter: RegulationFilter): ListResultWrapper<Regulation> {
        return RegulationMapper.toPresentation(regulation.list(RegulationMapper.toController(filter)))
    }

    private fun refreshRegulations(filter: RegulationFilter): ListResultWrapper<Regulation> {
        return RegulationMapper.toPresentation(regulation.refresh(RegulationMapper.toController(filter)))
    }

    private fun listByDocTypes(
        docTypes: Set<String>,
        visualRepresentations: Set<UUID>?,
        notVisualRepresentations: Set<UUID>?
    ): ListResultOfRegulationMapOfStringString {

        // Built directly instead of through RegulationMapper, so search text, uuids and branch
        // stay unset; null representation sets become empty lists.
        val filter = ru.gardetra.sbis.regulation.generated.RegulationFilter()
        filter.docTypes = ArrayList(docTypes)
        filter.visualRepresentations = ArrayList(visualRepresentations ?: emptySet())
        filter.notVisualRepresentations = ArrayList(notVisualRepresentations ?: emptySet())
        // Excludes folder entries so only regulations themselves are returned.
        filter.withoutFolders = true
        // Не загружаем неактивные регламенты
        filter.withoutInactive = true
        return regulation.list(filter)
    }

    override fun listRx(filter: RegulationFilter): Single<ListResultWrapper<Regulation>> {
        return Single.fromCallable { listRegulations(filter) }
    }

    override fun refreshRx(filter: RegulationFilter): Single<ListResultWrapper<Regulation>> {
        return Single.fromCallable { refreshRegulations(filter) }
    }

    override fun regulationsByDocType(
        docTypes: Set<String>,
        visualRepresentations: Set<UUID>?,
        notVisualRepresentations: Set<UUID>?
    ): Single<ListResultWrapper<Regulation>> {
        // The controller call runs inside fromCallable; conversion happens in map on the emitted
        // result.
        return Single.fromCallable { listByDocTypes(docTypes, visualRepresentations, notVisualRepresentations) }
            .map { RegulationMapper.toPresentation(it) }
    }

    override fun subscribeDataRefreshEvents(): Observable<Boolean> {
        // The payload is discarded; each refresh becomes a single true.
        return eventSubject.map { true }
    }
}
