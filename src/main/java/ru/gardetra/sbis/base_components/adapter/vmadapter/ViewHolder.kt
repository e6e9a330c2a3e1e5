package ru.gardetra.sbis.base_components.adapter.vmadapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Холдер ячейки [ViewModelAdapter] со своим data-binding.
 */
class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /** Ячейка ушла в переиспользование: снять подписки привязки на её модель. */
    fun onRecycled() = binding.unbind()
}
