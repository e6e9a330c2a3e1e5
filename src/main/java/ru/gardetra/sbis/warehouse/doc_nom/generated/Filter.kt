/*
 * Bundles lookup criteria, sort switches and output options together with a BaseFilter into one
 * mutable value object. Every field is a public var, so callers either pass all 24 values to the
 * primary constructor or start from the no-argument defaults and set fields one by one. equals,
 * hashCode and toString each walk the same 24 fields in declaration order. A field added to the
 * class must be added to all three, or equal filters may hash differently or print incompletely.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

import java.util.ArrayList
import java.util.HashSet
import java.util.UUID

import ru.gardetra.sbis.catalog.generated.MarkedProductionGroup
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.model.generated.BaseFilter
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType

// Класс для фильтрации DocNomModel по параметрам
class Filter(
        var base: BaseFilter, // Фильтр пагинации

        var byDoc: UUID?, // Document.Uuid
        var byDocId: Long?, // Document.Id
        var byType: DocumentType?,
        // Фильтр Дополнительной номенклатуры ТМЦ DnType
        var byDnType: FilterDnType,
        var byNomeclatureIds: HashSet<Long>?, // DocNnModel.Nomenclature.id

        // Число, которое отработано по документу, то есть наличие строк относительно BLN
        var byBalance: Int?,

        // Данные для фильтрации расхождения но кол-ву - это когда fact_qty/ bln_qty < 1
        // Это данные - признак того что экземпляров в строке документа не дотягивает (например, 2 из 3)
        var byDeviation: Int?,

        // Сортировать в порядке добавления строк
        var sortByCreation: Boolean,
        var sortByAlphabet: Boolean?,
        var sortByDeviationNum: Boolean?,
        var sortByDeviationSum: Boolean?,

        var byMpGroups: ArrayList<MarkedProductionGroup>?,

        var bySubAccs: ArrayList<SubAccountingType>?,
        var byExcludedSubAccs: ArrayList<SubAccountingType>?,
        var byAlco: Boolean?,

        var byAnySnControl: Boolean?,
        var byConfirmed: Boolean?,

        // Анализ цен (проверка есть ли в строках ручные цены)
        var byManualPrice: Boolean?,

        var byPacks: Boolean,
        var byMinPriceViolation: Boolean,
        var withCounters: Boolean,
        var withCountersOnly: Boolean,
        var withPriceFormationInfo: Boolean
) {

    /**
     * Defaults are a fresh BaseFilter, byDnType DN_WH, every non-null Boolean false and every
     * nullable field null.
     */
    constructor() : this(BaseFilter(),
                         null, null, null, FilterDnType.DN_WH, null, null, null,
                         false, null, null, null, null,null,
                         null, null, null, null, null, false, false, false, false, false)

    /**
     * Equal only when the other object is a Filter and all 24 fields match by ==, which for
     * collections means content equality. Two byNomeclatureIds sets {1, 2} and {2, 1} are equal,
     * but byMpGroups lists [A, B] and [B, A] are not, since ArrayList equality follows element
     * order.
     */
    override fun equals(o: Any?): Boolean {
        // Null and any non-Filter argument return false here, before any field is read.
        if (o !is Filter) return false
        // Nullable Booleans are compared as three states, so a field holding null never equals one
        // holding false.
        return ((this.base == o.base))
                && ((this.byDoc == o.byDoc))
                && ((this.byDocId == o.byDocId))
                && ((this.byType == o.byType))
                && ((this.byDnType == o.byDnType))
                && ((this.byNomeclatureIds == o.byNomeclatureIds))
                && ((this.byBalance == o.byBalance))
                && ((this.byDeviation == o.byDeviation))
                && ((this.sortByCreation == o.sortByCreation))
                && ((this.sortByAlphabet == o.sortByAlphabet))
                && ((this.sortByDeviationNum == o.sortByDeviationNum))
                && ((this.sortByDeviationSum == o.sortByDeviationSum))
                && ((this.byMpGroups == o.byMpGroups))
                && ((this.bySubAccs == o.bySubAccs))
                && ((this.byExcludedSubAccs == o.byExcludedSubAccs))
                && ((this.byAlco == o.byAlco))
                && ((this.byAnySnControl == o.byAnySnControl))
                && ((this.byConfirmed == o.byConfirmed))
                && ((this.byManualPrice == o.byManualPrice))
                && ((this.byPacks == o.byPacks))
                && ((this.byMinPriceViolation == o.byMinPriceViolation))
                && ((this.withCounters == o.withCounters))
                && ((this.withCountersOnly == o.withCountersOnly))
                && ((this.withPriceFormationInfo == o.withPriceFormationInfo))
    }

    override fun hashCode(): Int {
        // Seed 17 and multiplier 31 fold in each field in turn; Int overflow wraps silently and
        // needs no check.
        var __result = 17
        __result = 31 * __result + base.hashCode()
        __result = 31 * __result + (byDoc?.hashCode() ?: 0)
        __result = 31 * __result + (byDocId?.hashCode() ?: 0)
        __result = 31 * __result + (byType?.hashCode() ?: 0)
        __result = 31 * __result + byDnType.hashCode()
        // A set's hash is the sum of its element hashes, so it ignores iteration order, in step
        // with HashSet equality.
        __result = 31 * __result + (byNomeclatureIds?.hashCode() ?: 0)
        __result = 31 * __result + (byBalance?.hashCode() ?: 0)
        __result = 31 * __result + (byDeviation?.hashCode() ?: 0)
        __result = 31 * __result + sortByCreation.hashCode()
        // A null contributes 0 while Boolean false contributes 1237, so the hash keeps null and
        // false apart just as equals does.
        __result = 31 * __result + (sortByAlphabet?.hashCode() ?: 0)
        __result = 31 * __result + (sortByDeviationNum?.hashCode() ?: 0)
        __result = 31 * __result + (sortByDeviationSum?.hashCode() ?: 0)
        // A list's hash depends on element order, in step with ArrayList equality.
        __result = 31 * __result + (byMpGroups?.hashCode() ?: 0)
        __result = 31 * __result + (bySubAccs?.hashCode() ?: 0)
        __result = 31 * __result + (byExcludedSubAccs?.hashCode() ?: 0)
        __result = 31 * __result + (byAlco?.hashCode() ?: 0)
        __result = 31 * __result + (byAnySnControl?.hashCode() ?: 0)
        __result = 31 * __result + (byConfirmed?.hashCode() ?: 0)
        __result = 31 * __result + (byManualPrice?.hashCode() ?: 0)
        __result = 31 * __result + byPacks.hashCode()
        __result = 31 * __result + byMinPriceViolation.hashCode()
        __result = 31 * __result + withCounters.hashCode()
        __result = 31 * __result + withCountersOnly.hashCode()
        __result = 31 * __result + withPriceFormationInfo.hashCode()
        // Every field is a var, so changing any of them after the Filter is stored in a hash-based
        // collection changes this value, and the entry can no longer be found.
        return __result
    }

    /**
     * Renders each field as name=value in declaration order. Null fields print as the text null,
     * and collections use their own toString, for example byNomeclatureIds=[1, 2].
     */
    override fun toString(): String {
        return "Filter{" +
                "base=" + base +
                ",byDoc=" + byDoc +
                ",byDocId=" + byDocId +
                ",byType=" + byType +
                ",byDnType=" + byDnType +
                ",byNomeclatureIds=" + byNomeclatureIds +
                ",byBalance=" + byBalance +
                ",byDeviation=" + byDeviation +
                ",sortByCreation=" + sortByCreation +
                ",sortByAlphabet=" + sortByAlphabet +
                ",sortByDeviationNum=" + sortByDeviationNum +
                ",sortByDeviationSum=" + sortByDeviationSum +
                ",byMpGroups=" + byMpGroups +
                ",bySubAccs=" + bySubAccs +
                ",byExcludedSubAccs=" + byExcludedSubAccs +
                ",byAlco=" + byAlco +
                ",byAnySnControl=" + byAnySnControl +
                ",byConfirmed=" + byConfirmed +
                ",byManualPrice=" + byManualPrice +
                ",byPacks=" + byPacks +
                ",byMinPriceViolation=" + byMinPriceViolation +
                ",withCounters=" + withCounters +
                ",withCountersOnly=" + withCountersOnly +
                ",withPriceFormationInfo=" + withPriceFormationInfo +
                "}"
    }
}
