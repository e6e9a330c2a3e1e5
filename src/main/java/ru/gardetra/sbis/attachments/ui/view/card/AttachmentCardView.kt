/*
 * Renders one attachment card from a generated binding and keeps its badges, video overlay and
 * details button in step with the current model. `binding` is assigned in `inflate`, so `update`,
 * `setViewParams`, the `actionClickHandler` setter and click handling all need inflation to have
 * run first. The details button shows only when the model allows viewing details and a click
 * listener is attached, and that listener exists only while `actionClickHandler` is non-null. The
 * type badge is shown by `updateBadges` for restricted models and can also be switched on later by
 * `onPreviewLoadSuccess` for files that are neither image nor video.
 */
package ru.gardetra.sbis.attachments.ui.view.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.facebook.imagepipeline.image.ImageInfo
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.IconicsSize
import com.mikepenz.iconics.utils.color
import com.mikepenz.iconics.utils.size
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.isFolder
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentForeignSignsCountModel
import ru.gardetra.sbis.attachments.models.property.hasFlag
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentCardViewBinding
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView
import ru.gardetra.sbis.attachments.ui.view.base.AttachmentCardBaseView
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.setNotGone
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.SbisMobileIcon
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads

/**
 * Дефолтное представление карточки вложения.
 */
open class AttachmentCardView<VIEW_MODEL : AttachmentVM> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : AttachmentCardBaseView<VIEW_MODEL>(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Built on first access and then reused for every folder model; `LazyThreadSafetyMode.NONE`
     * does no locking, so it must be read from one thread only.
     */
    val folderTypeBadgeDrawable: Drawable by lazy(LazyThreadSafetyMode.NONE) { IconicsDrawable(context, SbisMobileIcon.Icon.smi_folderBlack).apply { color = IconicsColor.colorRes(ru.gardetra.sbis.design.R.color.text_color_black_4); size = IconicsSize.res(R.dimen.attachment_alone_badge_size) }}

    override val layoutId: Int
        get() = R.layout.attachment_card_view

    /**
     * Assigned in `inflate`; reading it earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: AttachmentCardViewBinding

    override val clickableView: View get() = binding.attachmentsUiClickableView

    override val preview: AttachmentPreviewView get() = binding.attachmentsUiPreview

    override val titleView: TextView get() = binding.attachmentsUiTitle

    override fun inflate() {
        super.inflate()
        // The overlay picture is set once here; `updatePreview` later changes only its visibility.
        binding = AttachmentCardViewBinding.bind(this)
                .apply {
                    attachmentsUiOverlayImage.setImageResource(ru.gardetra.sbis.design.R.drawable.play_video_btn)
                }
    }

    override fun onPreviewLoadSuccess(imageInfo: ImageInfo?) {
        val model = model
        // Reads the card's current model, which may be null, and then nothing is shown; for any
        // other type than image or video a loaded preview makes the type badge visible.
        if (model != null && model.type != FileUtil.FileType.IMAGE && model.type != FileUtil.FileType.VIDEO) {
            binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiTypeBadge.isVisible = true
        }
    }

    /**
     * Обработчик клика по потомкам карточки.
     */
    var onViewClickListener: View.OnClickListener = View.OnClickListener { view ->
        view?.let { onViewClick(it) }
    }

    /**
     * Обработчик клика по карточке.
     *
     * @param view нажатая view.
     */
    open fun onViewClick(view: View) {
        when (view) {
            binding.attachmentsUiDetailsBtn -> {
                // With no model the click is ignored; with no handler the safe call does nothing.
                actionClickHandler?.onAttachmentActionClick(model ?: return, AttachmentActionType.VIEW_DETAILS)
            }
        }
    }

    override fun setViewParams(viewParams: AttachmentCardViewParams) {
        super.setViewParams(viewParams)
        binding.attachmentsUiBasement.setNotGone(viewParams.showAttachmentName)
    }

    override fun update(viewModel: VIEW_MODEL) {
        // Badges are set before `super.update` and the details button after it; both read the
        // card's `model` property, not the `viewModel` argument.
        updateBadges(viewModel)
        super.update(viewModel)
        updateDetailsBtn()
    }

    override fun updatePreview(viewModel: VIEW_MODEL) {
        // A play overlay appears only over a video whose preview is available; otherwise it is
        // made invisible rather than gone, so it keeps its layout space.
        if (viewModel.model.type == FileUtil.FileType.VIDEO && isPreviewAvailable(viewModel.model)) {
            binding.attachmentsUiOverlayImage.isVisible = true
        } else {
            binding.attachmentsUiOverlayImage.isInvisible = true
        }
        super.updatePreview(viewModel)
    }

    /**
     * Превью недоступно, если доступ к вложению запрещён, оно заражено или зашифровано.
     */
    private fun isPreviewAvailable(model: AttachmentModel): Boolean {
        // Example: a flags model carrying `ENCRYPTED` gives false, while a model that is not an
        // `AttachmentFlagsModel` always gives true.
        if (model is AttachmentFlagsModel
            && (model.hasFlag(AttachmentFlag.ACCESS_DENIED)
                    || model.hasFlag(AttachmentFlag.MALWARE)
                    || model.hasFlag(AttachmentFlag.ENCRYPTED))
        ) {
            return false
        }
        return true
    }

    open fun updateBadges(viewModel: VIEW_MODEL) {
        val model = model
        // Only flags models get badges; any other model hides the whole badge container.
        if (model is AttachmentFlagsModel) {
            val isSignedByOthers = model.hasFlag(AttachmentFlag.SIGNED_BY_OTHERS)
            val isSignedByMe = model.hasFlag(AttachmentFlag.SIGNED_BY_ME)

            binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiSignedByOthersBadge.isGone = !isSignedByOthers
            if (model is AttachmentForeignSignsCountModel) {
                binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiSignedByOthersBadge.signatureCount = model.foreignSignsCount
            }
            binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiSignedByMeBadge.isGone = !isSignedByMe
            // The group is hidden only when neither signature flag is set. Example: with only
            // `SIGNED_BY_ME`, the others badge is gone, the own badge is visible and the group is
            // visible.
            binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiBadgeGroup.isGone = !(isSignedByOthers || isSignedByMe)
            binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiTypeBadge.setImageDrawable(
                if (model.isFolder) {
                    folderTypeBadgeDrawable
                } else {
                    typeBadgeDrawable(model)
                }
            )
            // The type badge stays visible only when `ACCESS_DENIED`, `ENCRYPTED` or `MALWARE` is
            // set; otherwise it is hidden here, though `onPreviewLoadSuccess` may show it again.
            @Suppress("RedundantIf")
            binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiTypeBadge.isGone =
                if (model.hasFlag(AttachmentFlag.ACCESS_DENIED)
                    || model.hasFlag(AttachmentFlag.ENCRYPTED)
                    || model.hasFlag(AttachmentFlag.MALWARE)
                ) {
                    false
                } else {
                    true
                }
            binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiBadgeContainer.isVisible = true
        } else {
            binding.attachmentsUiAttachmentCardBadgeContainer.attachmentsUiBadgeContainer.isGone = true
        }
    }

    /**
     * Установить идентификатор кнопки действия просмотра.
     *
     * @param tag идентификатор кнопки просмотра.
     */
    fun setDetailsButtonTag(tag: String) {
        binding.attachmentsUiDetailsBtn.tag = tag
    }

    /**
     * Установить обработчик действий с вложением.
     */
    open var actionClickHandler: AttachmentActionClickHandler? = null
        set(value) {
            field = value
            // `detailsBtnVisibility` checks `hasOnClickListeners`, so removing the listener on a
            // null handler makes the following `updateDetailsBtn` call hide the button.
            binding.attachmentsUiDetailsBtn.setOnClickListener(if (value != null) onViewClickListener else null)
            updateDetailsBtn()
        }

    /**
     * Обновить состояние кнопки перехода к деталям вложения.
     *
     * Если текущая модель не поддерживает отображение деталей вложения, кнопка будет скрыта.
     *
     * @see [AttachmentActionType.VIEW_DETAILS]
     */
    open fun updateDetailsBtn() {
        val visibility = detailsBtnVisibility(model)
        // Layout params are touched only when visibility actually changes, so repeated updates
        // with the same state do not request a new layout.
        if (binding.attachmentsUiDetailsBtn.visibility != visibility) {
            binding.attachmentsUiDetailsBtn.visibility = visibility
            val titleView = titleView
            val titleLayoutParams = titleView.layoutParams as ViewGroup.MarginLayoutParams
            // A visible button takes the end of the row, so the title gets zero end margin; a
            // hidden one gives the title the basement end margin.
            titleLayoutParams.marginEnd = if (visibility == View.VISIBLE) 0 else {
                // При переключении visibility кнопки мы меняем отступ у titleview
                resources.getDimensionPixelSize(R.dimen.attachment_card_basement_margin_end)
            }
            titleView.layoutParams = titleLayoutParams
        }
    }

    /**
     * Определить видимость кнопки действия "Подробнее".
     *
     * @param model модель вложения
     */
    open fun detailsBtnVisibility(model: AttachmentModel?): Int {
        // A null or non-EDO model, a missing `VIEW_DETAILS` action, or no click listener each
        // yields `GONE`.
        if (model is AttachmentEdoModel
                && model.allowedActionsTypes.contains(AttachmentActionType.VIEW_DETAILS)
                && binding.attachmentsUiDetailsBtn.hasOnClickListeners()
        ) {
            return View.VISIBLE
        }
        return View.GONE
    }

    fun typeBadgeDrawable(model: AttachmentModel): Drawable {
        val context = context
        // The icon is chosen from the file name by `DocumentIconParamsBuilder`, at the same size
        // resource as the folder badge.
        return DocumentIconParamsBuilder.create(context)
            .fromName(model.fileName())
            .sizeRes(R.dimen.attachment_alone_badge_size)
            .buildIconDrawable()
    }
}
