/*
 * Holds one document list filter in which each nullable property is a single criterion, and null
 * means that criterion is not set. The @SerializedName annotations give the JSON keys that Gson
 * reads and writes, so the JSON names can differ from the Kotlin property names. The companion
 * factory builds the instance with no criterion set.
 */
package ru.gardetra.sbis.wrhdoc.domain

import com.google.gson.annotations.SerializedName
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.MineType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PaymentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.PostType
import ru.gardetra.sbis.wrhdoc.domain.DocumentFilterListDataTuple.Client
import ru.gardetra.sbis.wrhdoc.domain.DocumentFilterListDataTuple.DatePeriod
import ru.gardetra.sbis.wrhdoc.domain.DocumentFilterListDataTuple.Employee
import ru.gardetra.sbis.wrhdoc.domain.DocumentFilterListDataTuple.Operation
import ru.gardetra.sbis.wrhdoc.domain.DocumentFilterListDataTuple.Organisation
import ru.gardetra.sbis.wrhdoc.domain.DocumentFilterListDataTuple.Warehouse

/**
 * As a data class, equals, hashCode and copy cover all fourteen properties, so two filters are
 * equal only when every criterion matches. Changing a key in an annotation changes which JSON
 * field is read and written.
 */
data class DocumentFilterModel(
        @SerializedName("arbitrary_period")
        val periodArbitrary: DatePeriod?,
        @SerializedName("payment_type")
        val paymentType: PaymentType?,
        @SerializedName("post_type")
        val postType: PostType?,
        @SerializedName("mine_type")
        val mineType: MineType?,
        @SerializedName("organisation")
        val organisation: Organisation?,
        @SerializedName("main_warehouses")
        val mainWarehouses: List<Warehouse>?,
        @SerializedName("sender_warehouses")
        val senderWarehouses: List<Warehouse>?,
        @SerializedName("recipient_warehouses")
        val recipientWarehouses: List<Warehouse>?,
        @SerializedName("material_warehouses")
        val materialWarehouses: List<Warehouse>?,
        @SerializedName("product_warehouses")
        val productWarehouses: List<Warehouse>?,
        @SerializedName("operation")
        val operation: Operation?,
        @SerializedName("clients")
        val clients: List<Client>?,
        @SerializedName("responsible_list")
        val responsibles: List<Employee>?,
        @SerializedName("discount")
        val byDiscount: Boolean?
) {
    companion object {
        /**
         * The arguments are positional in constructor order, so adding or reordering a property
         * means updating this list of fourteen nulls.
         */
        fun createEmpty() = DocumentFilterModel(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null)
    }
}
