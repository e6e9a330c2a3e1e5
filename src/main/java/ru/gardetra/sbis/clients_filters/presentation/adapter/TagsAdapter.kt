/*
 * Lists tags and marks the row whose id equals selectedId through itemView.isSelected. A tap moves
 * the selection, reports the tag, and refreshes only the old and new rows instead of the whole
 * list.
 */
package ru.gardetra.sbis.clients_filters.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_views.tags.Tag

/** Adapter for tags [FilterItemType.TAGS]. */
internal class TagsAdapter(
    var tags: List<Tag>,
    private var selectedId: UUID?,
    private val onSelected: (Tag) -> Unit
) : RecyclerView.Adapter<TagViewHolder>() {

    override fun getItemCount() = tags.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val item = tags[position]
        holder.tagView.tag = item
        // Selection is matched by id, not by object identity.
        holder.itemView.isSelected = selectedId == item.id
        holder.itemView.setOnClickListener { view -> handleTagClick(item, holder, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        return TagViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.clients_filters_option_tag, parent, false)
        )
    }

    /**
     * The clicked row is marked here, and the row selected before it is rebound to drop its mark.
     */
    private fun handleTagClick(tag: Tag, holder: TagViewHolder, view: View) {
        // Must be read before selectedId changes. It is -1 when no tag was selected or the old tag
        // is no longer in tags.
        val previous = tags.indexOfFirst { it.id == selectedId }
        selectedId = tag.id
        onSelected(tag)
        // Tapping the tag that is already selected rebinds it through previous, and it stays
        // marked because selectedId still matches.
        holder.itemView.isSelected = true
        if (previous >= 0) notifyItemChanged(previous)
    }
}
