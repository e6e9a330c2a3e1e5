/*
 * Builds the rows of a thumbnail list from a data-binding layout, forwards each row click to an
 * optional listener by adapter position, and can remove a single row with a removal animation.
 */
package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list

import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.viewer.R
import ru.gardetra.sbis.viewer.databinding.ViewerSliderThumbnailListItemBinding
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.OnThumbnailListItemClickListener
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem

/**
 * Адаптер для списка [ThumbnailListItem]
 */
internal class ThumbnailListAdapter : UniversalBindingAdapter<ThumbnailListItem, UniversalViewHolder<ThumbnailListItem>>() {

    var onThumbnailListItemClickListener: OnThumbnailListItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<ThumbnailListItem> =
        when(viewType) {
            // View type 0 is the only one handled; any other type throws IllegalStateException.
            0 -> UniversalBindingAdapter.createBinding<ViewerSliderThumbnailListItemBinding>(R.layout.viewer_slider_thumbnail_list_item, parent).run {
                UniversalViewHolder<ThumbnailListItem>(this)
            }
            else -> throw IllegalStateException("Unexpected view type $viewType")
        }.apply {
            itemView.setOnClickListener {
                // The listener is read at click time, so one set after the holders were created
                // still receives clicks.
                onThumbnailListItemClickListener?.onThumbnailListItemClick(adapterPosition)
            }
        }

    fun removeItem(pos: Int) {
        // Out-of-range positions are ignored: with three items (lastIndex 2), pos 3 or -1 returns
        // without change.
        if( pos < 0 || pos > mContent.lastIndex ) return
        mContent.removeAt(pos)
        // Notifies only after the removal, so RecyclerView sees the new item count.
        notifyItemRemoved(pos)
    }
}
