/*
 * Holds the editable list of units and packs for one nomenclature item and hands the result back
 * when the user leaves the screen. Entries live in packsLiveData, keyed by Long: the base entry
 * sits under Long.MIN_VALUE, and every other entry gets an increasing id from IdGenerator, so
 * sorting by key gives the base first and then the rest in creation order. Three LiveData mappings
 * build the base row, the other rows and the base-removal flag from that map. Clicks and external
 * navigation events (chosen classifier, cancelled selection, changed units) change the map, and
 * screen changes go out through navigationEvents.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicLong
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.events.OnChangedPacksList
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.catalog_screens.data.toPacks
import ru.gardetra.sbis.catalog_screens.presentation.units.UnitsNomenclatureModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils

/**
 * Editing actions check the live changeMode.value, while the row mappings and onBackPress use
 * initParams.changeMode, which is fixed when the view model is created.
 */
internal class UnitsNomenclatureViewModel(
    private val initParams: UnitsNomenclatureInitParams,
    private val externalNavigationEvents: ExternalNavigationEvents
) : ViewModel(), UnitsNomenclatureContract.ViewModel, UnitsNomenclatureStore {

    override val basePacks: LiveData<UnitsNomenclatureViewState?>
    override val additionalPacks: LiveData<List<UnitsNomenclatureViewState>?>
    override val changeMode = MutableLiveData<Boolean>(initParams.changeMode)
    /**
     * True only when the init params set both changeMode and nomIsAccounting.
     */
    override val addMode = MutableLiveData<Boolean>(initParams.changeMode && initParams.nomIsAccounting)
    override val removeBaseUnits: LiveData<Boolean>
    override val strBalance = MutableLiveData<String>()
    override val navigationEvents = SingleLiveEvent<UnitsNomenclatureContract.NavigationEvents>()

    /**
     * Set by onClickAddUnits and cleared by onClosedFragmentRightContainer. While it is true, the
     * base entry cannot be removed or replaced, and the list is not collapsed.
     */
    private var rightContainerOpen: Boolean = false
    /**
     * Id of the row waiting for an answer in the remove dialog. onClickRemoveItem sets it and
     * onClickDeclineRemoveItem clears it.
     */
    private var pendingRemoveId: Long? = null
    private val idGenerator = IdGenerator()
    private val disposables = CompositeDisposable()
    private val packList = ArrayList(initParams.packList)
    private val packsLiveData: PacksLiveData = PacksLiveData()

    init {
        // A null balance leaves strBalance null; otherwise it is shown with three fractional
        // digits.
        strBalance.value = initParams.balance?.let { TextFormatUtils.formatDigits(it, BALANCE_FRACTIONAL_DIGITS) }

        basePacks = Transformations.map(packsLiveData) { pack ->
            pack?.get(BASE_PACK_IDENTIFIER)?.let { toBaseViewState(it, initParams.changeMode) }
        }
        // A missing balance counts as 0.0, so every total is 0 and each row's balance text is
        // empty.
        additionalPacks = Transformations.map(packsLiveData) { pack ->
            pack?.filter { it.key != BASE_PACK_IDENTIFIER }
                ?.map { toViewState(it.value, initParams.balance ?: 0.0, it.key, initParams.changeMode) }
        }
        // Ignores the mapped value and reads the map directly: true only in change mode while a
        // base entry exists.
        removeBaseUnits = Transformations.map(packsLiveData) {
            initParams.changeMode && packsLiveData[BASE_PACK_IDENTIFIER] != null
        }
        // The first initial pack becomes the base and the rest get ids 1, 2, 3… in list order. An
        // empty list leaves the map empty, so there is no base row.
        packsLiveData.putAll(buildPacksMap(packList, idGenerator::getIdentifier))

        // Приём событий из внешней навигации
        externalNavigationEvents.observable.subscribe { event ->
            when (event) {
                // Обработка выбора единиц для базовой упаковки
                is CatalogScreensFeature.ChangeClassifier -> onChangeBaseUnits(event.classifier)
                // Обработка ухода с экрана выбора единиц измерения
                is CatalogScreensFeature.CancelSelectClassifier -> showUnitsListCollapsed()
                // Обработка изменений в единицах измерения упаковок
                is UnitsNomenclatureModuleContract.OnChangedUnits -> onChangedUnits(event)
            }
        }.add(disposables)
    }

    //region public methods

    /** @SelfDocumented */
    override fun onClickShowUnitsList() {
        // Outside change mode the click does nothing; showUnitsListCollapsed sends the same event
        // with false.
        if (changeMode.value == true) {
            postNavigationEvent(UnitsNomenclatureContract.NavigationEvents.ShowUnitsList(true))
        }
    }

    /** @SelfDocumented */
    override fun onClickAddPacks() {
        showAddPackScreen(null)
    }

    /** @SelfDocumented */
    override fun onClickAddUnits() {
        // The flag is set before the units editor opens, and it blocks base changes until the
        // right container reports that it has closed.
        rightContainerOpen = true
        showAddUnitsScreen(null)
    }

    /** @SelfDocumented */
    override fun onClosedFragmentRightContainer() {
        rightContainerOpen = false
    }

    /** @SelfDocumented */
    override fun onClickRemoveBaseUnits() {
        // While the units editor is open, the base entry is kept.
        if (rightContainerOpen) return

        // After this, basePacks maps to null and removeBaseUnits to false; for an accounting item
        // in change mode, the back press is then refused.
        packsLiveData.remove(BASE_PACK_IDENTIFIER)
    }

    /** @SelfDocumented */
    override fun onClickRemoveItem(item: UnitsNomenclatureViewState) {
        if (changeMode.value != true) return
        // The base row can only be removed through onClickRemoveBaseUnits.
        if (item.identifier == BASE_PACK_IDENTIFIER) return

        // Removal waits for the dialog answer, which arrives in onClickConfirmRemoveItem or
        // onClickDeclineRemoveItem.
        pendingRemoveId = item.identifier
        postNavigationEvent(UnitsNomenclatureContract.NavigationEvents.ShowConfirmRemoveDialog)
    }

    /** @SelfDocumented */
    override fun onClickConfirmRemoveItem() {
        if (changeMode.value != true) return
        // With a null id (declined or never set), nothing is removed.
        pendingRemoveId?.let { id -> packsLiveData.remove(id) }
    }

    /** @SelfDocumented */
    override fun onClickDeclineRemoveItem() {
        pendingRemoveId = null
    }

    /** @SelfDocumented */
    override fun onBackPress(): Boolean {
        // For an accounting item in change mode a base entry is required. Without one, the failure
        // dialog is shown and true consumes the back press, so nothing is sent back.
        return if (initParams.changeMode && initParams.nomIsAccounting && findBasePack(packsLiveData) == null) {
            navigationEvents.value = UnitsNomenclatureContract.NavigationEvents.ShowFailureSaveDialog
            true
        } else {
            // Returning false lets the back press proceed after the current packs have been handed
            // back, the base entry (the lowest key) first: the card takes the first as the base.
            externalNavigationEvents.sendNavigationEvent(OnChangedPacksList(packsList = packsLiveData.toSortedMap().values.toList()))
            false
        }
    }

    /** @SelfDocumented */
    override fun onClickItem(item: UnitsNomenclatureViewState) {
        // Rows that carry a pack open the pack editor and unit-only rows open the units editor;
        // either way the row's entry is passed in for editing.
        if (item.packs?.pack != null) {
            showAddPackScreen(item.packs)
        } else {
            showAddUnitsScreen(item.packs)
        }
    }

    // Обработка выбора единиц для базовой упаковки
    override fun onChangeUnits(classifier: Classifier) = onChangeBaseUnits(classifier)

    /**
     * Добавить упаковку или изменить уже существующую.
     *
     * @param name название упаковки.
     * @param qty количество единиц в упаковке.
     * @param baseUnits базовые единицы измерения.
     * @param packs упаковка-редактируемая.
     * @return результат добавления новой упаковки.
     */
    override fun addPack(
        name: String,
        qty: Double,
        baseUnits: Packs.Pack,
        packs: Packs?
    ): UnitsNomenclatureStore.Result =
        when {
            // A null packs means a new pack is created; otherwise the given entry is edited.
            packs == null -> addUniquePack(name, qty, baseUnits)
            else -> updatePack(name, qty, baseUnits, packs)
        }

    /** @SelfDocumented */
    fun onChangeBaseUnits(classifier: Classifier) {
        if (rightContainerOpen) return
        // Creates or overwrites the base entry from the classifier, then asks for the collapsed
        // list.
        packsLiveData[BASE_PACK_IDENTIFIER] = classifier.toPacks()
        showUnitsListCollapsed()
    }

    //endregion

    //region private methods

    /** @SelfDocumented */
    private fun updatePack(
        name: String,
        qty: Double,
        baseUnits: Packs.Pack,
        packs: Packs
    ): UnitsNomenclatureStore.Result {
        // The duplicate check runs over all entries; entries without a pack never match.
        val existingPack = packsLiveData.values.firstOrNull { matchesPack(it, name, qty, baseUnits) }
        return when {
            existingPack != null -> {

                // A match equal to the edited entry means the same values were saved again, giving
                // Unmodified. A match on any other entry means a duplicate, giving FailureUnique.
                when (existingPack) {
                    // Упаковка не изменилась
                    packs -> UnitsNomenclatureStore.Result.Unmodified
                    // Упаковка не уникальна
                    else -> UnitsNomenclatureStore.Result.FailureUnique
                }

            }

            else -> {

                // обновление базовых единиц и упаковки
                val updatedPacks = packs.copy(
                    base = baseUnits,
                    pack = packs.pack!!.copy(name, null, qty)
                )

                // Обновление упаковки
                val changed = packsLiveData.entries.firstOrNull { it.value == packs }?.let { (id, _) ->
                    packsLiveData[id] = updatedPacks
                    true
                }
                // changed is null when no entry equals the edited one, because the id is looked up
                // by value equality.
                when (changed) {
                    // упаковка успешно изменена
                    true -> UnitsNomenclatureStore.Result.Success
                    // упаковка не найдена (помимо прочего, редактируемая упаковка может оказаться базовой единицей измерения)
                    else -> UnitsNomenclatureStore.Result.Unmodified
                }

            }
        }
    }

    /** @SelfDocumented */
    private fun onChangedUnits(changedUnits: UnitsNomenclatureModuleContract.OnChangedUnits) {
        // A non-null editableUnits replaces that entry; a null one adds a new unit-only entry.
        changedUnits.editableUnits?.let { editableUnits ->
            val newPacks = with(changedUnits) {
                // Only the base quantity is replaced by the event's qty; the rest of the edited
                // entry, including its pack, stays as it was.
                editableUnits.copy(base = baseUnits.copy(qty = qty))
            }

            // The entry keeps its id, so its position in the sorted result does not change.
            packsLiveData.entries.firstOrNull { it.value == changedUnits.editableUnits }?.key?.let { id ->
                packsLiveData[id] = newPacks
            }
            // Keeps the let result non-null. Without it, when no entry matches, the elvis would
            // fall through and add a new entry.
            Unit
        } ?: run {
            val newPacks = with(changedUnits) {
                // A new unit-only entry has no pack and uses the event's base units with the
                // event's qty.
                Packs(base = baseUnits.copy(qty = qty), pack = null)
            }

            // A fresh id sorts after every existing entry.
            val id = idGenerator.getIdentifier()
            packsLiveData[id] = newPacks
        }
    }

    /** @SelfDocumented */
    private fun addUniquePack(
        name: String,
        qty: Double,
        baseUnits: Packs.Pack
    ): UnitsNomenclatureStore.Result {
        // Uses the same duplicate rule as updatePack: same pack name, same qty and an equal base.
        val uniquePack = packsLiveData.values.firstOrNull { matchesPack(it, name, qty, baseUnits) }

        return when (uniquePack) {
            // если упаковка уникальна то добавляем её в список упаковок
            null -> {
                // Only the name and the quantity are filled in; the other positional pack fields
                // stay null.
                val packs = Packs(
                    base = baseUnits,
                    pack = Packs.Pack(name, null, qty, null, null, null)
                )

                val id = idGenerator.getIdentifier()
                packsLiveData[id] = packs
                UnitsNomenclatureStore.Result.Success
            }

            // если упаковка не уникальна то возвращаем ошибку
            else -> UnitsNomenclatureStore.Result.FailureUnique
        }
    }

    /** @SelfDocumented */
    private fun showUnitsListCollapsed() {
        // While the right container is open, the collapse event is dropped.
        if (rightContainerOpen) {
            return
        } else postNavigationEvent(UnitsNomenclatureContract.NavigationEvents.ShowUnitsList(false))
    }

    /** @SelfDocumented */
    private fun showAddUnitsScreen(packs: Packs?) {
        if (changeMode.value == true) {
            // Collects the base units of the other unit-only entries, leaving out the one being
            // edited; mapNotNull drops entries without a base.
            val list = packsLiveData.values.filter { it.pack == null && it != packs }.mapNotNull { it.base }
            postNavigationEvent(UnitsNomenclatureContract.NavigationEvents.ShowAddUnits(list, packs))
        }
    }

    /** @SelfDocumented */
    private fun showAddPackScreen(packs: Packs?) {
        if (changeMode.value == true) {
            // The pack editor gets the unit-only entries; if there are none, it does not open.
            val list = packsLiveData.values.filter { it.pack == null }
            if (list.isNotEmpty()) {
                postNavigationEvent(UnitsNomenclatureContract.NavigationEvents.ShowAddPack(list, packs))
            }
        }
    }

    /** @SelfDocumented */
    private fun postNavigationEvent(event: UnitsNomenclatureContract.NavigationEvents) {
        navigationEvents.value = event
    }

    //endregion

    override fun onCleared() {
        super.onCleared()
        // Ends the subscription to external navigation events that was made in init.
        disposables.dispose()
    }

    /** @SelfDocumented */
    private class IdGenerator {

        /**
         * Starts at 0, so the first id is 1 and every id is above BASE_PACK_IDENTIFIER.
         */
        private val lastId = AtomicLong(0)

        fun getIdentifier(): Long {
            return lastId.incrementAndGet()
        }
    }

    private companion object {
        /**
         * As the smallest Long, it always comes first in toSortedMap, which puts the base at the
         * head of the list handed back.
         */
        const val BASE_PACK_IDENTIFIER: Long = Long.MIN_VALUE
        const val BALANCE_FRACTIONAL_DIGITS: Int = 3

        // Маппинг листа упаковок
        fun buildPacksMap(packs: List<Packs>, generateId: () -> Long): Map<Long, Packs> {
            // An empty input returns an empty map with no base entry.
            val mutableMap = when (val first = packs.firstOrNull()) {
                null -> return emptyMap()
                else -> mutableMapOf(BASE_PACK_IDENTIFIER to first)
            }

            when(val additionalPacks = packs.drop(1)) {
                else -> additionalPacks.forEach { mutableMap[generateId()] = it }
            }

            return mutableMap
        }

        // Поиск базовой упаковки
        fun findBasePack(packs: PacksLiveData): Packs? = packs[BASE_PACK_IDENTIFIER]

        // Проверка соответствия данных в упаковке
        fun matchesPack(packs: Packs, name: String, qty: Double, baseUnits: Packs.Pack): Boolean {
            // Entries without a pack, such as unit-only entries, never count as a match.
            return when (packs.pack) {
                // скип базовой упаковки (только для прохождения null-safety)
                null -> false
                else -> packs.pack!!.name == name && packs.pack!!.qty == qty && packs.base == baseUnits
            }
        }

        // Маппинг в UnitsNomenclatureViewState
        fun toViewState(packs: Packs, balance: Double, id: Long, changeMode: Boolean): UnitsNomenclatureViewState {
            // Example: balance 12, pack qty 4 and base qty 2 give 12 / 4 = 3 packs and 3 × 2 = 6
            // in total. Without a pack the divisor is 1, so the total is balance × base qty.
            val qtyWithinPacks: Double = balance / (packs.pack?.qty ?: 1.0)
            val qtyWithinBase: Double = packs.base?.qty ?: 1.0
            val totalQty: Double = (qtyWithinPacks * qtyWithinBase)

            // The title comes from the pack, or from the base when there is no pack, so unit-only
            // entries need a non-null base.
            val prepareTitle: Packs.Pack = packs.pack ?: packs.base!!
            // Converting through the string drops binary noise and trailing zeros: 4.0 becomes "4"
            // and 2.50 becomes "2.5"; a null qty becomes "0".
            val qty = BigDecimal((prepareTitle.qty ?: 0.0).toString()).stripTrailingZeros().toPlainString()

            val name: String = prepareTitle.abbr ?: prepareTitle.name
            val title = "$name ($qty)"
            // A zero total, for example from a missing balance, shows an empty text.
            val unitsText = when (totalQty) {
                0.0 -> ""
                else -> TextFormatUtils.formatDigits(totalQty, BALANCE_FRACTIONAL_DIGITS)
            }

            return UnitsNomenclatureViewState(
                identifier = id,
                packs = packs,
                title = title,
                balanceInBase = unitsText,
                canBeRemoved = changeMode,
            )
        }

        // Маппинг в UnitsNomenclatureViewState
        fun toBaseViewState(packs: Packs, changeMode: Boolean): UnitsNomenclatureViewState {
            // The title falls back from abbr to name, then to an empty string.
            val title = packs.base?.abbr ?: packs.base?.name ?: ""
            // A missing base quantity is shown as 1.
            val unitsText = TextFormatUtils.formatDigits(packs.base?.qty ?: 1.0, BALANCE_FRACTIONAL_DIGITS)

            return UnitsNomenclatureViewState(
                identifier = BASE_PACK_IDENTIFIER,
                packs = packs,
                title = title,
                balanceInBase = unitsText,
                canBeRemoved = changeMode,
            )
        }

    }
}
