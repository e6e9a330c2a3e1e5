package ru.gardetra.sbis.person_card.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.person_card.databinding.PersonCardSocialNetworkItemBinding
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork

/**
 * Адаптер для списка социальных сетей пользователя.
 */
class SocialNetworksAdapter(val listener: OnItemClickListener) : RecyclerView.Adapter<PersonCardSocialNetworkHolder>() {

    /**
     * Owned by the adapter; only setItems replaces its contents.
     */
    private val items: ArrayList<ProfileSocialNetwork> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter. Then
     * redraws every row. An empty list clears it.
     */
    fun setItems(items: MutableList<ProfileSocialNetwork>) {
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PersonCardSocialNetworkHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonCardSocialNetworkHolder {
        val binding = PersonCardSocialNetworkItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )

        // Set once per created holder. The same listener serves every row, since bind only swaps
        // the data.
        binding.clickListener = listener

        return PersonCardSocialNetworkHolder(binding)
    }

    /**
     * Listener нажатий на элементы списка.
     */
    interface OnItemClickListener {

        /**
         * Метод, реагирующий на долгое нажатие на элемент социальной сети.
         *
         * @param value данные атрибута элемента списка.
         */
        fun onLongClick(value: String): Boolean

        /**
         * Метод, реагирующий на щелчок по элементу социальной сети.
         *
         * @param value данные атрибута элемента списка.
         */
        fun onItemClick(value: String)
    }
}
