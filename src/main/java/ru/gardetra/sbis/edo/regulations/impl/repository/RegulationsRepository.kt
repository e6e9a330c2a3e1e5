/*
 * Streams lists of regulations from the IRegulation service as a Flow, and reads single
 * regulations by id. A list call builds one RegulationFilter from the injected constraints and the
 * request, subscribes to the service's data-refreshed events, then fetches the first list. Each
 * later event either emits an error or fetches again with the same filter. Both operations run on
 * Dispatchers.IO, and the subscription is disabled once the collector stops.
 */
package ru.gardetra.sbis.edo.regulations.impl.repository

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.edo.regulations.decl.RegulationExternalDocflowDirection
import ru.gardetra.sbis.edo.regulations.decl.RegulationPassageCreationMode
import ru.gardetra.sbis.edo.regulations.log
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationCallback
import ru.gardetra.sbis.regulation.generated.DocflowDirection
import ru.gardetra.sbis.regulation.generated.IRegulation
import ru.gardetra.sbis.regulation.generated.PassCreationMode
import ru.gardetra.sbis.regulation.generated.RefreshEventPayload
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.regulation.generated.RegulationFilter

/**
 * The service is taken from regulationLazy only on first use; a null constraint leaves its
 * matching filter field unset, so it does not narrow results.
 */
internal class RegulationsRepository @Inject constructor(
    private val regulationLazy: Lazy<IRegulation>,
    @Named("visual_representations_di_param")
    private val visualRepresentations: List<UUID>?,
    @Named("excluded_visual_representations_di_param")
    private val excludedVisualRepresentations: List<UUID>?,
    private val externalDocflowDirections: Set<RegulationExternalDocflowDirection>?,
    private val passageCreationModes: Set<RegulationPassageCreationMode>?
) {

    /**
     * Combines the fixed constraints with the per-request folder, document types and search text.
     */
    private fun buildFilter(
        request: ListRequest
    ): RegulationFilter = RegulationFilter().also { filter ->
        filter.withoutInactive = true
        // The lists are copied into new ArrayLists rather than assigned directly.
        visualRepresentations?.let { filter.visualRepresentations = ArrayList(it) }
        excludedVisualRepresentations?.let { filter.notVisualRepresentations = ArrayList(it) }
        filter.docTypes = ArrayList(request.docTypes)
        filter.branch = request.folderId
        filter.search = request.search
        // Root mode is on only when there is no search text, so a search is not limited to the
        // root.
        filter.root = request.search.isNullOrEmpty()
        externalDocflowDirections?.let { passDirections ->
            filter.externalDocflowDirection = passDirections.map { direction ->
                when (direction) {
                    RegulationExternalDocflowDirection.NONE -> DocflowDirection.NONE
                    // OUTGOING maps to the service's OUTCOMING value; the other directions keep
                    // their names.
                    RegulationExternalDocflowDirection.OUTGOING -> DocflowDirection.OUTCOMING
                    RegulationExternalDocflowDirection.INCOMING -> DocflowDirection.INCOMING
                    RegulationExternalDocflowDirection.BOTH -> DocflowDirection.BOTH
                }
            }.toHashSet()
        }
        passageCreationModes?.let { passModes ->
            filter.creationMode = passModes.map { mode ->
                when (mode) {
                    RegulationPassageCreationMode.MANUAL -> PassCreationMode.MANUAL
                    RegulationPassageCreationMode.ELECTRONIC -> PassCreationMode.ELECTRO
                    RegulationPassageCreationMode.BOTH -> PassCreationMode.BOTH
                }
            }.toHashSet()
        }
    }

    /**
     * Получить список нормативно-справочных документов.
     *
     * @param request параметры загрузки
     * @return список НСИ
     */
    suspend fun list(request: ListRequest): Flow<ListResult> = callbackFlow {
        // The producer scope's hash gives each collection its own tag, used only in log lines.
        val sessionId = hashCode()
        val filter = buildFilter(request)
        log("New list session $sessionId, filter - $filter")
        // Subscribing before the first list call means an event raised while that call runs still
        // reaches the channel.
        val subscription: Subscription = regulationLazy.value.dataRefreshed().subscribe(
            object : DataRefreshedIRegulationCallback() {
                override fun onEvent(param: RefreshEventPayload) {
                    param.errorStatus?.let { error ->
                        log("List session $sessionId, refresh error result $error")
                        // trySendBlocking can block the callback thread while the channel buffer
                        // is full.
                        trySendBlocking(ListResult.Error(error))
                    } ?: kotlin.run {
                        // The refresh runs synchronously on the callback thread, reusing the
                        // filter built for this session.
                        val refreshed = regulationLazy.value.refresh(filter).result
                        log("List session $sessionId, refresh success result size ${refreshed.size}")
                        trySendBlocking(ListResult.Success(refreshed))
                    }
                }
            }
        )
        // The first page is fetched after the subscription exists, on the IO dispatcher applied by
        // flowOn.
        val result = regulationLazy.value.list(filter).result
        log("List session $sessionId, list result size ${result.size}")
        val isEmpty = result.isEmpty()
        val isLoading = request.search.isNullOrEmpty()
        // With empty search text and no rows, nothing is sent yet, and the collector waits for a
        // refresh event; a non-empty search sends even an empty list.
        if (!isEmpty || !isLoading) {
            // Для пустого списка сразу отдадим всегда, если мы не в процессе лоадинга.
            send(ListResult.Success(result))
        }
        // Keeps the flow open until the collector cancels; disabling the subscription stops
        // further callbacks and sends.
        awaitClose {
            log("List session $sessionId closed")
            subscription.disable()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Получить нормативно-справочный документ.
     *
     * @param id идентификатор НСИ
     * @return нормативно-справочный документ
     */
    suspend fun read(id: UUID): Regulation? = withContext(Dispatchers.IO) {
        // The blocking service read is moved onto Dispatchers.IO; a missing regulation comes back
        // as null.
        regulationLazy.value.read(id)
    }
}
