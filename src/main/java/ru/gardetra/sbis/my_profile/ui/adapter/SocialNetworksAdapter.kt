/*
 * Shows a list of ProfileSocialNetwork items in a RecyclerView. setItems replaces the whole list
 * and redraws every row. Row bindings are taken from a shared SocialNetworkItemViewPool instead of
 * being inflated here. Each binding gets the adapter's listener before it is wrapped in a holder,
 * so clicks reach OnItemClickListener with a String argument.
 */
package ru.gardetra.sbis.my_profile.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.my_profile.util.SocialNetworkItemViewPool
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork

class SocialNetworksAdapter(
        private val viewPool: SocialNetworkItemViewPool,
        val listener: OnItemClickListener) : RecyclerView.Adapter<MineProfileSocialNetworkHolder>() {

    private val items = ArrayList<ProfileSocialNetwork>()

    fun setItems(items: List<ProfileSocialNetwork>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineProfileSocialNetworkHolder =
            MineProfileSocialNetworkHolder(viewPool.takeBinding().also { it.clickListener = listener })

    override fun onBindViewHolder(holder: MineProfileSocialNetworkHolder, position: Int) {
        holder.bind(items[position])
    }

    interface OnItemClickListener {
        fun onItemClick(item: String)
        fun onLongClick(item: String): Boolean
    }
}
