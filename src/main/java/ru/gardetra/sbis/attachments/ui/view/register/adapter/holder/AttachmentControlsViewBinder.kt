package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.isPreviewTypeWithTagIcon
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.hasFlag
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.AttachmentSignatureBadgeView
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding.MainBuildingStep

/**
 * Базовый класс обёртки над view обычной ленты вложений.
 *
 * @property view Корневой view обычной ленты вложений.
 * @property documentIconParamsBuilder Билдер параметров иконки.
 * @property getColor Функция, возвращающая цвет по идентификатору ресурса цвета.
 *
 * @property signatureContainer Контейнер визуального отображения наличия и свойств подписи файла.
 * @property signatureContainerInflated Проинфлейчен ли контейнер отображения ЭП.
 * @property signatureBadge Визуальный элемент, отображающий факт наличия подписи.
 * @property mySignatureBadge Визуальный элемент, отображающий факт наличия подписи пользователя.
 * @property tagIcon Визуальный элемент, отображающий иконку тега файла.
 */
internal abstract class AttachmentControlsViewBinder(
    private val view: View,
    private val documentIconParamsBuilder: MainBuildingStep,
    val getColor: (Int) -> Int = { color ->
        ContextCompat.getColor(view.context, color)
    }
) : AttachmentViewBinder {

    // Each read inflates the stub on first use and then looks the view up again; the found view is
    // not cached.
    private val signatureContainer: View
        get() {
            inflateSignatureContainer()
            return view.findViewById(R.id.attachments_ui_signatureContainer)
        }
    // Set to true even when no stub was found, so inflation is attempted at most once per binder.
    private var signatureContainerInflated = false
    private val signatureBadge: AttachmentSignatureBadgeView
        get() {
            inflateSignatureContainer()
            return view.findViewById(R.id.attachments_ui_signatureBadge)
        }
    private val mySignatureBadge: AttachmentSignatureBadgeView
        get() {
            inflateSignatureContainer()
            return view.findViewById(R.id.attachments_ui_mySignatureBadge)
        }
    private val tagIcon: ImageView = view.findViewById(R.id.attachments_ui_tagIcon)

    @CallSuper
    override fun bind(attachment: AttachmentRegisterModel, limitModel: VisibleLimitModel) {
        updateSignatureBadges(
            signedByOthers = attachment.hasFlag(AttachmentFlag.SIGNED_BY_OTHERS),
            signedByMe = attachment.hasFlag(AttachmentFlag.SIGNED_BY_ME),
            signatureCount = attachment.foreignSignsCount
        )
    }

    /**
     * Обновить свойства подписи файла.
     *
     * @param signedByOthers Подписан ли файл посторонними пользователями.
     * @param signedByMe Подписан ли файл самим пользователем.
     * @param signatureCount Количество подписей.
     */
    fun updateSignatureBadges(
        signedByOthers: Boolean,
        signedByMe: Boolean,
        signatureCount: Int
    ) {
        // An attachment that was never signed leaves the stub uninflated. Once it is inflated,
        // unsigned attachments still pass this check so a recycled view hides the badges of a
        // previous item.
        if (signatureContainerInflated || signedByOthers || signedByMe) {
            signatureContainer.visibility = if (signedByOthers || signedByMe) {
                View.VISIBLE
            } else {
                View.GONE
            }
            signatureBadge.apply {
                visibility = if (signedByOthers) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The count is applied even when the badge is hidden.
                this.signatureCount = signatureCount
            }
            mySignatureBadge.apply {
                visibility = if (signedByMe) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * Произвести инфлейт ViewStub контейнера свойств подписи.
     */
    private fun inflateSignatureContainer() {
        if (!signatureContainerInflated) {
            // Nullable because a ViewStub removes itself from the hierarchy once inflated, so a
            // later lookup finds nothing.
            val stub = view.findViewById<ViewStub?>(R.id.attachments_ui_signatureContainerStub)
            stub?.inflate()
            signatureContainerInflated = true
        }
    }

    /**
     * @see AttachmentViewBinder.setTagIcon
     */
    override fun setTagIcon(attachment: AttachmentRegisterModel) {
        // Types without a tag icon get a null drawable, so a recycled view does not keep the
        // previous file's icon.
        tagIcon.setImageDrawable(
            if (attachment.type.isPreviewTypeWithTagIcon()) {
                documentIconParamsBuilder
                    .fromName(attachment.fileName())
                    .sizeRes(ru.gardetra.sbis.common_attachments.R.dimen.attachment_info_badge_size)
                    .buildIconDrawable()
            } else {
                null
            }
        )
    }

    /**
     * @see AttachmentViewBinder.showTagIcon
     */
    override fun showTagIcon(attachment: AttachmentRegisterModel) {
        val needShow = attachment.type.isPreviewTypeWithTagIcon()
        // Visibility is assigned only when it differs from the current state.
        if ((tagIcon.isVisible) != needShow) {
            tagIcon.visibility = if (needShow) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * @see AttachmentViewBinder.hideTagIcon
     */
    override fun hideTagIcon() {
        // GONE, not INVISIBLE, so the icon takes no space in the layout.
        if (tagIcon.isVisible) {
            tagIcon.visibility = View.GONE
        }
    }
}
