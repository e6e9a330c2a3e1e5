/*
 * RecyclerView adapter over a fixed list of language view models. Each row is inflated from
 * LanguageListItemBinding and gets its view model bound at once; a tap calls that item's own
 * clickAction with the item.
 */
package ru.gardetra.sbis.language.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.language.databinding.LanguageListItemBinding
import ru.gardetra.sbis.language.presentation.LanguageItemVM

/**
 * Список языков: нажатие на язык - его действие.
 */
internal class LanguageAdapter(private val languages: List<LanguageItemVM>) :
    RecyclerView.Adapter<LanguageAdapter.Holder>() {

    class Holder(val binding: LanguageListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LanguageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val language = languages[position]
        holder.binding.viewModel = language
        // Binding right away keeps a recycled row from showing the previous language until the
        // next frame.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { language.clickAction(language) }
    }
}
