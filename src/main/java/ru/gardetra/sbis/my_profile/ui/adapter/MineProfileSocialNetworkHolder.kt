/*
 * Binds one ProfileSocialNetwork into a data-bound item row, applying pending bindings at once so
 * the views show it immediately rather than on the next frame.
 */
package ru.gardetra.sbis.my_profile.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.my_profile.databinding.MyProfileSocialNetworkItemBinding
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork

class MineProfileSocialNetworkHolder(val binding: MyProfileSocialNetworkItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(socialNetwork: ProfileSocialNetwork) {
        binding.apply {
            this.socialNetwork = socialNetwork
            executePendingBindings()
        }
    }
}
