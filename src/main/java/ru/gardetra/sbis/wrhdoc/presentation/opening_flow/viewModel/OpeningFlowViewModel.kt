/*
 * Runs the step-by-step "open a bottle or keg" flow as a state machine. startFlow stores the item
 * in the SavedStateHandle and sets the state to Started. A permanent observer on the state runs
 * processState, which either sends a navigation request for keg volume, weight, sell nomenclature
 * or price, or moves straight to the next state. Screens report back through the onReturn*
 * methods, which save the value on the io scheduler, publish NomenclatureChanged and set the next
 * state. ProcessedPrice and ProcessedWeight end the flow by publishing Finished and resetting.
 */
package ru.gardetra.sbis.wrhdoc.presentation.opening_flow.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerListResult
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerUiCode
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerUiParams
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlowModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.contract.OpeningFlowContract
import timber.log.Timber

/**
 * Вью-модель для флоу "открытие бутылки/бочки".
 */
internal class OpeningFlowViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val allDocumentsDataService: AllDocumentsDataService,
    private val docNomenclatureDataService: DocNomenclatureDataService
) : ViewModel(), OpeningFlowContract.ViewModel {

    /**
     * Carries both the input-screen requests and the published results, so the host sees every
     * step as a navigation event.
     */
    override val navigation = SingleLiveEvent<OpeningFlowContract.ModuleNavigation>()

    private val disposables = CompositeDisposable()
    /**
     * Every assignment to this value runs processState through stateObserver, so setting a state
     * is what moves the flow forward.
     */
    private val state = MutableLiveData<State>(State.NotStarted)
    /**
     * Held in a field so that onCleared can remove the same instance that init registered.
     */
    private val stateObserver = Observer(::processState)
    /**
     * Restored from saved state when the ViewModel is recreated and null until startFlow; each
     * step returns early while it is null.
     */
    private var nomenclature: NewDocNomenclature? = savedStateHandle[KEY_NOMENCLATURE]

    /**
     * A null price goes straight to ProcessedPrice, which finishes the flow. Otherwise the state
     * changes only in the success callback, after the price has been saved; a failure is only
     * logged.
     */
    override fun onReturnPrice(price: Double?) {
        when {
            price == null -> state.value = State.ProcessedPrice
            else -> updatePrice(price) {
                publishResult(OpeningFlowModuleContract.Result.NomenclatureChanged(it.uuid))
                state.value = State.ProcessedPrice
            }
        }
    }

    /**
     * The same pattern as the price step: a null result skips linking, and a selected item
     * advances the state only after the link and the rewrite succeed.
     */
    override fun onReturnSellNomenclature(result: CatalogItemData?) {
        if (result == null) {
            state.value = State.ProcessedSellNom
        } else {
            setSellLink(result.uuid) {
                publishResult(OpeningFlowModuleContract.Result.NomenclatureChanged(it.uuid))
                state.value = State.ProcessedSellNom
            }
        }
    }

    /**
     * A missing weight is saved as 1.0. ProcessedWeight is set at once, so Finished is published
     * before the asynchronous save can publish NomenclatureChanged.
     */
    override fun onReturnWeight(weight: Double?) {
        updateWeight(weight?.toDouble() ?: 1.0) {
            publishResult(OpeningFlowModuleContract.Result.NomenclatureChanged(it.uuid))
        }
        state.value = State.ProcessedWeight
    }

    /**
     * The state advances right away whether or not a volume was given; the pack update finishes
     * later on its own.
     */
    override fun onReturnKegVolume(volume: Double?) {
        if (volume != null) {
            updatePacks(volume) {
                publishResult(OpeningFlowModuleContract.Result.NomenclatureChanged(it.uuid))
            }
        }
        state.value = State.ProcessedVolume
    }

    /**
     * Setting Started runs processState immediately, which sends the first request or skips ahead.
     */
    override fun startFlow(nomenclature: NewDocNomenclature) {
        this.nomenclature = nomenclature
        savedStateHandle[KEY_NOMENCLATURE] = nomenclature
        state.value = State.Started
    }

    /**
     * Runs after the property initializers above, so the state and the restored nomenclature
     * already exist when the observer first receives NotStarted.
     */
    init {
        state.observeForever(stateObserver)
    }

    override fun onCleared() {
        super.onCleared()
        state.removeObserver(stateObserver)
        disposables.dispose()
    }

    private fun processState(state: State) {
        // Without a started item no state does anything. This also makes the initial NotStarted
        // dispatch a no-op.
        val currentNomenclature = nomenclature ?: return

        when (state) {
            State.NotStarted -> Unit
            State.Started -> when {
                // The keg volume is checked before the weight; an item that needs neither goes
                // straight to ProcessedVolume.
                currentNomenclature.isDraftBeer && currentNomenclature.needRequestKegVolume -> {
                    navigation.value = OpeningFlowContract.ModuleNavigation.RequestKegVolume(currentNomenclature)
                }
                currentNomenclature.needRequestWeight -> {
                    navigation.value = OpeningFlowContract.ModuleNavigation.RequestWeight(currentNomenclature)
                }
                else -> this.state.value = State.ProcessedVolume
            }
            State.ProcessedVolume -> when {
                // The sell nomenclature is requested only for draft beer that needs a fact model;
                // everything else skips to the price check.
                currentNomenclature.isDraftBeer && currentNomenclature.needRequestFactModel -> {
                    navigation.value = OpeningFlowContract.ModuleNavigation.RequestSellNomenclature(
                        currentNomenclature
                    )
                }
                else -> this.state.value = State.ProcessedSellNom
            }
            // The record is read again from storage because earlier steps may have changed its
            // price. The request still passes the item from startFlow.
            State.ProcessedSellNom -> readNomenclature {
                when {
                    (it.isDraftBeer || it.isStrongAlcohol) && (it.price == null || it.price == 0.0) -> {
                        navigation.value = OpeningFlowContract.ModuleNavigation.RequestPrice(currentNomenclature)
                    }
                    else -> this.state.value = State.ProcessedPrice
                }
            }
            State.ProcessedPrice -> finishFlow()
            State.ProcessedWeight -> finishFlow()
        }
    }

    /**
     * Setting NotStarted runs processState while nomenclature is still set, and that state does
     * nothing. The saved-state entry is left in place.
     */
    private fun finishFlow() {
        publishResult(OpeningFlowModuleContract.Result.Finished)
        state.value = State.NotStarted
        nomenclature = null
    }

    private fun publishResult(result: OpeningFlowModuleContract.Result) {
        navigation.value = OpeningFlowContract.ModuleNavigation.PublishResult(result)
    }

    /**
     * On a read error only Timber logs it, and onLoaded is never called.
     */
    private fun readNomenclature(onLoaded: (DocNomenclature) -> Unit) {
        val nomenclatureId = nomenclature ?: return

        docNomenclatureDataService
            .read(nomenclatureId.docNomenclatureId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onLoaded.invoke(it) },
                { Timber.e(it) }
            )
            .add(disposables)
    }

    /**
     * Converts litres to dekalitres, so a 50-litre keg becomes 5.0 packs, and passes isIncrease =
     * false to the service.
     */
    private fun updatePacks(liters: Double, countersLoaded: (DocNomenclature) -> Unit) {
        val nom = nomenclature ?: return
        val countOfPacks = liters / LITRES_IN_DEKALITRE

        docNomenclatureDataService
            .updateCountOfPacks(nom.docNomenclatureId, countOfPacks, isIncrease = false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { countersLoaded.invoke(it) },
                { Timber.e(it) }
            )
            .add(disposables)
    }

    private fun updatePrice(price: Double, priced: (DocNomenclature) -> Unit) {
        val nom = nomenclature ?: return
        // Reads the current record first, because a non-strong item's price depends on its fact
        // model capacity. For example, capacity 0.5 with an entry of 200 gives a price of 100.0.
        // If there is no fact model or capacity, the price becomes null.
        docNomenclatureDataService
            .read(nom.docNomenclatureId)
            .flatMap { docNom ->
                val newVolume = price

                // Для крепкого алкоголя значение берётся как есть, иначе умножается на ёмкость тары
                val newVolumeCl = if (nom.isStrongAlcohol) {
                    newVolume
                } else {
                    docNom.factModel?.capacity?.toDouble()?.let { capacity ->
                        capacity * newVolume
                    }
                }
                // Writes the derived value as both price and priceSum. sumByPrice multiplies it by
                // countOfPacks, treating a missing count as 0. The fact model keeps the raw
                // entered value.
                docNomenclatureDataService.updateNomenclature(
                    uuid = docNom.uuid,
                    nomenclatureName = docNom.name,
                    nomenclatureId = docNom.nomenclatureId,
                    price = newVolumeCl,
                    priceSum = newVolumeCl,
                    sumByPrice = newVolumeCl?.times(docNom.countOfPacks ?: 0.0),
                    dnFact = docNom.factModel?.copy(price = newVolume),
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { priced.invoke(it) },
                { Timber.e(it) }
            )
            .add(disposables)
    }

    private fun updateWeight(weight: Double, onSuccess: (DocNomenclature) -> Unit) {
        val nom = nomenclature ?: return
        val documentType = nom.documentIdentifier.documentType

        // The document's type chooses the service, and the weight goes through a scanner
        // UI_UPDATE_COUNT action for this document and line.
        val docDataService = allDocumentsDataService.getDocumentDataService(documentType)
        val params = ScannerUiParams().apply {
            act = ScannerUiCode.UI_UPDATE_COUNT
            docId = nom.documentIdentifier.docUUID
            docNomId = nom.docNomenclatureId
        }
        val listResult = ScannerListResult().apply { this.weight = weight }

        docDataService
            .scannerUserAction(params, listResult)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleScannerResult(onSuccess, it) },
                { Timber.e(it) }
            ).add(disposables)
    }

    /**
     * Only the first returned line is mapped; an empty list means onSuccess is never called.
     */
    private fun handleScannerResult(onSuccess: (DocNomenclature) -> Unit, result: ScannerListResult) {
        result
            .docNoms
            .firstOrNull()
            ?.let { DocNomenclatureMapper.convertNomenclature(it) }
            ?.let(onSuccess::invoke)
    }

    private fun setSellLink(nomId: UUID, linked: (DocNomenclature) -> Unit) {
        val nom = nomenclature ?: return

        // After linking, the record is rewritten with its own price, so sumByPrice is recalculated
        // as price times countOfPacks.
        docNomenclatureDataService.setSellLink(nom.docNomenclatureId, nomId)
            .flatMap { docNom ->
                docNomenclatureDataService.updateNomenclature(
                    uuid = docNom.uuid,
                    nomenclatureName = docNom.name,
                    nomenclatureId = docNom.nomenclatureId,
                    price = docNom.price,
                    priceSum = docNom.price,
                    sumByPrice = docNom.price?.times(docNom.countOfPacks ?: 0.0),
                    dnFact = docNom.factModel,
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { linked.invoke(it) },
                { Timber.e(it) })
            .add(disposables)
    }

    /**
     * Each Processed state names the step that just finished; processState turns it into the next
     * request or state.
     */
    private sealed class State {
        object NotStarted : State()
        object Started : State()
        object ProcessedVolume : State()
        object ProcessedSellNom : State()
        object ProcessedPrice : State()
        object ProcessedWeight : State()
    }

    companion object {

        /**
         * Divisor for turning the entered keg volume in litres into packs.
         */
        private const val LITRES_IN_DEKALITRE = 10.0
        /**
         * SavedStateHandle key that stores the item of the running flow.
         */
        private const val KEY_NOMENCLATURE = "nomenclature"
    }
}
