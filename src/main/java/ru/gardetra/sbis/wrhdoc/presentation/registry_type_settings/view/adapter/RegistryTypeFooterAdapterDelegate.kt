/*
 * Shows the Footer item as a static divider row. Its view is inflated from a fixed layout and
 * holds no data, so binding does nothing; the diff treats two footers as the same item when their
 * ids match and as unchanged when they are equal.
 */
package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel.RegistryTypeSettingsItem

/**
 * Адаптер-делегат разделителя между доступными типами реестров и исключениями.
 */
internal class RegistryTypeFooterAdapterDelegate : AdapterDelegate<RegistryTypeSettingsItem.Footer>(
    checkAreItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
    checkAreContentsTheSame = { oldItem, newItem -> oldItem == newItem }
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.wrhdoc_item_registry_type_footer, parent, false)
        ) {}

    // Nothing to bind: the row looks the same for every position and payload.
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) = Unit
}
