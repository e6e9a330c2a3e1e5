/*
 * Shows one organisation row with the our_org_item_complex layout, built on the shared
 * data-binding delegate base. The constructor passes the layout, the BR.organisation variable id
 * and a lambda that forwards to itemClick to the base. This class adds only the list view state to
 * each bound row.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.our_organisations.BR
import ru.gardetra.sbis.our_organisations.R
import ru.gardetra.sbis.our_organisations.databinding.OurOrgItemComplexBinding
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.presentation.list.viewModel.OrganisationsViewState

/**
 * Ячейка организации: название и город.
 *
 * @param viewState состояние списка (поиск, выбранная организация) на момент привязки
 * @param itemClick нажатие на организацию
 */
class ComplexOrganisationDelegate(
    private val viewState: () -> OrganisationsViewState,
    itemClick: kotlin.jvm.functions.Function1<Organisation, Any?>
) : DataBindingAdapterDelegate<Organisation, OurOrgItemComplexBinding>(
    R.layout.our_org_item_complex,
    BR.organisation,
    { itemClick.invoke(it) }
) {
    // Calls the viewState provider on every bind, so a row gets the state current at bind time.
    // Rows already on screen keep their old state until they are bound again.
    override fun onBindViewHolder(item: Organisation, holder: BaseBindingAdapterDelegate.DataBindingHolder<OurOrgItemComplexBinding>) {
        holder.binding.viewState = viewState()
    }
}
