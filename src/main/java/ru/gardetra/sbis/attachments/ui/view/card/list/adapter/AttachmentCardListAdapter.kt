/*
 * Adapter that creates view holders for five layouts, chosen by the AttachmentCardListViewTypes
 * constants, and hands every holder the same SparseArray of binding variables. The three
 * click-handler properties read from and write into that array, and viewParams updates an
 * ObservableField stored in it at construction. setBindingVarsToOther points another adapter at
 * this same array, so both adapters then read and write one set of handlers and view params.
 * Unknown view types fall back to the base adapter.
 */
package ru.gardetra.sbis.attachments.ui.view.card.list.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ObservableField
import ru.gardetra.sbis.attachments.ui.BR
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.AttachmentCardListViewTypes.ADAPTIVE_PRINT_FORM
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.AttachmentCardListViewTypes.DEFAULT
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.AttachmentCardListViewTypes.HORIZONTAL_LIST
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.AttachmentCardListViewTypes.STUB_REQUIRED
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.AttachmentCardListViewTypes.UPLOAD
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder

class AttachmentCardListAdapter: UniversalTwoWayPaginationAdapter<UniversalBindingItem>() {

    /**
     * Shared by reference with every created holder, and with any adapter passed to
     * setBindingVarsToOther; null values are never stored here.
     */
    private var bindingVars: SparseArray<Any?> = SparseArray()

    init {
        mWithBottomEmptyHolder = false
        // Seeded before any setter runs because viewParams casts this entry without a null check;
        // without it, viewParams would throw.
        bindingVars.put(BR.viewParams, ObservableField(AttachmentCardViewParams()))
    }

    /**
     * JvmName makes the Java-visible setter take the property's plain name instead of
     * setActionClickHandler.
     */
    @set:JvmName("actionClickHandler")
    var actionClickHandler: AttachmentActionClickHandler?
        get() = bindingVars[BR.actionClickHandler] as? AttachmentActionClickHandler
        set(value) { setBinding(BR.actionClickHandler, value) }

    @set:JvmName("clickHandler")
    var clickHandler: AttachmentClickHandler?
        get() = bindingVars[BR.clickHandler] as? AttachmentClickHandler
        set(value) { setBinding(BR.clickHandler, value) }

    @set:JvmName("uploadActionClickHandler")
    var uploadActionClickHandler: AttachmentUploadActionClickHandler?
        get() = bindingVars[BR.uploadActionClickHandler] as? AttachmentUploadActionClickHandler
        set(value) { setBinding(BR.uploadActionClickHandler, value) }

    /**
     * Null removes the key rather than storing null, so the getters' safe casts return null for an
     * unset handler.
     */
    private fun setBinding(key: Int, value: Any?) {
        if (value != null) {
            bindingVars.put(key, value)
        } else {
            bindingVars.remove(key)
        }
    }

    /**
     * Replaces the other adapter's array reference instead of copying entries; that adapter's
     * previous handlers are dropped, and the ObservableField becomes shared.
     */
    fun setBindingVarsToOther(adapter: AttachmentCardListAdapter) {
        adapter.bindingVars = this.bindingVars
    }

    /**
     * Null resets to a default AttachmentCardViewParams; the existing field is set in place, so
     * observers of the ObservableField are notified without holders being recreated.
     */
    fun viewParams(value: AttachmentCardViewParams?) {
        (bindingVars[BR.viewParams] as ObservableField<AttachmentCardViewParams>).set(value ?: AttachmentCardViewParams())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<UniversalBindingItem> {
        // Each known view type gets its own layout, and all of them receive the shared
        // bindingVars.
        return when (viewType) {
            HORIZONTAL_LIST -> UniversalViewHolder(createBinding(R.layout.attachment_horizontal_list_items, parent), bindingVars)
            DEFAULT -> UniversalViewHolder(createBinding(R.layout.attachment_card_list_item, parent), bindingVars)
            UPLOAD -> UniversalViewHolder(createBinding(R.layout.attachment_upload_card_list_item, parent), bindingVars)
            STUB_REQUIRED -> UniversalViewHolder(createBinding(R.layout.attachment_stub_required_card_list_item, parent), bindingVars)
            ADAPTIVE_PRINT_FORM -> UniversalViewHolder(createBinding(R.layout.attachment_adaptive_print_form_list_item, parent), bindingVars)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
