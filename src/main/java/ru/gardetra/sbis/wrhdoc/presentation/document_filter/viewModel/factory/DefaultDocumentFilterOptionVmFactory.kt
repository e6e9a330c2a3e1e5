/*
 * Builds the ordered list of view models for the document filter options, taking the current
 * values from a DocumentFilterOptionContainer. getFilterOptions merges the injected composite and
 * synthetic option sets into one sequence and moves PERIOD to the front when it is present. It
 * then maps each option to a view model. Composite options become a category entry when unset, or
 * a cancelable sub-option when set. Synthetic options become a synthetic view model whose text
 * comes from formatOptionValue or periodOption. The factory keeps no state of its own beyond the
 * injected sets and the resource provider.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.ByDiscount
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.CarriedType
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterWarehouseTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.OwnerType
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.PaymentType
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterOptionCompositeCategoryVm
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterOptionSyntheticVm
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterSubOptionCancelableVm

/**
 * Реализация фабрики для создания списка VM опций фильтрации документов
 */
class DefaultDocumentFilterOptionVmFactory @Inject constructor(
    private val compositeOptions: Set<@JvmWildcard DocumentFilterCompositeOption>,
    private val syntheticOptions: Set<@JvmWildcard DocumentFilterSyntheticOption>,
    private val resourceProvider: ResourceProvider
) : DocumentFilterOptionVmFactory {


    /**
     * The result is List<Any> because it mixes three view model types. Order follows the iteration
     * order of the injected sets, except that PERIOD is lifted to the front. For example,
     * composites {CARRIED, OWNER} and synthetics {WAREHOUSE, PERIOD} give PERIOD, CARRIED, OWNER,
     * WAREHOUSE.
     */
    override fun getFilterOptions(container: DocumentFilterOptionContainer): List<Any> {
        return if (syntheticOptions.contains(DocumentFilterSyntheticOption.PERIOD)) {
            sequence {
                yield(DocumentFilterSyntheticOption.PERIOD)
                yieldAll(compositeOptions)
                // PERIOD was already yielded first, so it is filtered out here; without this
                // filter it would appear twice.
                yieldAll(syntheticOptions.filterNot { it == DocumentFilterSyntheticOption.PERIOD })
            }
        } else {
            sequence {
                yieldAll(compositeOptions)
                yieldAll(syntheticOptions)
            }
        }.map { option ->
            when (option) {
                // Each composite option reads only its own container field; the value-or-category
                // choice is made in the helper methods below.
                DocumentFilterCompositeOption.CARRIED -> carriedTypeOption(container)
                DocumentFilterCompositeOption.OWNER -> ownerOption(container)
                DocumentFilterCompositeOption.PAYMENT -> paymentTypeOption(container)
                DocumentFilterCompositeOption.DISCOUNT -> byDiscountOption(container)
                // PERIOD goes to periodOption, which marks it cancelable, unlike the other
                // synthetic options built below with isCancelable set to false.
                DocumentFilterSyntheticOption.PERIOD -> periodOption(container)
                // Any option without its own case in this when falls to the else branch, which
                // makes the whole getFilterOptions call throw IllegalArgumentException.
                DocumentFilterSyntheticOption.WAREHOUSE,
                DocumentFilterSyntheticOption.WAREHOUSE_SENDER,
                DocumentFilterSyntheticOption.WAREHOUSE_RECIPIENT,
                DocumentFilterSyntheticOption.MATERIAL_WAREHOUSE,
                DocumentFilterSyntheticOption.PRODUCT_WAREHOUSE,
                DocumentFilterSyntheticOption.BUYER,
                DocumentFilterSyntheticOption.SUPPLIER,
                DocumentFilterSyntheticOption.OPERATION,
                DocumentFilterSyntheticOption.ORGANISATION,
                DocumentFilterSyntheticOption.RESPONSIBLE -> {
                    // The cast is needed because the when subject is typed Any; only synthetic
                    // constants reach this branch.
                    DocumentFilterOptionSyntheticVm(
                        option as DocumentFilterSyntheticOption,
                        formatOptionValue(option, container),
                        false
                    )
                }
                else -> throw IllegalArgumentException("not supported option type")
            }
        }.toList()
    }


    //region COMPOSITE PART

    /** Display [CarriedType] */
    private fun carriedTypeOption(
        documentFilter: DocumentFilterOptionContainer
    ) = when (val carriedType = documentFilter.carriedType) {
        // A null carried type shows the CARRIED category entry; a set value is shown as a
        // cancelable sub-option built from that value.
        null -> DocumentFilterOptionCompositeCategoryVm(DocumentFilterCompositeOption.CARRIED)
        else -> DocumentFilterSubOptionCancelableVm(carriedType)
    }

    /** Display [ByDiscount] */
    private fun byDiscountOption(
        documentFilter: DocumentFilterOptionContainer
    ) = when (val byDiscount = documentFilter.byDiscount) {
        // Same null-or-value split as carriedTypeOption, keyed on the discount field.
        null -> DocumentFilterOptionCompositeCategoryVm(DocumentFilterCompositeOption.DISCOUNT)
        else -> DocumentFilterSubOptionCancelableVm(byDiscount)
    }

    /** Display [OwnerType] */
    private fun ownerOption(
        documentFilter: DocumentFilterOptionContainer
    ) = when (val owner = documentFilter.owner) {
        null -> DocumentFilterOptionCompositeCategoryVm(DocumentFilterCompositeOption.OWNER)
        else -> DocumentFilterSubOptionCancelableVm(owner)
    }

    /** Display [PaymentType] */
    private fun paymentTypeOption(
        documentFilter: DocumentFilterOptionContainer
    ) = when (val paymentType = documentFilter.paymentType) {
        null -> DocumentFilterOptionCompositeCategoryVm(DocumentFilterCompositeOption.PAYMENT)
        else -> DocumentFilterSubOptionCancelableVm(paymentType)
    }


    //endregion


    //region SYNTHETIC PART

    /** Display period in synthetics */
    private fun periodOption(
        documentFilter: DocumentFilterOptionContainer
    ) = DocumentFilterOptionSyntheticVm(
        syntheticOption = DocumentFilterSyntheticOption.PERIOD,
        value = documentFilter.periodArbitrary?.fixLongFormat(resourceProvider),
        isCancelable = true
    )

    /** Собрать отображаемое значение для sythetic фильтра. */
    private fun formatOptionValue(
        option: DocumentFilterSyntheticOption,
        documentFilter: DocumentFilterOptionContainer
    ): String? {
        // Each branch returns null when its container field is null, and the synthetic view model
        // then gets no value. An empty list joins to an empty string instead.
        return when (option) {
            DocumentFilterSyntheticOption.WAREHOUSE -> documentFilter.warehouses?.joinWarehouseTitles()

            DocumentFilterSyntheticOption.WAREHOUSE_SENDER -> {
                documentFilter.senderWarehouses?.joinWarehouseTitles()
            }

            DocumentFilterSyntheticOption.WAREHOUSE_RECIPIENT -> {
                documentFilter.recipientWarehouses?.joinWarehouseTitles()
            }

            DocumentFilterSyntheticOption.MATERIAL_WAREHOUSE -> {
                documentFilter.materialWarehouses?.joinWarehouseTitles()
            }

            DocumentFilterSyntheticOption.PRODUCT_WAREHOUSE -> {
                documentFilter.productWarehouses?.joinWarehouseTitles()
            }

            DocumentFilterSyntheticOption.BUYER -> documentFilter.buyers?.joinToString { it.title }
            DocumentFilterSyntheticOption.SUPPLIER -> documentFilter.suppliers?.joinToString { it.title }
            // This uses the internal DocumentFilterOperationTuple.joinToString extension. For an
            // Operation it joins the regulation and phase titles; for a RegulationList it joins
            // every title in the list.
            DocumentFilterSyntheticOption.OPERATION -> documentFilter.operation?.joinToString()
            // Organisation is a single tuple, so its title is used directly rather than joined.
            DocumentFilterSyntheticOption.ORGANISATION -> documentFilter.organisation?.title
            DocumentFilterSyntheticOption.RESPONSIBLE -> documentFilter.employees?.joinToString { it.title }
            // getFilterOptions never reaches this branch, because it routes PERIOD to
            // periodOption. Here a missing period falls back to the option's title resource
            // string.
            DocumentFilterSyntheticOption.PERIOD ->
                documentFilter.periodArbitrary?.fixLongFormat(resourceProvider)
                    ?: resourceProvider.getString(option.title)
        }
    }

    /** Fold nullable warehouse list to presented [String]. */
    private fun List<DocumentFilterWarehouseTuple>?.joinWarehouseTitles(): String? {
        // Warehouses with a null title are dropped before joining, so the !! cannot throw. For
        // example, titles "A", null, "B" give "A, B", and a list of only null titles gives an
        // empty string.
        return this?.filter { it.title != null }?.joinToString { it.title!! }
    }

    //endregion
}
