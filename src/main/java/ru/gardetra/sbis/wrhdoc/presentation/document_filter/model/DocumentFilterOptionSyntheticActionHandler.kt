/*
 * Declares one show callback per filter option; every one except the arbitrary-period callback
 * receives a title as a string resource id.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import androidx.annotation.StringRes

interface DocumentFilterOptionSyntheticActionHandler {

    fun showPeriodArbitrary()

    fun showOrganisations(@StringRes titleRes: Int)

    fun showSenderWarehouses(@StringRes titleRes: Int)

    fun showRecipientWarehouses(@StringRes titleRes: Int)

    fun showWarehouses(@StringRes titleRes: Int)

    fun showOperations(@StringRes titleRes: Int)

    fun showSuppliers(@StringRes titleRes: Int)

    fun showBuyers(@StringRes titleRes: Int)

    fun showResponsible(@StringRes titleRes: Int)

    fun showProductWarehouse(@StringRes titleRes: Int)

    fun showMaterialWarehouse(@StringRes titleRes: Int)

}
