/*
 * Fills the item that shows how many attachments remain. Binding sets the container's width from
 * the limit model and writes the remaining count into the counter through a formatted string
 * resource. Both views are looked up on first access and then reused. Tag-icon calls do nothing,
 * and progress updates throw.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import android.widget.TextView
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.design.R

/**
 * Реализация [AttachmentViewBinder] для элемента вложений реестра представляющего собой плашку в виде
 * оставшегося количества вложений.
 *
 * @see counter
 */
class AttachmentsMoreViewBinder(view: View) : AttachmentViewBinder {

    /**
     * Looked up on first use, so building the binder never touches the view tree.
     */
    private val containerLazy: Lazy<View> = lazy {
        view.findViewById(ru.gardetra.sbis.attachments.ui.R.id.attachments_ui_container)
    }

    private val counterLazy: Lazy<TextView> = lazy {
        view.findViewById(ru.gardetra.sbis.attachments.ui.R.id.attachments_ui_counter)
    }

    /** @SelfDocumented */
    val container: View
        get() = containerLazy.value

    /** @SelfDocumented */
    val counter: TextView
        get() {
            return counterLazy.value
        }

    override fun bind(attachment: AttachmentRegisterModel, limitModel: VisibleLimitModel) {
        // The params are assigned back to the container so the width change triggers a new layout
        // pass; changing the object alone would not.
        val lp = container.layoutParams
        lp.width = limitModel.lastItemWidth
        container.layoutParams = lp

        val counterText = counter.resources.getString(R.string.design_attachments_registry_remain_counter_format, limitModel.remainCount)
        counter.text = counterText
    }

    override fun setTagIcon(attachment: AttachmentRegisterModel) = Unit

    override fun showTagIcon(attachment: AttachmentRegisterModel) = Unit

    override fun hideTagIcon() = Unit

    /**
     * This item never uploads, so callers must not send progress to this binder.
     */
    override fun updateProgress(progress: Int) = throw UnsupportedOperationException("Registry item is not support uploading")
}
