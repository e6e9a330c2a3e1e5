/*
 * Describes each warehouse document type with a type name, a permission string and two string
 * resource ids, one for the registry title and one for a single document. The companion looks a
 * type up by its name, fixes the order in which types are shown and marks which types support
 * recognition. For release acts only, it also supplies the regulation view representations to
 * offer and to exclude, as UUID sets parsed from RegulationDialogType entries; every other type
 * gets null from both.
 */
package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list

import androidx.annotation.StringRes
import java.util.UUID
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDialogType

/** Тип документа. */
enum class DocumentType(
    val docTypeName: String,
    val permissionString: String,
    @StringRes val registryViewName: Int,
    @StringRes val viewNameOneDoc: Int) {
    /** Приходная накладная. */
    SHIPPING_INC(
        "ДокОтгрВх",
        "ПоступлениеТоваровИУслуг - service",
        R.string.wrhdoc_type_shipping_inc_registry,
        R.string.wrhdoc_type_one_shipping_inc
    ),
    /** Расходная накладная. */
    SHIPPING_OUT(
        "ДокОтгрИсх",
        "РеализацияТоваровИУслуг - service",
        R.string.wrhdoc_type_shipping_out_registry,
        R.string.wrhdoc_type_one_shipping_out
    ),
    /** Акт инвентаризации. */
    INVENTORY(
        "АктИнв",
        "Акты инвентаризации",
        R.string.wrhdoc_type_inventory_registry,
        R.string.wrhdoc_type_one_inventory
    ),
    /** Акт списания. */
    WRITE_OFF(
        "АктСписания",
        "Акты списания",
        R.string.wrhdoc_type_write_off_registry,
        R.string.wrhdoc_type_one_write_off
    ),
    /** Накладные перемещения. */
    INSIDE_MOVE(
        "ВнутрПрм",
        "Накладные перемещения",
        R.string.wrhdoc_type_inside_move_registry,
        R.string.wrhdoc_type_one_inside_move
    ),
    /** Входящий заказ. */
    IN_ORDER(
        "ЗаказВх",
        "Входящие заказы",
        R.string.wrhdoc_type_in_order_registry,
        R.string.wrhdoc_type_one_order
    ),
    /** Исходящий заказ. */
    OUT_ORDER(
        "ЗаказИсх",
        "Исходящие заказы",
        R.string.wrhdoc_type_out_order_registry,
        R.string.wrhdoc_type_one_order
    ),
    /** Входящий счет. */
    IN_WH_BILL(
        "СчетВх",
        "Входящие счета",
        R.string.wrhdoc_type_in_bill_registry,
        R.string.wrhdoc_type_one_bill
    ),
    /** Исходящий счет. */
    OUT_WH_BILL(
        "СчетИсх",
        "Исходящие счета",
        R.string.wrhdoc_type_out_bill_registry,
        R.string.wrhdoc_type_one_bill
    ),
    /** Возврат контрагенту. */
    RETURN_OUT(
        "ReturnOut",
        "ReturnOut",
        R.string.wrhdoc_type_return_out_registry,
        R.string.wrhdoc_type_one_return
    ),
    /** Акт выпуска. */
    RELEASE_ACT(
        "АктВыпуска",
        "Производство",
        R.string.wrhdoc_type_release_act_registry,
        R.string.wrhdoc_type_one_release_act
    ),
    /** Документ ввода остатков. */
    OPENING(
        "DocOpening",
        "DocOpening",
        R.string.wrhdoc_type_opening_registry,
        R.string.wrhdoc_type_one_opening
    );

    /**
     * listToDisplay holds all twelve constants exactly once, but in its own order starting with
     * SHIPPING_OUT rather than in declaration order. A new constant must be added to it by hand,
     * while the two when expressions below will not compile until the constant is listed there.
     */
    companion object {
        /** Тип документа по его строковому названию. [docTypeName]. */
        fun valueOfDocumentTypeName(docTypeName: String): DocumentType? {
            // values() copies the constant array on each call and find scans it in order. The
            // match is exact and case-sensitive, so "ReturnOut" gives RETURN_OUT, while
            // "returnout" or an unknown name gives null. All docTypeName values differ, so at most
            // one constant can match.
            return values().find { it.docTypeName == docTypeName }
        }

        /**
         * Все типы документов по порядку отображения.
         */
        val listToDisplay: List<DocumentType> = listOf(
            SHIPPING_OUT, OUT_WH_BILL, IN_ORDER, SHIPPING_INC,
            OUT_ORDER, IN_WH_BILL, RETURN_OUT, INSIDE_MOVE,
            INVENTORY, WRITE_OFF, RELEASE_ACT, OPENING
        )

        /** Все типы документов, по которым можно распознавать новые документы. */
        fun documentTypesForRecognition(): List<DocumentType> = listOf(SHIPPING_INC, IN_WH_BILL)

        /**
         * Тип документа поддерживает распознавание если он указан в [documentTypesForRecognition].
         */
        fun DocumentType.supportsRecognition(): Boolean = this in documentTypesForRecognition()

        /**
         * Идентификаторы доступных вариантов представления регламента для данного типа документа,
         * либо null.
         */
        @Suppress("CyclomaticComplexMethod")
        fun getAvailableVisualRepresentations(documentType: DocumentType): Set<UUID>? {
            // The when has no else branch, so it stays exhaustive over the enum. Eleven types
            // return null rather than an empty set, and callers must handle that null.
            return when(documentType) {
                SHIPPING_INC,
                SHIPPING_OUT,
                INVENTORY,
                WRITE_OFF,
                INSIDE_MOVE,
                IN_ORDER,
                OUT_ORDER,
                IN_WH_BILL,
                OUT_WH_BILL,
                RETURN_OUT,
                OPENING -> null
                // For RELEASE_ACT a new set of two UUIDs is built on each call by parsing each
                // entry's uuidString; UUID.fromString throws IllegalArgumentException if a string
                // is malformed.
                RELEASE_ACT -> sequenceOf(
                    RegulationDialogType.RELEASE_ACT_WITH_HIERARCHY,
                    RegulationDialogType.ACT_OF_PARSING
                ).map { UUID.fromString(it.uuidString) }.toSet()
            }
        }

        /**
         * Идентификаторы исключенных вариантов представления регламента для данного типа документа,
         * либо null.
         */
        @Suppress("CyclomaticComplexMethod")
        fun getExcludedVisualRepresentations(documentType: DocumentType): Set<UUID>? {
            return when(documentType) {
                SHIPPING_INC,
                SHIPPING_OUT,
                INVENTORY,
                WRITE_OFF,
                INSIDE_MOVE,
                IN_ORDER,
                OUT_ORDER,
                IN_WH_BILL,
                OUT_WH_BILL,
                RETURN_OUT,
                OPENING -> null
                // Only ACT_OF_RELEASE_OF_ALCOHOL is excluded, so this is a one-element set,
                // rebuilt on each call, next to the two-element available set above.
                RELEASE_ACT -> sequenceOf(
                    RegulationDialogType.ACT_OF_RELEASE_OF_ALCOHOL
                ).map { UUID.fromString(it.uuidString) }.toSet()
            }
        }
    }
}
