package ru.gardetra.sbis.catalog_card.nom.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.createAttributesVm
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSource
import ru.gardetra.sbis.catalog_common.getTitle
import ru.gardetra.sbis.catalog_decl.catalog.ContentsNomenclatureViewData
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureBodyViewData
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract
import timber.log.Timber

/**
 * Состояние основного блока информации номенклатуры.
 */
class NomenclatureBodyViewState(
        val changeMode: ObservableBoolean = ObservableBoolean(),
        val restrictTransitionToCodes: Boolean = false,
        val onClickCodes: () -> Unit = {},
        val onClickNomType: () -> Unit = {},
        val onClickVatRate: () -> Unit = {},
        val onClickRetailEditModifiers: () -> Unit = {},
        val onClickMarkedProductionGroup: () -> Unit = {},
        val onClickMarkedProductionType: () -> Unit = {},
        private val markedProductionGroupDataSource: MarkedProductionGroupDataSource? = null,
        private val compositeDisposable: CompositeDisposable? = null
) {

    /**
     * Доступна ли группа марки ПП.
     */
    private var isMarkedProductionGroupAvailable = false

    /*
     * Основные поля.
     */
    val nomenclatureType = ObservableField<NomenclatureTypeModel>()

    /**
     * Раскрыто ли поле "Номенклатура покупателя".
     */
    val expandCustomNomenclature = ObservableBoolean(false)

    /**
     * Раскрыто ли поле "Код егаис".
     */
    val expandEgaisCode = ObservableBoolean(false)

    /**
     * Видимы ли кнопки-шестерёнки для редактирования доп. опций
     */
    val retailModifierEditBtnVisible = ObservableBoolean(false)

    /**
     * Выбранные в ходе добавления/редактирования составные и опции составов.
     */
    val retailAppliedModifiers = ObservableField<List<RetailCompositionsFeatureContract.RetailCompositionItem>>(emptyList())

    /**
     * Список вариаций.
     */
    val modifiers = ObservableField<List<ModifierVm>>(emptyList())

    /**
     * Выход продукции.
     */
    val contentsOutputWeight = ObservableField<String>()

    /**
     * Список входящей номенклатуры.
     */
    val contentsNomenclatureVm = ObservableField<List<ContentsNomenclatureVm>>(emptyList())

    /**
     * Короткое название единицы измерения (штука, кг, г, л и тд)
     */
    val shortUnitsName = ObservableField<String>()

    /**
     * Описание.
     */
    val description = ObservableField<CharSequence>()

    /**
     * Описание для режиме редактирования/добавления.
     */
    val inputDescription = ObservableField<String>()

    /**
     * Категории.
     */
    val nomenclatureParams: ObservableField<List<NomAttributesVm>> = ObservableField(emptyList())

    /**
     * Время приготовления.
     */
    val executionTime = ObservableField<String>()

    /**
     * Время приготовления для блока "Теринга".
     */
    val prodInfoCookingTime = ObservableField<String>()

    /**
     * Состав и пищевая ценность для блока "Теринга".
     */
    val prodInfoDescription = ObservableField<CharSequence>()

    /**
     * Номенклатура покупателя.
     */
    val customNomenclature = ObservableField<String>()

    /**
     * Код (ЕГАИС).
     */
    val codeEgais = ObservableField<String>()

    /**
     * Ставка НДС.
     */
    val vatRate = ObservableField<NomenclatureVatRate>()

    /**
     * Продается.
     */
    val envdNotApplicable = ObservableField<Boolean>()

    /**
     * Группа маркированной продукции.
     */
    val markedProductionGroup = ObservableField<MarkedProductionGroup>()
    /**
     * Тип маркированной продукции.
     */
    val markedProductionType = ObservableField<MarkedProductionType?>()

    /*
     * Вычисляемые поля.
     */

    /**
     * Видимо ли поле "Номенклатура покупателя".
     */
    val customNomenclatureIsVisible: ObservableBoolean = object: ObservableBoolean(customNomenclature, changeMode) {
        // In view mode an empty or blank value hides the field. In change mode it always shows so
        // it can be filled in.
        override fun get(): Boolean = !customNomenclature.get().isNullOrBlank() || changeMode.get()
    }

    /**
     * Можно ли менять группу маркированной продукции
     */
    val canChangeMarkedProductionGroup: ObservableBoolean = object: ObservableBoolean(changeMode, nomenclatureType) {
        // The group is editable only in change mode and only for MARKED sub-accounting. Both
        // fields are dependencies so bindings recompute on either change.
        override fun get() = changeMode.get() && nomenclatureType.get()?.subAccounting == SubAccounting.MARKED
    }

    /**
     * Видимо ли поле "Группа маркированной продукции"
     *
     * Помимо режима просмотра стоит учитывать подучет, ведь если номенклатура маркированная в режиме просмотра
     * мы все-равно должно отображать группу маркированной продукции
     */
    val showMarkedProductionGroupBlock: ObservableBoolean = object: ObservableBoolean(
            canChangeMarkedProductionGroup, nomenclatureType, markedProductionGroup
    ) {
        // The block shows a stored group for MARKED, or for ALCOHOLIC only when the group is BEER.
        // In edit mode it also shows for a MARKED type with no group, so one can be chosen.
        override fun get() =
                ((nomenclatureType.get()?.subAccounting == SubAccounting.MARKED ||
                        (nomenclatureType.get()?.subAccounting == SubAccounting.ALCOHOLIC && markedProductionGroup.get() == MarkedProductionGroup.BEER))
                        && markedProductionGroup.get() != null)
                        || canChangeMarkedProductionGroup.get()
    }

    /**
     * Видимо ли поле "Тип маркированной продукции"
     */
    val showMarkedProductionType: ObservableBoolean = object: ObservableBoolean(showMarkedProductionGroupBlock, markedProductionGroup){
        // markedProductionGroup is a dependency because isMarkedTypeAvailable reads it. Without
        // it, picking TEXTILE would not refresh this flag.
        override fun get(): Boolean = showMarkedProductionGroupBlock.get() && isMarkedTypeAvailable()
    }

    /**
     * Текущее значение заголовка у блока "Группа маркированной продукции".
     * Если группа не выбрана - показывается "Не выбрана"
     */
    val markedProductionGroupTitle = object : ObservableField<Int>(markedProductionGroup) {
        // The result is a string resource id. With no group set, the "not selected" text is shown.
        override fun get() =
            markedProductionGroup.get()?.getTitle() ?: R.string.catalog_card_nom_units_not_selected
    }

    /**
     * Текущее значение заголовка у блока "Тип маркированной продукции".
     */
    val markedProductionTypeTitle = object : ObservableField<Int>(markedProductionType){
        // The result is a string resource id. With no type set, the generic product title from
        // catalog_common is used.
        override fun get() =
            markedProductionType.get()?.getTitle() ?: ru.gardetra.sbis.catalog_common.R.string.catalog_common_mp_product_name
    }

    /**
     * Возвращает признак того изменилась ли группа маркированной продукции после редактирования.
     *
     * @param nomenclature Исходная номенклатура
     */
    fun isMarkedProductionGroupChanged(nomenclature: Nomenclature) =
            isMarkedProductionGroupAvailable && markedProductionGroup.get() != nomenclature.markedProductionGroup

    /**
     * Возвращает признак того изменился ли типа маркированной продукции после редактирования.
     *
     * @param nomenclature Исходная номенклатура
     */
    fun isMarkedProductionTypeChanged(nomenclature: Nomenclature) =
            isMarkedTypeAvailable() && markedProductionType.get() != nomenclature.markedProductionType

    /**
     * Доступен ли тип марки ПП.
     */
    fun isMarkedTypeAvailable(): Boolean =
            markedProductionGroup.get() == MarkedProductionGroup.TEXTILE
                    || markedProductionGroup.get() == MarkedProductionGroup.CAMERA
                    || markedProductionGroup.get() == MarkedProductionGroup.PERFUME

    /**
     * Нажатие на поле "Номенклатура покупателя".
     */
    fun onClickCustomNomenclature() {
        // Each click flips the expanded state, so a second click collapses the field.
        expandCustomNomenclature.set(!expandCustomNomenclature.get())
    }

    /**
     * Нажатие на поле "Код (ЕГАИС)".
     */
    fun onClickEgaisCode() {
        // Each click flips the expanded state, so a second click collapses the field.
        expandEgaisCode.set(!expandEgaisCode.get())
    }

    /**
     * Установить данные для формы.
     */
    fun setData(data: NomenclatureBodyViewData, resourceProvider: ResourceProvider) {
        description.set(data.description)
        // The edit field receives plain text. Calling toString on a styled CharSequence drops its
        // spans.
        inputDescription.set(data.description?.toString())
        prodInfoCookingTime.set(data.prodInfoCookingTime)
        prodInfoDescription.set(data.prodInfoDescription)
        customNomenclature.set(data.customNomenclature)
        contentsOutputWeight.set(data.addProps?.outputWeight)
        nomenclatureParams.set(createAttributesVm(
                data.capacity,
                data.alcoholVolume,
                data.retail,
                data.attributes,
                data.addProps,
                resourceProvider
        ))
        shortUnitsName.set(data.shortUnitsName)
        contentsNomenclatureVm.set(data.contentsNomenclature.toContentsNomenclatureVms())
    }

    // level is the nesting depth: top items get 0, their children 1, grandchildren 2. Each child
    // list is converted recursively with depth + 1.
    private fun List<ContentsNomenclatureViewData>.toContentsNomenclatureVms(depth: Int = 0): List<ContentsNomenclatureVm> {
        return this.map {
            ContentsNomenclatureVm(
                    name = it.name,
                    qty = it.qty,
                    shortUnitsName = it.shortUnitsName,
                    depth = depth,
                    childrenContentsNomenclature = it.childrenContentsNomenclature.toContentsNomenclatureVms(depth + 1)
            )
        }
    }

    /**
     * Вызывается, когда получен список групп маркированной продукции.
     *
     * @param markedProductionGroup Значение группы маркированной продукции, считанное с сервера.
     * @param groups Список групп маркированных номенклатур, доступных для редактирования.
     */
    private fun onMarkedProductionGroupsLoaded(
            markedProductionGroup: MarkedProductionGroup?,
            groups: List<MarkedProductionGroup>
    ) {
        // A group counts as available when the loaded list contains it or when it is null. Any
        // other group returns early and leaves both marked fields untouched, so
        // isMarkedProductionGroupChanged then reports false.
        isMarkedProductionGroupAvailable = groups.contains(markedProductionGroup) || markedProductionGroup == null

        if (!isMarkedProductionGroupAvailable) {
            return
        }

        this.markedProductionGroup.set(markedProductionGroup)

        // A type already chosen is kept. PRODUCT is filled in only when the group allows a type
        // and none is set. For every other group the type is cleared, so showMarkedProductionType
        // and isMarkedProductionTypeChanged never see a stale type.
        if (isMarkedTypeAvailable() && markedProductionType.get() == null) {
            this.markedProductionType.set(MarkedProductionType.PRODUCT)
        } else if (!isMarkedTypeAvailable()) {
            this.markedProductionType.set(null)
        }
    }

    /**
     * Установить группу маркированной продукции.
     *
     * Значение применяется после загрузки списка доступных групп, только если оно есть в этом списке
     * или равно null. Без источника данных или контейнера подписок ничего не происходит.
     */
    fun setMarkedProductionGroup(markedProductionGroup: MarkedProductionGroup?) {
        // Without the container or the data source, nothing is loaded and the group stays as it
        // was. The group list is refreshed on the computation scheduler, but the fields are set on
        // the main thread because they drive bindings. Errors are only logged. The subscription is
        // added to the shared container so it is disposed together with it.
        compositeDisposable?.let {
            markedProductionGroupDataSource?.refresh()
                    ?.subscribeOn(Schedulers.computation())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ groups ->
                        onMarkedProductionGroupsLoaded(markedProductionGroup, groups) },
                                Timber::e)
                    ?.add(compositeDisposable)
        }
    }

    /**
     * Установить произвольный тип номеклатуры
     */
    fun setNomenclatureType(type: NomenclatureTypeModel?) {
        this.nomenclatureType.set(type)
        // Any sub-accounting other than MARKED, including a null type, clears both the group and
        // the type. This runs synchronously, so a group load that finishes afterwards can set the
        // group again.
        if (nomenclatureType.get()?.subAccounting != SubAccounting.MARKED) {
            markedProductionGroup.set(null)
            markedProductionType.set(null)
        }
    }
}
