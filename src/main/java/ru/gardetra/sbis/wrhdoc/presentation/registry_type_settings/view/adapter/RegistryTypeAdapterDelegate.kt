/*
 * Binds one registry type row through data binding: rows with equal id count as the same item, and
 * rows that are equal as values count as unchanged. Each new holder gets an alpha shadow outline
 * once, and each bind attaches a click listener before the base class binds the item to the view
 * model.
 */
package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.view.adapter

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemRegistryTypeBinding
import ru.gardetra.sbis.wrhdoc.presentation.common.view.AlphaShadowOutlineProvider
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel.RegistryTypeSettingsItem

/**
 * Адаптер-делегат типа реестра.
 *
 * @property onClickMarkAsAvailable callback, вызываемый при клике на элемент как доступный обрабатываемый тип документа.
 * @property onClickMarkAsExcluded callback, вызываемый при клике на элемент как недоступный обрабатываемый тип документа.
 *
 * @see DataBindingAdapterDelegate
 */
internal class RegistryTypeAdapterDelegate(
    private val onClickMarkAsAvailable: (RegistryTypeSettingsItem.RegistryType) -> Unit,
    private val onClickMarkAsExcluded: (RegistryTypeSettingsItem.RegistryType) -> Unit
) : DataBindingAdapterDelegate<RegistryTypeSettingsItem.RegistryType, WrhdocItemRegistryTypeBinding>(
    R.layout.wrhdoc_item_registry_type,
    BR.viewModel,
    areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
    areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
) {

    override fun onCreatedViewHolder(
        parent: ViewGroup,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemRegistryTypeBinding>
    ) {
        super.onCreatedViewHolder(parent, holder)
        // The outline does not depend on the item, so it is set once per created holder rather
        // than on each bind.
        holder.itemView.outlineProvider = AlphaShadowOutlineProvider()
    }

    override fun onBindViewHolder(
        item: RegistryTypeSettingsItem.RegistryType,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemRegistryTypeBinding>
    ) {
        // Holders are reused for other items, so the listener is replaced on every bind; each
        // lambda captures the item of this bind.
        holder.binding.root.setOnClickListener(
            if (item.canBeExcluded) {
                // An item that can be excluded reports a click as a request to exclude it; any
                // other item reports a click as a request to make it available.
                View.OnClickListener { onClickMarkAsExcluded.invoke(item) }
            } else {
                View.OnClickListener { onClickMarkAsAvailable.invoke(item) }
            }
        )
        super.onBindViewHolder(item, holder)
    }
}
