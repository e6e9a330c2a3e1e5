/*
 * Maps each option in the document filter to the screen it opens. Every constant carries a string
 * resource id for its label and supplies an action lambda, which a caller runs against a
 * DocumentFilterOptionSyntheticActionHandler to open that option's selection screen. Most
 * constants pass their own label resource to the handler. resetAction is null by default; only
 * PERIOD replaces it, with a lambda that needs a DocumentFilterOptionCompositeActionHandler
 * instead.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.wrhdoc.R

/**
 * Скомбинированный набор опций фильтрации для перехода на синтетические экраны.
 *
 * @property title Заголовок.
 * @property action Действие при нажатии на опцию.
 * @property resetAction Действие при нажатии на кнопку сброса.
 *
 * При нажатии применяется синтетическое действие из [action].
 * Не имеет кнопки сброса в [resetAction] по умолчанию.
 */
enum class DocumentFilterSyntheticOption(
    @StringRes val title: Int
) {

    /** Период. */
    PERIOD(R.string.wrhdoc_filter_whole_period_title) {
        // The period picker is the only action here that gets no title argument.
        override val action = { handler: DocumentFilterOptionSyntheticActionHandler ->
            handler.showPeriodArbitrary()
        }
        // A caller that offers a reset must therefore hold the composite handler, not the
        // synthetic one, and must check for null on all other constants.
        override val resetAction = { handler: DocumentFilterOptionCompositeActionHandler ->
            handler.resetPeriodArbitrary()
        }
    },
    /** Склад. */
    WAREHOUSE(R.string.wrhdoc_filter_warehouse_type_title) {
        // Inside a constant body, title resolves to that constant's own resource id, so WAREHOUSE
        // passes R.string.wrhdoc_filter_warehouse_type_title.
        override val action = { handler: DocumentFilterOptionSyntheticActionHandler ->
            handler.showWarehouses(title)
        }
    },
    /** Склад отправителя. */
    WAREHOUSE_SENDER(R.string.wrhdoc_filter_warehouse_sender_title) {
        // Sender and recipient warehouses go to separate handler methods, so the two selections
        // stay apart.
        override val action = { handler: DocumentFilterOptionSyntheticActionHandler ->
            handler.showSenderWarehouses(title)
        }
    },
    /** Склад получателя. */
    WAREHOUSE_RECIPIENT(R.string.wrhdoc_filter_warehouse_recipient_title) {
        override val action = { handler: DocumentFilterOptionSyntheticActionHandler ->
            handler.showRecipientWarehouses(title)
        }
    },
    /** Склад сырья. */
    MATERIAL_WAREHOUSE(R.string.wrhdoc_filter_warehouse_material_title) {
        override val action = { handler: DocumentFilterOptionSyntheticActionHandler ->
            handler.showMaterialWarehouse(title)
        }
    },
    /** Склад продукции. */
    PRODUCT_WAREHOUSE(R.string.wrhdoc_filter_warehouse_product_title) {
        override val action = { handler: DocumentFilterOptionSyntheticActionHandler ->
            handler.showProductWarehouse(title)
        }
    },
    /** Покупатель. */
    BUYER(R.string.wrhdoc_filter_buyer_type_title) {
        // Buyer and supplier use different handler methods.
        override val action = { handler: DocumentFilterOptionSyntheticActionHandler ->
            handler.showBuyers(title)
        }
    },
    /** Поставщик. */
    SUPPLIER(R.string.wrhdoc_filter_supplier_type_title) {
        override val action = { handler: DocumentFilterOptionSyntheticActionHandler ->
            handler.showSuppliers(title)
        }
    },
    /** Вид операции. */
    OPERATION(R.string.wrhdoc_filter_operation_type_title) {
        override val action = { handler: DocumentFilterOptionSyntheticActionHandler ->
            handler.showOperations(title)
        }
    },
    /** Наша организация. */
    ORGANISATION(R.string.wrhdoc_filter_our_organisation_type_title) {
        override val action = { handler: DocumentFilterOptionSyntheticActionHandler ->
            handler.showOrganisations(title)
        }
    },
    /** Ответственный. */
    RESPONSIBLE(R.string.wrhdoc_filter_responsible_type_title) {
        // RESPONSIBLE passes its title like the other list options.
        override val action = { handler: DocumentFilterOptionSyntheticActionHandler ->
            handler.showResponsible(title)
        }
    };

    /** @SelfDocumented */
    abstract val action: (DocumentFilterOptionSyntheticActionHandler) -> Unit

    /** @SelfDocumented */
    open val resetAction: ((DocumentFilterOptionCompositeActionHandler) -> Unit)? = null
}
