/*
 * Bundles the inputs for choosing a price list into one Parcelable object, so it can be passed in
 * a Bundle or Intent and rebuilt on the other side; @Parcelize generates the write and read code.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select

import android.os.Parcelable

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Not a data class, so instances compare by identity; the document type, UUID and date are
 * required, while the other fields may be null.
 */
@Parcelize
class PriceListSelectionInitParams(
        val currentPriceUUID: UUID?,
        val documentType: DocumentType,
        val docUUID: UUID,
        val docDate: Date,
        val warehouseId: Long?,
        val warehouseName: String?,
        val customerId: Long?,
        val organisation: WarehouseFeature.OurOrganisation?
) : Parcelable
