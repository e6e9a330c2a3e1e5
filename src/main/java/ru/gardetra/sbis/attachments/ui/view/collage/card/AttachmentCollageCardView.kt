/*
 * Draws one attachment as a card in a collage, on top of the shared attachment card base view.
 * inflate() binds the layout to this view, so binding and the overridden preview, titleView and
 * clickableView work only after it has run. update() passes the view model to the base class, then
 * shows or hides the title, its divider and the camera icon according to the file type of model.
 * configureSignaturesView() is called separately to show the "signed by me" and "signed by others"
 * badges, and can hide them on request.
 */
package ru.gardetra.sbis.attachments.ui.view.collage.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentForeignSignsCountModel
import ru.gardetra.sbis.attachments.models.property.hasFlag
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentCollageCardViewBinding
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView
import ru.gardetra.sbis.attachments.ui.view.base.AttachmentCardBaseView
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.utils.extentions.disableFadeAnimation

/**
 * Карточка в коллаже вложений
 *
 * @property binding ViewBinding
 * @constructor Создает экземпляр [AttachmentCollageCardView].
 */
class AttachmentCollageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : AttachmentCardBaseView<AttachmentVM>(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set in inflate(). Reading preview, titleView or clickableView before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AttachmentCollageCardViewBinding
    override val preview: AttachmentPreviewView
        get() = binding.attachmentsUiPreview
    override val titleView: TextView
        get() = binding.attachmentsUiTitle
    override val clickableView: View
        get() = binding.attachmentsUiClickableView
    override val layoutId: Int
        get() = R.layout.attachment_collage_card_view

    init {
        elevation = 0f
        setBackgroundResource(R.drawable.attachment_collage_card_bg)
    }

    override fun inflate() {
        super.inflate()
        binding = AttachmentCollageCardViewBinding.bind(this)
        // The type badge is always hidden on this card. The container is used only for the
        // signature badges.
        binding.attachmentsUiBadgeContainer.attachmentsUiTypeBadge.visibility = View.GONE
        preview.disableFadeAnimation()
    }

    override fun update(viewModel: AttachmentVM) {
        super.update(viewModel)
        // Runs after super.update, so these checks read model as the base class leaves it.
        updateTitleVisibility()
        updateCameraIconVisibility()
    }

    internal fun setOutlineVisibility(visible: Boolean) {
        binding.attachmentsUiOutline.isVisible = visible
    }

    internal fun updateTitleVisibility() {
        // The title and its divider are hidden for IMAGE and VIDEO. They stay shown for other
        // types and for a null model, because null matches neither type.
        binding.attachmentsUiTitle.isVisible = !isImageOrVideo()
        binding.attachmentsUiTitleDivider.isVisible = !isImageOrVideo()
    }

    internal fun updateCameraIconVisibility() {
        // A null model or any type other than VIDEO hides the icon.
        binding.attachmentsUiCameraIcon.isVisible = model?.type == FileUtil.FileType.VIDEO
    }

    internal fun isImageOrVideo(): Boolean {
        return model?.type == FileUtil.FileType.IMAGE || model?.type == FileUtil.FileType.VIDEO
    }

    internal fun configureSignaturesView(hideBadges: Boolean) {
        val flagModel = model as? AttachmentFlagsModel
        // Hiding the container leaves each child badge's visibility as it was, so these are only
        // reset on the next call that gets past this check.
        if (flagModel == null || hideBadges) {
            binding.attachmentsUiBadgeContainer.attachmentsUiBadgeContainer.visibility = View.GONE
            return
        }
        val signedByOthers = flagModel.hasFlag(AttachmentFlag.SIGNED_BY_OTHERS)
        val signedByMe = flagModel.hasFlag(AttachmentFlag.SIGNED_BY_ME)
        binding.attachmentsUiBadgeContainer.attachmentsUiSignedByMeBadge.isVisible = signedByMe
        binding.attachmentsUiBadgeContainer.attachmentsUiSignedByOthersBadge.isVisible = signedByOthers
        // The container shows only if at least one flag is set. For example, with only
        // SIGNED_BY_ME set, the container and the "me" badge show and the "others" badge is gone.
        binding.attachmentsUiBadgeContainer.attachmentsUiBadgeContainer.isVisible = signedByOthers || signedByMe
        // Models that carry no count leave the badge's previous signatureCount in place.
        if (flagModel is AttachmentForeignSignsCountModel) {
            binding.attachmentsUiBadgeContainer
                .attachmentsUiSignedByOthersBadge
                .signatureCount = flagModel.foreignSignsCount
        }
    }
}
