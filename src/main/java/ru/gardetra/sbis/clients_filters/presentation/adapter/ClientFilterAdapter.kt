/*
 * Shows the main filter list, where plain filter kinds and employees share one RecyclerView and
 * one row layout, and each row's view type depends on whether its element is an EmployeeItem.
 * Tapping TAGS, CLIENT_TYPE or OTHER_EMPLOYEES hands the item to onSubFilterSelected so a sub-list
 * can open. Tapping any other filter or an employee becomes the new selection, is reported through
 * onSelected, and rebinds every row. Both kinds of selection live in newSelected and
 * selectedEmployeeItem, and each click clears both before setting one. selectedTag is set from
 * outside and only affects how the TAGS row is drawn.
 */
package ru.gardetra.sbis.clients_filters.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_filters.getStringResource
import ru.gardetra.sbis.clients_filters_feature.FilterItemType
import ru.gardetra.sbis.clients_views.tags.Tag
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.profile_service.models.employee.EmployeeItem

/** Adapter for main filter list. */
internal class ClientFilterAdapter(
    val data: List<*>,
    var newSelected: FilterItemType?,
    private val clientType: ClientType?,
    private val onSubFilterSelected: (FilterItemType) -> Unit,
    private val onSelected: (FilterItemType?, EmployeeItem?) -> Unit
) :
    RecyclerView.Adapter<FilterItemViewHolder>() {

    /**
     * Tag drawn on the TAGS row; null hides it with INVISIBLE, so the row keeps its space.
     * Changing this field alone does not rebind any row.
     */
    var selectedTag: Tag? = null
    /**
     * Profile UUID of the chosen employee, compared with each employee's profileUuid on bind to
     * decide where the check mark shows.
     */
    var selectedEmployeeItem: UUID? = null

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        // Every element that is not an EmployeeItem gets OTHER and is later cast to
        // FilterItemType, so data may hold only these two kinds.
        return if (data[position] is EmployeeItem) ClientFilterViewType.EMPLOYEE.ordinal else ClientFilterViewType.OTHER.ordinal
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        // onCreateViewHolder ignores viewType, so holders are reused across both row kinds, and
        // each branch sets the visibility of the views it relies on.
        if (getItemViewType(position) == ClientFilterViewType.OTHER.ordinal) {
            val item = data[position] as FilterItemType
            holder.filterName.text = holder.itemView.context.resources.getString(item.getStringResource())
            holder.itemView.setOnClickListener { view: View ->
                handleSubFilterClick(item, view)
            }
            // The CLIENT_TYPE label shows the current choice. For example, COMPANY shows the
            // organisations string, and null shows the filter's own name.
            if (item == FilterItemType.CLIENT_TYPE) {
                @SuppressLint("StringFormatInvalid") val text =
                    when (clientType) {
                        ClientType.COMPANY -> R.string.clients_filters_client_type_organisations
                        ClientType.PERSON -> R.string.clients_filters_client_type_individual
                        else -> item.getStringResource()
                    }
                holder.filterName.text = holder.itemView.context.resources.getString(text)
            }
            if (item == FilterItemType.TAGS) {
                holder.selectedTag.visibility = if (selectedTag == null) View.INVISIBLE else View.VISIBLE
                holder.selectedTag.tag = selectedTag
            }
            holder.moreArrow.visibility = if (listOf(
                    FilterItemType.TAGS,
                    FilterItemType.CLIENT_TYPE,
                    FilterItemType.OTHER_EMPLOYEES
                )
                .contains(item)
            ) View.VISIBLE else View.GONE
            holder.clientsImplCheckboxText.visibility =
                if (item != newSelected || holder.moreArrow.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // Hidden because a holder used for an employee row may be reused here.
            holder.personView.visibility = View.GONE
        } else if (getItemViewType(position) == ClientFilterViewType.EMPLOYEE.ordinal) {
            val item = data[position] as EmployeeItem
            // The photo is requested at the pixel size of the photo view and cropped to fill it.
            val size = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.clients_filter_employee_item_photo_size)
            val imageUrl =
                PreviewerUrlUtil.formatImageUrl(
                item.photoUrl, size, size, PreviewerUrlUtil.ScaleMode.CROP)
            holder.itemView.setOnClickListener { view: View -> handleEmployeeClick(item, view) }
            holder.clientsImplCheckboxText.visibility =
                if (selectedEmployeeItem != item.profileUuid || holder.moreArrow.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            holder.filterName.text = item.name
            holder.personView.visibility = View.VISIBLE
            holder.personView.setData(PersonData(photoUrl = imageUrl))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        return FilterItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.clients_filters_option_item, parent, false)
        )
    }

    /**
     * Every click starts by clearing both selections. Sub-list items are only forwarded and do not
     * themselves become newSelected.
     */
    private fun handleSubFilterClick(item: FilterItemType, view: View) {
        clearSelection()
        if (listOf(
                FilterItemType.TAGS, FilterItemType.CLIENT_TYPE, FilterItemType.OTHER_EMPLOYEES
            ).contains(item)
        ) {
            onSubFilterSelected(item)
        } else {
            // Assigned before notifyDataSetChanged so that the rebind sees the new selection.
            newSelected = item
            onSelected(item, null)
            notifyDataSetChanged()
        }
    }

    /**
     * Reports (null, employee). Because newSelected is cleared, the full rebind removes the check
     * from every filter row.
     */
    private fun handleEmployeeClick(item: EmployeeItem, view: View) {
        clearSelection()
        onSelected(null, item)
        selectedEmployeeItem = item.profileUuid
        notifyDataSetChanged()
    }

    /**
     * Resets the filter and employee selections, but not selectedTag.
     */
    private fun clearSelection() {
        selectedEmployeeItem = null
        newSelected = null
    }

}
