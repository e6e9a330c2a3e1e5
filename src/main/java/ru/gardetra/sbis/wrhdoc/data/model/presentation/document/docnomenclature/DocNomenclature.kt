package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.warehouse.doc_nom.generated.ExpenseType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.EditTypeStatus
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.LocalStatus
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.host.canAddManualSerialNumbers
import ru.gardetra.sbis.wrhdoc.presentation.host.isOpening
import ru.gardetra.sbis.wrhdoc.presentation.host.isWriteOff

/**
 * Номенклатура документа.
 *
 * @param uuid Идентификатор номенклатуры.
 * @param docUUID Идентификатор родительского документа, в который входит номенклатура.
 * @param name Наименование товара.
 * @param count Количество товара.
 * @param countOfPacks Количество базовых упаковок.
 * @param countDoc Количество в документе на приемке.
 * @param countDeviation Отклонение приемки.
 * @param price Цена товара.
 * @param catalogPrice Цена в каталоге.
 * @param snControl Учет по серийным номерам.
 * @param nomTypeAccounting Тип учета.
 * @param nomTypeSubAccounting Подтип учета.
 * @param markedProductionGroup Группа маркированной продукции.
 * @param serialNumberConfirmedCount Кол-во подтвержденных серийных номеров.
 * @param serialNumberTotalCount Общее кол-во серийных номеров.
 * @param snPackConfirmedCount Кол-во подтвержденных серийных номеров в коробах.
 * @param snPackTotalCount Общее кол-во серийных номеров в коробах.
 * @param snErrorCount Количество ошибок по серийным номерам.
 * @param levelTotalCount Количество по иерархии.
 * @param levelConfirmedCount Количество подтвержденных серийных номеров по иерархии.
 * @param levelErrCount Количество ошибок по серийным номерам по иерархии.
 * @param currentPack Текущая базовая единица и единица работы с количеством. См [Packs].
 * @param packs Список базовой и минимальной единицы работы с количеством. См [Packs].
 * @param priceSum Сумма в ценах.
 * @param sumByPrice Сумма по цене.
 * @param costPriceSum Сумма себестоимости.
 * @param priceSumNds Сумма с НДС.
 * @param costPrice Цена себестоимости.
 * @param costPriceDoc Цена себестоимости в документе.
 * @param costPriceSumNds Сумма с НДС себестоимости.
 * @param costPriceDeviationSum Отклонение себестоимости.
 * @param costPriceSumByDoc Сумма себестоимости в документе.
 * @param costPricePack Цена себестоимости за упаковку.
 * @param priceByPack Цена за упаковку.
 * @param sumDiscount Сумма скидки.
 * @param partyCode Код партии/серии из документа.
 * @param expiration Срок годности товара.
 * @param productionCountry Страна производства.
 * @param gtd Регистрационный номер таможенной декларации.
 * @param comment Комментарий.
 * @param nomenclatureId Идентификатор номенклатуры.
 * @param serialNumberEditStatus Статус возможности управления серийными номерами. См [EditTypeStatus]
 * @param serialNumberEditManualStatus Статус возможности управления серийными номерами через ручное их добавление.
 * @param isEditable Возможность редактирования номенклатуры.
 * @param vatType Ставка НДС. См [DocNomVatType]
 * @param manualPrice Признак, ручное ли изменение цены?
 * @param pricingInfo Информация о примененных скидках на эту номенклатуру.
 * @param analyticsAccountName Наименование счета аналитики 1
 * @param analytics2Name Аналитика 2
 * @param analytics3Name Аналитика 3
 * @param expenseItems Список наименований статей расходов
 * @param docNomType Тип документа номенклатуры. См. [DocNomType]
 * @param expenseType Тип расхода. См. [ExpenseType]
 * @param countOfDoc Количество по документу
 * @param incNomName Наименование номенклатуры приходной накладной
 * @param incFactNomQty Фактическое количество номенклатуры приходной накладной
 * @param incNomQtyFactor Коэффициент пересчета единиц измерения номенклатуры приходной накладной
 * @param incNomSum Сумма номенклатуры приходной накладной
 * @param incMuCode Код единицы измерения номенклатуры приходной накладной
 * @param incMuName Наименование единицы измерения номенклатуры приходной накладной
 * @param incNomCostPrice Цена номенклатуры приходной накладной
 * @param incNomSupplierCode Артикул номенклатуры приходной накладной
 * @param localStatus Локальный статус синхронизации
 * @param isIncomeSimpleEdo Признак номенклатуры, связанной с "Простым" приходным документом с ЭДО
 * @param serialNumberRatio Коэффициент серийного номера
 * @param factModel Модель для выполнения фактического расчета
 * @param isBeer Признак, пиво ли это?
 * @param isDraftBeer Признак, разливное ли это пиво?
 * @param alcoCapacity Объем алкогольной продукции
 * @param isEditableManual Возможно ли редактирование вручную
 * @param isDeletable Доступно ли для удаления
 * @param isDeletableManual Доступно ли для удаления (вручную)
 * @param isWeightOrVolume Признак, является ли номенклатура весовой или объемной
 * @param hasMuDiff Признак наличия ошибки несовпадения единиц измерения
 * @param osu Информация об ОСУ. См [DocNomOsuInfo]
 * @param contentList Составляющие комплекта
 * @param contentId Идентификатор комплекта
 * @param isIncomeEdo является входящим ЭДО
 */
@Parcelize
data class DocNomenclature(
    val uuid: UUID,
    val documentType: DocumentType,
    val originalId: Long?,
    val docUUID: UUID,
    val name: String?,
    val count: Double?,
    val countOfPacks: Double?,
    val countDoc: Double?,
    val countDeviation: Double?,
    val price: Double?,
    val catalogPrice: Double?,
    val snControl: Boolean,
    val nomTypeAccounting: AccountingType?,
    val nomTypeSubAccounting: SubAccountingType?,
    val markedProductionGroup: MarkedProductionGroup?,
    val serialNumberConfirmedCount: Int,
    val serialNumberTotalCount: Int,
    val snPackConfirmedCount: Int,
    val snPackTotalCount: Int,
    val snErrorCount: Int,
    val levelTotalCount: Int,
    val levelConfirmedCount: Int,
    val levelErrCount: Int,
    val currentPack: Packs?,
    val packs: List<Packs>?,
    val priceSum: Double?,
    val sumByPrice: Double?,
    val costPriceSum: Double?,
    val priceSumNds: Double?,
    val costPrice: Double?,
    val costPriceDoc: Double?,
    val costPriceSumNds: Double?,
    val costPriceDeviationSum: Double?,
    val costPriceSumByDoc: Double?,
    val costPricePack: Double?,
    val priceByPack: Double?,
    val sumDiscount: Double?,
    val partyCode: String?,
    val expiration: Date?,
    val productionCountry: String?,
    val gtd: String?,
    val comment: String?,
    val nomenclatureId: Long?,
    val serialNumberEditStatus: EditTypeStatus,
    val serialNumberEditManualStatus: EditTypeStatus?,
    val isEditable: Boolean,
    val vatType: DocNomVatType?,
    val manualPrice: Boolean?,
    val pricingInfo: PricingInfo?,
    val analyticsAccountName: String?,
    val analytics2Name: String?,
    val analytics3Name: String?,
    val expenseItems: List<String>?,
    val docNomType: DocNomType,
    val expenseType: ExpenseType?,
    val countOfDoc: Double?,
    val hasDivergences: Boolean,
    val incNomName: String?,
    val incFactNomQty: Double?,
    val incNomQtyFactor: Double?,
    val incNomSum: Double?,
    val incMuCode: String?,
    val incMuName: String?,
    val incNomCostPrice: Double?,
    val incNomSupplierCode: String?,
    val localStatus: LocalStatus,
    val isIncomeSimpleEdo: Boolean?,
    val serialNumberRatio: Double?,
    val factModel: DocNomenclatureFactModel?,
    val isBeer: Boolean,
    val isDraftBeer: Boolean,
    val alcoCapacity: Double?,
    val isEditableManual: Boolean,
    val isDeletable: Boolean,
    val isDeletableManual: Boolean,
    val isWeightOrVolume: Boolean,
    val hasMuDiff: Boolean,
    val osu: DocNomOsuInfo?,
    var contentList: List<ContentModel>?,
    var contentId: Long?,
    val isIncomeEdo: Boolean
    ) : Parcelable {

    /**
     * Базовая единица работы с количеством.
     */
    val basePack: Packs?
        get() = packs?.firstOrNull() ?: currentPack

    /**
     * Кол-во подтвержденных серийных номеров, которое надо отобразить.
     */
    fun displayedCountOfSerialNumbers(): Int =
        if (osu != null) {
            // OSU info takes precedence over the serial number counters. A null OSU count shows 0.
            osu.count?.toInt() ?: 0
        } else if (isMarking) {
            // Marked goods add the numbers confirmed in packs. For example, 3 single and 2 pack
            // confirmations show 5.
            serialNumberConfirmedCount + snPackConfirmedCount
        } else {
            // Other goods show only single confirmations. snPackConfirmedCount is ignored even
            // when it is non-zero.
            serialNumberConfirmedCount
        }

    // True only for WRITE_OFF_EXPENSE. It does not look at expenseType or expenseItems.
    val expense: Boolean
        get() = docNomType == DocNomType.WRITE_OFF_EXPENSE

    /**
     * @return Признак, является ли товар привязанным к товару из номенклатуры или нет?
     */
    val isMapped: Boolean
        get() = nomenclatureId != null

    // Only markedProductionGroup is checked. The TOBACCO accounting sub-type does not affect this
    // flag.
    val isTobacco: Boolean
        get() = markedProductionGroup === MarkedProductionGroup.TABACCO

    /**
     * @return Признак, включен ли учет по серийным номерам?
     */
    val isRecordBySerialNumbers: Boolean
        get() = snControl

    // Only NONE counts as no accounting. Both complect types and INVALID count as accounted.
    val noAccounting: Boolean
        get() = nomTypeAccounting === AccountingType.NONE

    // Identity comparison is enough because LocalStatus constants are singletons. Any status other
    // than SYNCHRONIZED gives false.
    val synchronized: Boolean
        get() = localStatus === LocalStatus.SYNCHRONIZED

    /**
     * @param isAllowed    условие прав на добавление, разрешено?
     * @param isManual     ручное или сгенерированное добавление серийных номеров?
     * @return Можно ли проставить серийные номера вручную?
     */
    fun isManualAddSerialNumbersSupported(isAllowed: Boolean, isManual: Boolean): Boolean =
        isAllowed and
                // Infix `and` does not short-circuit, so every operand, including
                // canAddManualSerialNumbers, is evaluated even when isAllowed is already false.
                isRecordBySerialNumbers and
                canAddManualSerialNumbers(this, isManual) and
                !(isMedicinal && !documentType.isWriteOff) and
                // Marked and marked-veterinary goods accept manual serial numbers only in opening
                // or write-off documents. Medicinal goods are stricter and accept them only in
                // write-off.
                !(isMarkingOrMarkingVeterinary && !documentType.isOpening && !documentType.isWriteOff) and
                isMapped and
                // Strong alcohol is alcoholic but not flagged isBeer. It is blocked only in
                // opening documents.
                !(documentType.isOpening && isStrongAlcohol) and
                // This check uses the BEER marked-production group, not the isBeer flag, so the
                // two rules can disagree for the same item. Beer-group alcoholic items pass only
                // in opening documents.
                !(!documentType.isOpening && isAlcoholic && markedProductionGroup == MarkedProductionGroup.BEER)

    // Only the ALCOHOLIC sub-type counts. Beer is still alcoholic here and is separated later by
    // isBeer.
    val isAlcoholic: Boolean
        get() = nomTypeSubAccounting === SubAccountingType.ALCOHOLIC

    // isBeer is a constructor flag independent of markedProductionGroup, so an item in the BEER
    // group without isBeer counts as strong alcohol.
    val isStrongAlcohol: Boolean
        get() = this.isAlcoholic && !this.isBeer

    val isMedicinal: Boolean
        get() = nomTypeSubAccounting === SubAccountingType.MEDICINAL

    // Only LABELED_PRODUCTS counts. LABELED_VETERINARY items do not add pack confirmations in
    // displayedCountOfSerialNumbers.
    val isMarking: Boolean
        get() = nomTypeSubAccounting === SubAccountingType.LABELED_PRODUCTS

    // Includes LABELED_VETERINARY, unlike isMarking.
    val isMarkingOrMarkingVeterinary: Boolean
        get() = nomTypeSubAccounting === SubAccountingType.LABELED_PRODUCTS
                || nomTypeSubAccounting === SubAccountingType.LABELED_VETERINARY

    /**
     * @return Возвращаем сумму всех подтвержденных серийных номеров с учетом коэффициента единицы работы.
     */
    val serialNumberConfirmedBaseCount: Double
        get() = serialNumberConfirmedCount * (serialNumberRatio ?: 1.0)

    /**
     * @return Возвращаем сумму всех серийных номеров с учетом коэффициента единицы работы.
     */
    val serialNumberTotalBaseCount: Double
        get() = serialNumberTotalCount * (serialNumberRatio ?: 1.0)

    // This reads currentPack, not basePack, so it is null whenever currentPack is null, even if
    // packs holds a base.
    val baseUnitsFullName: String?
        get() = currentPack?.base?.name

    // Like baseUnitsFullName, this reads currentPack and is null when currentPack is null.
    val baseUnitsAbbr: String?
        get() = currentPack?.base?.abbr

    /**
     * Можно ли редактировать, сканировать серийные номера?
     */
    fun serialNumbersIsEditOrConfirm(): Boolean =
        serialNumberEditStatus === EditTypeStatus.CAN_EDIT || serialNumberEditStatus === EditTypeStatus.CONFIRM

    /**
     * Можно ли редактировать серийные номера?
     */
    fun serialNumbersIsEdit(): Boolean =
        serialNumberEditStatus === EditTypeStatus.CAN_EDIT

    /**
     * Только подтверждение серийных номеров?
     */
    fun serialNumbersCanOnlyConfirm(): Boolean =
        serialNumberEditStatus === EditTypeStatus.CONFIRM

    /**
     * Можно ли редактировать или подтверждать серийные номера?
     */
    fun canEditOrConfirmSerialNumber(): Boolean =
        serialNumberEditStatus !== EditTypeStatus.READ_ONLY

    /**
     * @return возможно ли редактировать серийники вручную.
     */
    fun serialNumbersIsEditManual(): Boolean =
        serialNumberEditManualStatus === EditTypeStatus.CAN_EDIT

    /**
     * @return текущая единица работы является базовой.
     */
    fun currentPackIsBase(): Boolean =
        if (currentPack == null && basePack == null) {
            // With no current pack and no base pack, the current pack counts as the base.
            true
        } else if (currentPack != null) {
            // When packs is null or empty, basePack falls back to currentPack, so currentPack is
            // compared with itself and the result is true.
            Packs.contentEquals(currentPack, basePack, documentType)
        } else {
            // currentPack is null but packs has a first element, so a base exists and the current
            // pack cannot be it.
            false
        }

    /**
     * @param otherPack единица работы с количеством.
     * @return Является ли otherPack базовой единицей работы с количеством.
     */
    fun isBasePack(otherPack: Packs): Boolean =
        basePack?.let { Packs.contentEquals(it, otherPack, documentType) } ?: false

    /**
     * Базовая единица работы с количеством.
     *
     * @param base базовая единица
     * @param pack минимальная единица работы
     * @param qty  коэффициент перехода между базовой и минимальной единицами работы
     */
    @Parcelize
    data class Packs(
        val base: Pack,
        val pack: Pack?,
        val qty: Double?,
        val id: String?,
        val egais: Double?,
        val str: String?,
    ) : Parcelable {

        /**
         * @return Название минимальной единицы работы, а при ее отсутствии или без названия - сокращение базовой.
         */
        val currentUnits: String?
            get() = pack?.name ?: base.abbr

        /**
         * Единица работы с количеством.
         *
         * @param originalName         Исходное название единицы.
         * @param localizedName        Локализованное название единицы.
         * @param qty                  Коэффициент, количество.
         * @param originalAbbr         Исходное сокращение единицы.
         * @param localizedAbbr        Локализованное сокращение единицы.
         * @param code                 Код единицы.
         */
        @Parcelize
        data class Pack(
            val originalName: String?,
            val localizedName: String?,
            val qty: Double?,
            val originalAbbr: String?,
            val localizedAbbr: String?,
            val code: String?
        ) : Parcelable {

            /**
             * The localized name wins whenever it is non-null, even when it is empty. The original
             * name is used only when it is null.
             */
            val name: String?
                get() = localizedName ?: originalName

            /**
             * The abbreviation follows the same rule as name: the localized value first, the
             * original only when the localized one is null.
             */
            val abbr: String?
                get() = localizedAbbr ?: originalAbbr

            /**
             * Only code is checked. The names and abbreviations do not affect the result.
             */
            val isDefaultThing: Boolean
                get() = "796" == code

            /**
             * These literals hold the same values as the deprecated constants below, so a change
             * to one is not picked up by the other. When pack is null, Packs.isWeight falls back
             * to base.
             */
            val isWeight: Boolean
                get() = "163" == code || "166" == code || "206" == code || "168" == code

            /**
             * These constants are private and marked deprecated. No code shown uses them, because
             * isWeight compares against literals.
             */
            private companion object {
                @Deprecated(message = "Не использовать")
                const val GRAM_UNIT_CODE = "163"
                @Deprecated(message = "Не использовать")
                const val KILOGRAM_UNIT_CODE = "166"
                @Deprecated(message = "Не использовать")
                const val TON_UNIT_CODE = "168"
                @Deprecated(message = "Не использовать")
                const val CENTNER_UNIT_CODE = "206"
            }
        }

        /**
         * contentEquals compares base and pack with data-class equality over every field,
         * localized names included. It requires equal egais. qty is skipped for inventory
         * documents or when strictQty is false.
         */
        companion object {
            /**
             * Содержание двух пакетов идентично?
             *
             * @param pack1      Первый элемент сравнения.
             * @param pack2      Второй элемент сравнения.
             * @param strictQty  Строго сравниваем количество?
             * @return           Равны ли поля двух упаковок
             */
            fun contentEquals(
                pack1: Packs?,
                pack2: Packs?,
                documentType: DocumentType,
                strictQty: Boolean = true
            ): Boolean =
                when {
                    // Two nulls are equal. A null on one side only is not equal.
                    pack1 == null -> pack2 == null
                    // pack1 is non-null here, so a null pack2 never matches.
                    pack2 == null -> false
                    else -> (pack1.base == pack2.base)
                            .and((pack1.pack == pack2.pack))
                            .and((pack1.qty == pack2.qty)
                                .or((documentType === DocumentType.INVENTORY))
                                .or(!strictQty)
                            )
                            .and((pack1.egais == pack2.egais))
                }

            /**
             * @return Является ли единица работы с количеством массой?
             */
            fun Packs.isWeight(): Boolean =
                pack?.isWeight ?: base.isWeight
        }
    }

    /**
     * Тип учёта номенклатуры.
     */
    enum class AccountingType {
        COUNT_AND_SUM,
        SUM,
        /**
         * NONE is the only value that sets noAccounting.
         */
        NONE,
        COMPLECT_WITHOUT_ACCOUNTING,
        COMPLECT_WITH_ACCOUNTING,
        MAX_ONLINE_VALUE,
        INVALID
    }

    /**
     * Подтип учёта номенклатуры.
     */
    enum class SubAccountingType {
        NOT_USED,
        ALCOHOLIC,
        VETERINARY,
        MEDICINAL,
        EXCISE_GOODS,
        /**
         * isTobacco is driven by markedProductionGroup, not by this sub-type.
         */
        TOBACCO,
        /**
         * isMarking matches this value alone. isMarkingOrMarkingVeterinary also matches
         * LABELED_VETERINARY.
         */
        LABELED_PRODUCTS,
        LABELED_VETERINARY,
        TRACEABLE_PRODUCTS,
        JEWELLERY,
        MAX_ONLINE_VALUE,
        INVALID
    }

    /**
     * Информация о примененных скидках.
     *
     * @param discounts           [List<DiscountInfo>], Список примененных скидок.
     * @param discountFlag        [DiscountFlag], Признак, какие блоки скидок необходимо отобразить.
     * @param primaryDiscountInfo [PrimaryDiscountInfo], Основная скидка.
     * @param isGift              [Boolean], Признак, является ли номенклатура подарком
     */
    @Parcelize
    data class PricingInfo(
        val discounts: List<DiscountInfo>?,
        val discountFlag: DiscountFlag,
        val primaryDiscountInfo: PrimaryDiscountInfo?,
        val isGift: Boolean
    ) : Parcelable

    /**
     * Информация об основной скидке.
     */
    interface PrimaryDiscountInfo : Parcelable {
        /**
         * The identifier may be null, so code must not use it alone to tell discounts apart.
         */
        val uuid: UUID?
        val discountName: String?
        val isAuto: Boolean

        /**
         * This has the same fields as GiftPrimaryDiscountInfo. Only the class tells the two kinds
         * apart, and equals never treats instances of different classes as equal.
         */
        @Parcelize
        data class TotalPrimaryDiscountInfo(
            override val uuid: UUID?,
            override val discountName: String?,
            override val isAuto: Boolean
        ) : PrimaryDiscountInfo

        /**
         * This mirrors TotalPrimaryDiscountInfo, so check the type rather than the fields to
         * detect a gift discount.
         */
        @Parcelize
        data class GiftPrimaryDiscountInfo(
            override val uuid: UUID?,
            override val discountName: String?,
            override val isAuto: Boolean
        ) : PrimaryDiscountInfo
    }

    /**
     * Информация о примененной скидке.
     *
     * @param uuid          [UUID], Идентификатор скидки
     * @param id            [Long], Идентификатор скидки
     * @param name          [String], Наименование скидки
     * @param amount        [BigDecimal], Размер скидки
     * @param isApplied     [Boolean], Признак, применена ли скидка
     * @param isAuto        [Boolean], Признак, автоматически добавлена или вручную
     * @param isRounding    [Boolean], Признак, введена ли скидка для округления документа
     * @param isBlacklisted [Boolean], Признак, блокирует ли применение автоматических скидок
     * @param isGift        [Boolean], Признак, привязана ли скидка к списку акционных товаров или нет
     */
    @Parcelize
    data class DiscountInfo(
        val uuid: UUID?,
        val id: Long?,
        val name: String?,
        val amount: BigDecimal?,
        val isApplied: Boolean?,
        val isAuto: Boolean?,
        val isRounding: Boolean?,
        val isBlacklisted: Boolean?,
        val isGift: Boolean?
    ) : Parcelable

    /**
     * Признаки отображения секции.
     */
    enum class DiscountFlag {
        NONE,
        SHOW_DISCOUNT,
        SHOW_MANUAL_CHANGED
    }

    /**
     * Составляющая комплекта.
     */
    @Parcelize
    data class ContentModel(
            val id: Long?,
            val nomenclatureId: Long?,
            val nomenclatureName: String?,
            val qty: Double?,
            val baseQty: Double?,
            val pack: Packs?,
            val isBasic: Boolean
    ) : Parcelable
}
