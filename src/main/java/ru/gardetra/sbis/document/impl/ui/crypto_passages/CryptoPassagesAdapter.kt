/*
 * Shows passages in a RecyclerView, with one data-bound row for each PassageItemViewModel in the
 * list last passed to reload.
 */
package ru.gardetra.sbis.document.impl.ui.crypto_passages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.document.impl.databinding.DocumentImplPassageItemBinding

/**
 * Список переходов окна [CryptoPassagesFragment]: строка на переход (нажатие привязка отдаёт его действию).
 */
internal class CryptoPassagesAdapter : RecyclerView.Adapter<CryptoPassagesAdapter.ViewHolder>() {

    private var items: List<PassageItemViewModel> = emptyList()

    /** Показать переходы [list] вместо прежних. */
    fun reload(list: List<PassageItemViewModel>) {
        items = list
        // There is no diffing here, so every visible row is rebound after a reload, even when only
        // one item changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DocumentImplPassageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setViewModel(item)
        // Applies the new view model right away, so a recycled row does not keep showing the
        // previous item's values until the next frame.
        holder.binding.executePendingBindings()
    }

    /** Строка перехода. */
    class ViewHolder(val binding: DocumentImplPassageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
