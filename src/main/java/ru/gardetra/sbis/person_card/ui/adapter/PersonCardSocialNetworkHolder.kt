/*
 * Holds one social network row and pushes the network into its data-binding layout.
 */
package ru.gardetra.sbis.person_card.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.person_card.databinding.PersonCardSocialNetworkItemBinding
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork

/**
 * Реализация [RecyclerView.ViewHolder] для социальной сети.
 */
class PersonCardSocialNetworkHolder(val binding: PersonCardSocialNetworkItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(socialNetwork: ProfileSocialNetwork) {
        binding.socialNetwork = socialNetwork
        // Applies the binding at once, not on the next frame, so a reused row shows the new
        // network right away.
        binding.executePendingBindings()
    }
}
