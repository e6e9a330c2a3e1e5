package ru.gardetra.sbis.message_panel.helper

import io.reactivex.functions.Function5

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewVisibility
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.common_attachments.R as CommonAttachmentsR
import ru.gardetra.sbis.design.R as DesignAttrR

/**
 * Маппер определения состояния видимости области прикреплений.
 *
 * @param resourceProvider - провайдер ресурсов
 */
class AttachmentsVisibilityMapper(
    resourceProvider: ResourceProvider
) : Function5<Boolean, Boolean, Boolean, Int, Boolean, AttachmentsViewVisibility> {
    /**
     * On tablets the area is never partially collapsed.
     */
    private val isTablet = DeviceConfigurationUtils.isTablet(resourceProvider.mContext)
    private val baseHeight: Int
    private val extraSpacing: Int
    private val partialThreshold: Int

    init {
        // Height of one attachment row with its top and bottom margins.
        baseHeight = resourceProvider.getDimensionPixelSize(CommonAttachmentsR.dimen.attachments_item_height_message) +
                resourceProvider.getDimensionPixelSize(R.dimen.message_attachments_top_margin) +
                resourceProvider.getDimensionPixelSize(R.dimen.message_attachments_bottom_margin)
        // Room for five body-text lines on top of the row. For example, a 40 px item with 8 px
        // margins gives 56, and a 14 px text size adds 70, so the threshold is 126 px.
        extraSpacing = resourceProvider.getDimensionPixelSize(DesignAttrR.dimen.size_body1_scaleOn) * 5
        partialThreshold = baseHeight + extraSpacing
    }

    /**
     * Метод определения частично схлопнутости области прикреплений
     *
     * @param hasContent - ветка сообщения содержит элементов
     * @param isFocused - сфокусировано поле ввода сообщения
     * @param attachmentsHeight - высота области прикреплений
     */
    private fun isPartiallyCollapsed(
        hasContent: Boolean,
        isFocused: Boolean,
        attachmentsHeight: Int
    ) = !isTablet && !isFocused && hasContent && attachmentsHeight < partialThreshold

    /**
     * Маппинг видимости области прикреплений в экшен пейн.
     *
     * @param hasContent - ветка сообщения содержит элементы
     * @param hasAttachments - в сообщении есть прикрепленные файлы
     * @param isReadOnly - поле ввода В эдаит моде доступно только для чтения
     * @param attachmentsHeight - высота области прикреплений
     * @param isFocused - сфокусировано поле ввода сообщения
     */
    override fun apply(
        hasContent: Boolean,
        hasAttachments: Boolean,
        isReadOnly: Boolean,
        attachmentsHeight: Int,
        isFocused: Boolean
    ) = when {
        // Without attachments the area is hidden whatever the other inputs are.
        !hasAttachments -> {
            AttachmentsViewVisibility.GONE
        }
        // Partial collapse needs an unfocused field, so it never overlaps the two focused branches
        // below.
        isPartiallyCollapsed(hasContent, isFocused, attachmentsHeight) -> {
            AttachmentsViewVisibility.PARTIALLY
        }
        // Typing in a thread with content hides attachments. A read-only field falls through to
        // the next branch and stays partially shown.
        isFocused && hasContent && !isReadOnly -> {
            AttachmentsViewVisibility.GONE
        }
        isFocused && hasContent -> {
            AttachmentsViewVisibility.PARTIALLY
        }
        else -> {
            // Reached when the thread has no content, or when the field is unfocused and partial
            // collapse does not apply.
            AttachmentsViewVisibility.VISIBLE
        }
    }
}
