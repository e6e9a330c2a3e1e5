/*
 * RecyclerView holder that pushes one contract into its generated data binding.
 */
package ru.gardetra.sbis.person_card.ui.motivation

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.person_card.databinding.PersonCardMotivationItemBinding

internal class MotivationAndTasksContractHolder(
    val binding: PersonCardMotivationItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(contract: MotivationAndTasksContract) {
        binding.contract = contract
        // Applies the bound values at once, so a recycled row does not keep the previous item's
        // data.
        binding.executePendingBindings()
    }
}
