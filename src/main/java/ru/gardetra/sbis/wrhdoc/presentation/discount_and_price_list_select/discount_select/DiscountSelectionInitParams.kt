/*
 * Carries the document context needed to open discount selection as one Parcelable: pricing info,
 * base price, type, UUID, date, warehouse, customer and organisation, where nullable fields allow
 * those values to be absent.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

@Parcelize
class DiscountSelectionInitParams(
    val pricingDocumentInfo: Document.PricingDocumentInfo?,
    val docPriceBase: BigDecimal?,
    val documentType: DocumentType,
    val docUUID: UUID,
    val docDate: Date,
    val warehouseId: Long?,
    val warehouseName: String?,
    val customerId: Long?,
    val organisation: WarehouseFeature.OurOrganisation?
) : Parcelable

/**
 * The key string is identical to the constant's name.
 */
const val DISCOUNT_SELECTION_INIT_PARAMS_KEY = "DISCOUNT_SELECTION_INIT_PARAMS_KEY"
