/*
 * Shows a ProgressBar row, created in code, for a SerialNumberPageProgressVm item. Both diff
 * checks compare by reference, so only the very same instance counts as the same, unchanged item.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates

import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberPageProgressVm

/**
 * Делегат спиннера загрузки следующей страницы серийных номеров.
 */
class SerialNumberPageProgressDelegate : AdapterDelegate<SerialNumberPageProgressVm>(
    null,
    { old, new -> old === new },
    { old, new -> old === new }
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ProgressBar(parent.context).apply {
            // Full width and content height are set here because the view is created in code
            // rather than inflated.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }) {}

    // The spinner shows no item data, so there is nothing to bind.
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
    }
}
