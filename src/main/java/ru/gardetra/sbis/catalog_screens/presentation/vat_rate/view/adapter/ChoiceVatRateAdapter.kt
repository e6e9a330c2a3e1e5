/*
 * Shows the VAT rate choices, followed by an ENVD switch row when the state's envd is non-null.
 * The rates are the enum values that have a title, in enum order. Positions below rates.size are
 * rate rows, and the single position after them is the switch. Clicks and toggles go out through
 * the callbacks. The adapter reads stateToUi at each bind and never changes it.
 */
package ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemVatRateBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemVatRateEnvdBinding
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateModuleContract

/**
 * Список выбора ставки НДС: ставки с заголовком, текущая отмечена; переключатель ЕНВД — последней строкой,
 * если в состоянии он задан.
 */
internal class ChoiceVatRateAdapter(
    private val stateToUi: VatRateModuleContract.VatRateState,
    private val onItemClicked: (NomenclatureVatRate) -> Unit,
    private val onEnvdChecked: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Enum values without a titleRes are dropped here, so the titleRes!! in onBindViewHolder
     * always holds a value.
     */
    private val rates = NomenclatureVatRate.values().filter { it.titleRes != null }

    private val hasEnvd get() = stateToUi.envd != null

    /**
     * For example, four titled rates with envd set give five rows; with envd null they give four.
     */
    override fun getItemCount(): Int = rates.size + if (hasEnvd) 1 else 0

    /**
     * Index rates.size is the switch row; no larger index exists, because getItemCount stops
     * there.
     */
    override fun getItemViewType(position: Int): Int = if (position < rates.size) RATE else ENVD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == RATE) {
            RateHolder(CatalogScreensItemVatRateBinding.inflate(inflater, parent, false))
        } else {
            EnvdHolder(CatalogScreensItemVatRateEnvdBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RateHolder -> {
                val rate = rates[position]
                holder.binding.catalogScreensVatRateTitle.setText(rate.titleRes!!)
                // Only the rate equal to the state's vatRate is marked as selected.
                holder.binding.root.isSelected = rate == stateToUi.vatRate
                holder.binding.root.setOnClickListener { onItemClicked(rate) }
            }
            is EnvdHolder -> with(holder.binding.catalogScreensVatRateEnvd) {
                // The listener is removed before isChecked is set, so that restoring the state on
                // a recycled row does not report a toggle to onEnvdChecked.
                setOnCheckedChangeListener(null)
                // Only true ticks the switch; this row exists only while envd is non-null.
                isChecked = stateToUi.envd == true
                setOnCheckedChangeListener { _, checked -> onEnvdChecked(checked) }
            }
        }
    }

    private class RateHolder(val binding: CatalogScreensItemVatRateBinding) : RecyclerView.ViewHolder(binding.root)

    private class EnvdHolder(val binding: CatalogScreensItemVatRateEnvdBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val RATE = 0
        const val ENVD = 1
    }
}
