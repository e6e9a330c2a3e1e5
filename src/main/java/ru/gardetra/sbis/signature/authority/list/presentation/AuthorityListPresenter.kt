/*
 * Builds the authority list for either the "trusted to me" view or one contractor's view, then
 * pushes it to the state emitter as a single section. Loads run through the interactor on the io
 * scheduler, map results to binding items, and land in applyModel on the main thread. applyModel
 * merges each result with lastModel, so a partial reload keeps the parts it did not fetch and
 * keeps the expansion state. Each event from the interactor's refresh-event stream re-registers
 * the data-refresh callback and triggers a plain reload; callback events trigger targeted refresh
 * loads. dispose() stops the callback and every Rx subscription, so it should be called when the
 * presenter is no longer needed.
 */
package ru.gardetra.sbis.signature.authority.list.presentation

import androidx.annotation.MainThread
import dagger.Reusable
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.collections.emptyList
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.cryptography.generated.DataRefreshedSignatureAuthorityApiCallback
import ru.gardetra.sbis.cryptography.generated.DataRefreshedSignatureAuthorityApiEvent
import ru.gardetra.sbis.cryptography.generated.ListResultOfSignatureAuthorityModelMapOfStringString
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityFilter
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.base.presentation.createItem
import ru.gardetra.sbis.signature.authority.base.presentation.headerItem
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListState.Completed
import ru.gardetra.sbis.signature.authority.details.ExistingAuthorityParams
import ru.gardetra.sbis.signature.authority.list.component.AuthorityListStateEmitter
import ru.gardetra.sbis.signature.authority.list.component.SignatureAuthorityListType
import ru.gardetra.sbis.signature.authority.list.component.SignatureAuthorityListType.Contractor
import ru.gardetra.sbis.signature.authority.list.component.SignatureAuthorityListType.ToMe
import ru.gardetra.sbis.signature.authority.list.domain.AuthorityListInteractor
import ru.gardetra.sbis.signature.authority.list.domain.AuthorityValidityType
import ru.gardetra.sbis.signature.authority.list.domain.AuthorityValidityType.ACTUAL
import ru.gardetra.sbis.signature.authority.list.domain.AuthorityValidityType.ANY
import ru.gardetra.sbis.signature.authority.list.domain.isIncludesActual
import ru.gardetra.sbis.signature.authority.list.domain.isIncludesOutdated
import ru.gardetra.sbis.signature.authority.list.presentation.data.ActiveAuthoritiesHeaderData
import ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListExpandedState
import ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData
import ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListModel
import ru.gardetra.sbis.signature.authority.list.presentation.data.NoActiveAuthoritiesData
import ru.gardetra.sbis.signature.authority.list.presentation.data.OutdatedAuthoritiesHeaderData
import ru.gardetra.sbis.signature.authority.list.presentation.data.orDefault
import ru.gardetra.sbis.signature.authority.list.presentation.data.revert
import ru.gardetra.sbis.signature.authority.list.presentation.mapper.AuthorityListVMMapper
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouter
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesRequest.AllUnused

/** Начальные данные для отображения списка полномочий. */
internal val emptyAuthorityItems = emptyList<BindingItem<AuthorityListItemData>>()

/** Пустой результат операции разворачивания списка полномочий. */
internal val defaultExpandedState = AuthorityListExpandedState()

/**
 * Presenter to manage authorities list.
 *
 */
@Reusable
internal class AuthorityListPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val interactor: AuthorityListInteractor,
    private val vmMapper: AuthorityListVMMapper,
    private val listStateEmitter: AuthorityListStateEmitter,
    private val router: AuthorityListRouter,
    private val listType: SignatureAuthorityListType
) {

    // The last merged model that was shown; it stays null until the first applyModel, and while it
    // is null a contractor load fetches both halves; toggling and revoke-all read it.
    private var lastModel: AuthorityListModel? = null
    // Set only by data-refresh callbacks, never by reload(); isSyncedAtLeastOnce becomes true only
    // once both this flag and outdatedLoaded are set.
    private var actualLoaded = false
    private var outdatedLoaded = false
    // Handle for the currently registered refresh callback; it is replaced on each new refresh
    // event so that only one callback stays enabled.
    private var dataRefreshSubscription: Subscription? = null
    // Holds every Rx subscription, including the one made in init; dispose() clears them all, and
    // RxJava disposes anything added after that right away.
    private val disposables = CompositeDisposable()

    init {
        // Each emitted event first swaps in a new data-refresh callback and then reloads the list
        // with the non-refresh source.
        interactor.onDataRefreshSignatureAuthorityEvent()
            .subscribe {
                subscribeToDataRefresh(it)
                reload()
            }
            .storeIn(disposables)
    }

    private fun subscribeToDataRefresh(event: DataRefreshedSignatureAuthorityApiEvent) {
        // The previous callback is disabled before being replaced, so events from an older
        // subscription stop arriving.
        dataRefreshSubscription?.disable()
        dataRefreshSubscription = event.subscribe(object : DataRefreshedSignatureAuthorityApiCallback() {
            // The callback may be invoked off the main thread; wrapping the work in a Completable
            // subscribed on the main thread runs handleDataRefreshed there, as its annotation
            // requires.
            override fun onEvent(param: HashMap<String, String>) {
                disposables.add(
                    Completable.fromAction { handleDataRefreshed(param) }
                        .subscribeOn(AndroidSchedulers.mainThread()).subscribe()
                )
            }
        })
            ?.apply { enable() }
    }

    @MainThread
    private fun reload() {
        // A ToMe list loads in one query; a Contractor list loads both halves with ANY validity,
        // using list rather than refresh.
        when (val type = listType) {
            is ToMe -> loadToMeAuthorities(refresh = false)
            is Contractor -> loadAuthorities(
                contractorId = type.contractorFaceId,
                validityType = ANY,
                refresh = false
            )
        }
    }

    @MainThread
    private fun handleDataRefreshed(params: HashMap<String, String>) {
        // A missing key gives null, meaning the event may concern either list; String.toBoolean
        // yields true only for "true" in any letter case, and false for any other value.
        val isTrustedToMe = params["IsTrustedToMe"]?.toBoolean()
        when (val type = listType) {
            is ToMe -> {
                // The ToMe list ignores only events marked explicitly not trusted to me; for
                // example, "True" or a missing key both reload it.
                if (isTrustedToMe != false) {
                    actualLoaded = true
                    outdatedLoaded = true
                    // One ToMe load covers everything, so both sync flags are set together.
                    loadToMeAuthorities(refresh = true)
                }
            }
            is Contractor -> {
                // The Contractor list ignores only events explicitly marked as trusted to me.
                if (isTrustedToMe != true) {
                    // IsActual "true" selects ACTUAL, any other present value selects OUTDATED,
                    // and a missing key selects ANY.
                    val validity = params["IsActual"]
                        ?.toBoolean()
                        ?.let { actualCandidate ->
                            if (actualCandidate) ACTUAL else AuthorityValidityType.OUTDATED
                        }
                        ?: ANY
                    // The flags only accumulate: an ACTUAL event and a later OUTDATED event
                    // together make the list count as synced.
                    actualLoaded = actualLoaded || validity.isIncludesActual
                    outdatedLoaded = outdatedLoaded || validity.isIncludesOutdated
                    loadAuthorities(
                        contractorId = type.contractorFaceId,
                        validityType = validity,
                        refresh = true
                    )
                }
            }
        }
    }

    @MainThread
    private fun loadToMeAuthorities(refresh: Boolean) {
        val filter = SignatureAuthorityFilter().apply {
            trustedToMe = true
        }
        // Both sources take the filter and return a Single; refresh is used for callback-driven
        // loads, and list for reload().
        val source = if (refresh) interactor::refresh else interactor::list
        // The whole result becomes the actual part; the outdated part keeps createModel's default
        // empty list, which applyModel replaces with the previous outdated part, and that part is
        // always empty for this list type.
        disposables.add(
            source(filter)
                .map { createModel(mapToItems(it)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::applyModel) { /* A failed load keeps the list shown last. */ }
        )
    }

    @MainThread
    private fun loadAuthorities(
        contractorId: Long,
        validityType: AuthorityValidityType,
        refresh: Boolean
    ) {
        val dataSource = if (refresh) interactor::refresh else interactor::list

        // These are null only before the first applyModel, which forces the first contractor load
        // to fetch both halves whatever validityType says.
        val currentActual = lastModel?.actual
        val currentOutdated = lastModel?.outdated
        // A half that is not fetched is represented by the emptyAuthorityItems instance, so
        // applyModel keeps what was shown before for that half.
        val actualSource = if (currentActual == null || validityType.isIncludesActual) {
            dataSource(createFilter(contractorId, actual = true))
                .map(::mapToItems)
        } else {
            Single.just(emptyAuthorityItems)
        }
        val outdatedSource = if (currentOutdated == null || validityType.isIncludesOutdated) {
            dataSource(createFilter(contractorId, actual = false))
                .map(::mapToItems)
        } else {
            Single.just(emptyAuthorityItems)
        }
        // zip waits for both halves; if either one fails, the whole load fails and nothing is
        // applied.
        disposables.add(
            Single.zip(actualSource, outdatedSource, ::createModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::applyModel) { /* A failed load keeps the list shown last. */ }
        )
    }

    @MainThread
    private fun applyModel(model: AuthorityListModel) {
        // Sentinel instances mean the part was not reloaded, so the previous one is kept
        val actual = when {
            // With no previous model, a skipped half shows as empty.
            model.actual === emptyAuthorityItems -> lastModel?.actual ?: emptyList()
            else -> model.actual
        }
        val outdated = when {
            model.outdated === emptyAuthorityItems -> lastModel?.outdated ?: emptyList()
            else -> model.outdated
        }
        val expandedState = when {
            // Loads always pass defaultExpandedState through createModel, so the expansion chosen
            // by the user survives reloads.
            model.expandedState === defaultExpandedState -> lastModel?.expandedState.orDefault()
            else -> model.expandedState
        }
        val listModel = AuthorityListModel(actual, outdated, expandedState)
        // The merged model, not the raw load result, becomes the base for the next partial load,
        // toggle or revoke-all.
        lastModel = listModel
        val section = when (val type = listType) {
            is ToMe -> createToMeSection(listModel)
            is Contractor -> createContractorSection(listModel, type)
        }
        // hasAuthorities is computed from the merged lists, so a half that was skipped but shown
        // earlier still counts.
        listStateEmitter.sendListState(
            Completed(
                listData = Sections(listOf(section)),
                isSyncedAtLeastOnce = actualLoaded && outdatedLoaded,
                hasAuthorities = actual.isNotEmpty() || outdated.isNotEmpty()
            )
        )
    }

    // The item click handler is passed to the mapper so that tapping an item opens its authority
    // screen through the router.
    private fun mapToItems(result: ListResultOfSignatureAuthorityModelMapOfStringString) =
        vmMapper.map(listType, result, ::onItemClick)

    // Serves both as the one-argument map in the ToMe load and as the two-argument zip function in
    // the contractor load.
    private fun createModel(
        actual: List<BindingItem<AuthorityListItemData>>,
        outdated: List<BindingItem<AuthorityListItemData>> = emptyList()
    ) =
        AuthorityListModel(actual, outdated, defaultExpandedState)

    // Filters by the single contractor id and by the actual flag, one filter for each half.
    private fun createFilter(contractorId: Long, actual: Boolean) = SignatureAuthorityFilter().apply {
        contractorIds = arrayListOf(contractorId)
        this.actual = actual
    }

    // The ToMe section shows a header and the actual items only when the actual list is not empty;
    // outdated items are never shown here, and an empty list gives an empty section.
    private fun createToMeSection(model: AuthorityListModel): Section {
        val items = ArrayList<Item<*, *>>()
        if (model.actual.isNotEmpty()) {
            items += headerItem(
                1,
                resourceProvider,
                R.string.signauth_to_me_authorities_header
            )
            items += model.actual
        }
        val options = Options(false)
        return Section(items, options)
    }

    private fun createContractorSection(model: AuthorityListModel, contractor: Contractor): Section {
        val items = ArrayList<Item<*, *>>()
        // With no active items, the header and the "no active" placeholder appear only in
        // single-certificate view or when outdated items exist; for example, a multi view with no
        // items at all yields an empty section.
        if (model.actual.isEmpty()) {
            if (contractor.isSingleCertificateView || model.outdated.isNotEmpty()) {
                items += createActiveAuthoritiesHeader(model.actual, contractor)
                items += createNoActiveAuthoritiesItem()
            }
        } else {
            items += createActiveAuthoritiesHeader(model.actual, contractor)
            items += model.actual
        }
        if (model.outdated.isNotEmpty()) {
            // The outdated header is always present when there are outdated items, but the items
            // themselves are added only while the state is expanded.
            items += createOutdatedAuthoritiesHeader(model.expandedState.isOutdatedExpanded)
            if (model.expandedState.isOutdatedExpanded) {
                items += model.outdated
            }
        }
        val options = Options(false, isSingleItemView = contractor.isSingleCertificateView)
        return Section(items, options)
    }

    private fun createActiveAuthoritiesHeader(
        list: List<BindingItem<AuthorityListItemData>>,
        contractor: Contractor
    ): Item<*, *> {
        return createItem(
            ActiveAuthoritiesHeaderData(
                title = resourceProvider.getString(
                    if (contractor.isSingleCertificateView) R.string.signauth_from_me_active_authorities_header_single else R.string.signauth_from_me_active_authorities_header_multi
                ),
                canRevokeAll = getUnusedAuthorityIds(list).isNotEmpty(),
                revokeAllClickHandler = ::onRevokeAllClick
            ),
            R.layout.signauth_active_authorities_header_item,
            options = ru.gardetra.sbis.list.view.item.Options(isExclusiveInSection = true)
        )
    }

    private fun createNoActiveAuthoritiesItem() = createItem(
        NoActiveAuthoritiesData(
            title = resourceProvider.getString(R.string.signauth_from_me_no_active_authorities_title),
            description = resourceProvider.getString(R.string.signauth_from_me_no_active_authorities_description)
        ),
        R.layout.signauth_no_active_authorities_item
    )

    private fun createOutdatedAuthoritiesHeader(expanded: Boolean): Item<*, *> {
        // Clicking the header flips the expansion through toggleOutdatedExpanded.
        return createItem(
            OutdatedAuthoritiesHeaderData(expanded),
            R.layout.signauth_outdated_authorities_header_item
        ) { toggleOutdatedExpanded() }
    }

    // Collects the ids of items whose isUsed is false; it is used both for the header flag and for
    // the revoke request.
    private fun getUnusedAuthorityIds(list: List<BindingItem<AuthorityListItemData>>) = list
        .mapNotNull { it.data.takeIf { authorityData -> !authorityData.isUsed }?.id }

    private fun onItemClick(data: AuthorityListItemData) {
        router.showAuthorityScreen(ExistingAuthorityParams(data.id))
    }

    private fun toggleOutdatedExpanded() {
        // Re-applies the last model with the reverted expansion state, which rebuilds and re-emits
        // the section without loading anything; a missing model is reported through
        // handleException instead of being thrown.
        lastModel
            ?.let { model -> applyModel(model.copy(expandedState = model.expandedState.revert())) }
            ?: CommonUtils.handleException(IllegalStateException("Unexpected null listModel"))
    }

    internal fun dispose() {
        // Disabling the callback before disposing keeps late refresh events from scheduling new
        // loads.
        dataRefreshSubscription?.disable()
        dataRefreshSubscription = null
        disposables.dispose()
    }

    internal fun refresh() {
        // Runs the same non-refresh load as an interactor event and leaves the sync flags
        // unchanged.
        reload()
    }

    private fun onRevokeAllClick() {
        // Uses the active items from the last shown model; nothing happens before the first model
        // is applied.
        lastModel?.let { model ->
            val request = AllUnused(getUnusedAuthorityIds(model.actual))
            router.showRevocationDialog(request)
        }
    }
}
