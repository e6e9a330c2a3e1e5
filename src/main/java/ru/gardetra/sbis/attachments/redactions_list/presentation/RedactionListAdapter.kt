/*
 * A two-way pagination adapter for redaction rows. It inflates the attachments_redaction layout
 * for view type 1 and leaves every other type to the base adapter.
 */
package ru.gardetra.sbis.attachments.redactions_list.presentation

import android.view.ViewGroup

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder

class RedactionListAdapter : UniversalTwoWayPaginationAdapter<RedactionVM>() {

    init {
        // Скрытие нижнего пустого элемента.
        mWithBottomEmptyHolder = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<RedactionVM> {
        return when (viewType) {
            // Type 1 is the value the DI module supplies to the mapper, so every mapped redaction
            // row lands here.
            1 -> {
                UniversalViewHolder(
                    createBinding(R.layout.attachments_redaction, parent)
                )
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

}
