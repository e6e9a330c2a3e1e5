/*
 * Shows a placeholder attachment card whose title, clickable area and preview come from a
 * generated view binding. The binding is bound to this view in inflate(), after the base inflate()
 * step. The three overridden view properties all read that binding.
 */
package ru.gardetra.sbis.attachments.ui.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes

import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentStubRequiredCardViewBinding
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView
import ru.gardetra.sbis.attachments.ui.view.base.AttachmentCardBaseView
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentStubRequiredVM

/**
 * Вью заглушка для вложений.
 */
open class AttachmentStubRequiredCardView<VIEW_MODEL : AttachmentStubRequiredVM> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : AttachmentCardBaseView<VIEW_MODEL>(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set only in inflate(). titleView, clickableView and preview read it, so accessing them
     * before inflate() has run throws, because lateinit is still unset.
     */
    private lateinit var binding: AttachmentStubRequiredCardViewBinding

    override fun inflate() {
        super.inflate()
        // bind(this) looks up the layout's children on this view itself, so it comes after
        // super.inflate().
        binding = AttachmentStubRequiredCardViewBinding.bind(this)
    }

    @get:LayoutRes
    override val layoutId get() = R.layout.attachment_stub_required_card_view

    override val titleView: TextView get() = binding.attachmentsUiTitle

    override val clickableView: View get() = binding.attachmentsUiClickableView

    override val preview: AttachmentPreviewView get() = binding.attachmentsUiPreview
}
