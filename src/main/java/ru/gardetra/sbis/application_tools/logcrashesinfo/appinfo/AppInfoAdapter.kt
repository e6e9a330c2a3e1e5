/*
 * Shows application info as attribute/value rows in a RecyclerView. The row list is taken from the
 * view model once, when the adapter is built. Each row view is inflated from
 * application_tools_app_info_row and filled by the view holder when bound.
 */
package ru.gardetra.sbis.application_tools.logcrashesinfo.appinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.application_tools.R
import ru.gardetra.sbis.application_tools.logcrashesinfo.appinfo.models.AppInfoRowViewModel
import ru.gardetra.sbis.application_tools.logcrashesinfo.appinfo.models.AppInfoViewModel

internal class AppInfoAdapter(appInfoViewModel: AppInfoViewModel) :
        RecyclerView.Adapter<AppInfoAdapter.AppInfoViewHolder>() {

    /**
     * Read once at construction. The count and contents follow this list, and nothing here
     * notifies the RecyclerView of changes.
     */
    val rows: List<AppInfoRowViewModel> = appInfoViewModel.appInfoRowViewModels

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: AppInfoViewHolder, position: Int) {
        holder.render(rows[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppInfoViewHolder {
        val rootView = LayoutInflater.from(parent.context)
                .inflate(R.layout.application_tools_app_info_row, parent, false) as LinearLayout
        return AppInfoViewHolder(rootView)
    }

    inner class AppInfoViewHolder(val rootView: LinearLayout) : RecyclerView.ViewHolder(rootView) {
        /**
         * Both ids must exist in the row layout, or setting text fails. Views are looked up again
         * on every bind.
         */
        fun render(appInfoViewModel: AppInfoRowViewModel) {
            val attr = rootView.findViewById<TextView>(R.id.app_info_attr)
            val value = rootView.findViewById<TextView>(R.id.app_info_val)
            attr.text = appInfoViewModel.attr
            value.text = appInfoViewModel.value
        }
    }
}
