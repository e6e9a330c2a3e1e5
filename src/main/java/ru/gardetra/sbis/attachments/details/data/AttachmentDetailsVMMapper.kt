package ru.gardetra.sbis.attachments.details.data

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import io.reactivex.functions.Function
import javax.inject.Inject
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentActionVM
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsActionsVM
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsDateSizeVM
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsMoreSignaturesVM
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsSection
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsSectionType
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel
import ru.gardetra.sbis.attachments.models.property.isValidSize
import ru.gardetra.sbis.common.util.cache.CacheTypeUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_DownloadWithSignatures
import ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_OpenInAnotherApp
import ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_delete
import ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_download
import ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_link
import ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_message
import ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_navBarRename
import ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_share
import ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_sign
import ru.gardetra.sbis.design.R as RDesign

/**
 * Implements the RxJava Function so it can be passed directly to Observable.map. A null provider
 * hides the matching action whatever the model allows: DISCUSS without conversationProvider, SIGN
 * without signingProvider.
 */
internal class AttachmentDetailsVMMapper @Inject constructor(
    private val context: Context,
    private val conversationProvider: ConversationProvider?,
    private val signingProvider: AttachmentsSigningProvider?,
    private val appliedActions: List<@JvmSuppressWildcards AttachmentDetailsAppliedAction>
) : Function<AttachmentDetails, AttachmentDetailsVM> {

    /**
     * Создать данные о блоке ограничения доступа к вложению
     *
     * @param attachmentModel - объекте вложения.
     * @return - VM блока ограничения доступа к вложению
     */
    private fun AttachmentDetailsVMMapper.createAccessRightsSection(attachmentModel: AttachmentEdoModel): AttachmentDetailsSection? {
        // Shown only when the model allows VIEW_ACCESS_RIGHTS. The last argument is 0 here, while
        // the redaction section passes redactionsCount.
        if (attachmentModel.allowedActionsTypes.contains(AttachmentActionType.VIEW_ACCESS_RIGHTS)) {
            return AttachmentDetailsSection(
                5,
                AttachmentDetailsSectionType.ACCESS_RIGHTS,
                context.getString(R.string.attachments_access_rights_title),
                0
            )
        }
        return null
    }

    /**
     * Создать данные об одном действии для вложения для блока доступных действий вложения
     *
     * @param attachmentModel - объекте вложения.
     * @param actionID - идентификатор действия
     * @param icon - иконка действия
     * @param titleRes - канонический идентификатор ресурса текста заголовка действия
     * @param tintColorRes - канонический идентификатор ресурса цвета иконки действия
     * @param singleLine - признак однострочного отображения или многострочного
     * @param filter - фильтр определяющий доступность данного действия для вложения
     * @return - VM одного действия с вложением
     */
    private fun AttachmentDetailsVMMapper.createActionVM(
        attachmentModel: AttachmentEdoModel,
        actionID: Any,
        icon: SbisMobileIcon.Icon,
        @StringRes titleRes: Int,
        @ColorRes tintColorRes: Int = RDesign.color.text_color_accent_2,
        singleLine: Boolean = true,
        filter: (AttachmentEdoModel) -> Boolean = { it.allowedActionsTypes.contains(actionID) }
    ) = if (filter(attachmentModel)) {
        // By default an action is admitted only if allowedActionsTypes contains actionID. Applied
        // actions pass their own filter instead.
        AttachmentActionVM(
            id = actionID,
            icon = icon,
            title = context.getString(titleRes),
            iconColorRes = tintColorRes,
            isSingleLine = singleLine
        )
    } else {
        // Returning null lets addIfNotNull skip actions the filter rejects.
        null
    }

    /**
     * Создать данные об одном (применительно к вложению) действии для блока доступных действий вложения
     *
     * @param attachmentModel - объекте вложения.
     * @param action - применяемое действие
     * @return - VM одного действия с вложением
     * @see [createActionVM]
     */
    private fun AttachmentDetailsVMMapper.createAppliedActionVM(
        attachmentModel: AttachmentEdoModel,
        action: AttachmentDetailsAppliedAction
    ): AttachmentActionVM? {
        // Applied actions decide visibility through their own isVisible() check, not through
        // allowedActionsTypes.
        return createActionVM(
            attachmentModel,
            action.id,
            action.icon,
            action.titleRes,
            action.iconColorRes,
            action.isSingleLine
        ) { action.isVisible.invoke(it) }
    }

    /**
     * Сформировать список из VM всех доступных действий с вложением
     *
     * @param attachmentModel - объекте вложения.
     * @return - список из VM всех доступных действий с вложением
     */
    private fun AttachmentDetailsVMMapper.collectActions(attachmentModel: AttachmentEdoModel): List<AttachmentActionVM> {
        // The order of adds is the order of the actions block. Applied actions always come after
        // the built-in ones.
        val actions = mutableListOf<AttachmentActionVM>()

        actions.addIfNotNull(createActionVM(attachmentModel, AttachmentActionType.SHARE, smi_share, R.string.attachments_share))
        actions.addIfNotNull(createActionVM(attachmentModel, AttachmentActionType.DOWNLOAD, smi_download, R.string.attachments_download))
        // DISCUSS stays hidden without a conversation provider, even when the model allows it.
        if (conversationProvider != null) {
            actions.addIfNotNull(createActionVM(attachmentModel, AttachmentActionType.DISCUSS, smi_message, R.string.attachments_discuss))
        }
        actions.addIfNotNull(createActionVM(attachmentModel, AttachmentActionType.OPEN, smi_OpenInAnotherApp, R.string.attachments_open))
        actions.addIfNotNull(createActionVM(attachmentModel, AttachmentActionType.RENAME, smi_navBarRename, R.string.attachments_rename))
        // SIGN likewise needs a signing provider, even when the model allows it.
        if (signingProvider != null) {
            actions.addIfNotNull(createActionVM(attachmentModel, AttachmentActionType.SIGN, smi_sign, R.string.attachments_sign))
        }
        actions.addIfNotNull(createActionVM(attachmentModel, AttachmentActionType.VIEW_LINK, smi_link, R.string.attachments_link_label))
        // This title is allowed to wrap onto several lines.
        actions.addIfNotNull(createActionVM(attachmentModel, AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP, smi_DownloadWithSignatures, R.string.attachments_download_pdf_with_stamp, singleLine = false))
        // Delete is tinted with the error color instead of the default accent color.
        actions.addIfNotNull(createActionVM(attachmentModel, AttachmentActionType.DELETE, smi_delete, R.string.attachments_delete, RDesign.color.text_color_error))
        appliedActions.forEach { actions.addIfNotNull(createAppliedActionVM(attachmentModel, it)) }

        // An empty list makes createActionsSection return null, so no empty actions block appears.
        return actions
    }

    /**
     * Если data не null, добавить её в MutableList<T>
     * @param data - нуллабельный объект
     */
    private fun <T> MutableList<T>.addIfNotNull(data: T?) = run { if (data != null) this.add(data) }

    /**
     * Создать данные о блоке доступных действий вложения
     *
     * @param attachmentModel - объекте вложения.
     * @return - VM блока действий вложения
     */
    private fun AttachmentDetailsVMMapper.createActionsSection(attachmentModel: AttachmentEdoModel) =
        collectActions(attachmentModel).takeIf { it.isNotEmpty() }?.let { AttachmentDetailsActionsVM(4, attachmentModel, it) }

    /**
     * Создать данные с датой и размером вложения для вложения
     *
     * @param attachmentModel - объекте вложения.
     * @return - VM датой и размером вложения для вложения
     */
    private fun AttachmentDetailsVMMapper.createDateSizeSection(attachmentModel: AttachmentModel): AttachmentDetailsDateSizeVM? {
        val date = formatDate(attachmentModel)
        val size = formatSize(attachmentModel)
        // The section is dropped only when both parts are empty. If one part is known, the section
        // is shown with the other as an empty string.
        return if (date.isEmpty() && size.isEmpty()) null else AttachmentDetailsDateSizeVM(3, date, size)
    }

    /**
     * Отформатировать дату для вложения
     *
     * @param attachmentModel - объекте вложения.
     * @return - отформатированная дата для вложения
     */
    private fun AttachmentDetailsVMMapper.formatDate(attachmentModel: AttachmentModel): String {
        // Only EDO models carry modifyDate. For other models, or a null date, the result is an
        // empty string.
        val modifyDate = (attachmentModel as? AttachmentEdoModel)?.modifyDate
        return modifyDate?.run {
            DateFormatUtils.formatDateOrTimeWithTodayOnlyTime(
                this,
                DateFormatTemplate.STANDARD_DAY_MONTH_TIME,
                DateFormatTemplate.STANDARD_DAY_MONTH_YEAR
            )
        }.orEmpty()
    }

    /**
     * Отформатировать размер для вложения
     *
     * @param attachmentModel - объекте вложения.
     * @return - отформатированный размер вложения
     */
    private fun AttachmentDetailsVMMapper.formatSize(attachmentModel: AttachmentModel): String {
        // Size is shown only for models implementing AttachmentSizeModel whose isValidSize holds.
        // Otherwise the result is an empty string.
        return (attachmentModel as? AttachmentSizeModel)
            ?.takeIf { it.isValidSize }
            ?.run { CacheTypeUtils.prettySizeValueDotSeparator(context, size) }
            .orEmpty()
    }

    /**
     * Создать данные о блоке редакций вложения
     *
     * @param attachmentModel - объекте вложения.
     * @return - VM блока редакций вложения
     */
    private fun AttachmentDetailsVMMapper.createRedactionSection(attachmentModel: AttachmentEdoModel): AttachmentDetailsSection? {
        // Shown only when VIEW_REDACTIONS is allowed. Unlike the access rights section, it carries
        // redactionsCount.
        if (attachmentModel.allowedActionsTypes.contains(AttachmentActionType.VIEW_REDACTIONS)) {
            return AttachmentDetailsSection(
                5,
                AttachmentDetailsSectionType.REDACTION,
                context.getString(R.string.attachments_redactions_title),
                attachmentModel.redactionsCount
            )
        }
        return null
    }

    /**
     * Подготовить VM с информацией об объекте вложения для отображения на экране деталей.
     * Основное назначение - полученный объект AttachmentModel подготовить для показа на экране деталей
     *
     * @param details Подробности вложения.
     * @return Модель вью типа [AttachmentDetailsVM]
     */
    override fun apply(details: AttachmentDetails): AttachmentDetailsVM {
        // Items are added in screen order. Signatures come first, then the optional "more" item,
        // then date and size. Actions, redactions and access rights follow only for
        // AttachmentEdoModel, so other models get just the first groups.
        val items = mutableListOf<DetailsItem>()
        details.signatureListResult?.run {
            // An empty signature page adds nothing, not even the "more" item, even when hasMore()
            // is true.
            if (dataList.isNotEmpty()) {
                items.addAll(dataList)
                if (hasMore) {
                    items.add(AttachmentDetailsMoreSignaturesVM)
                }
            }
        }

        // размер и дата вложения
        items.addIfNotNull(createDateSizeSection(details.attachmentModel))

        // секции для вложений, у которых есть метаинформация
        (details.attachmentModel as? AttachmentEdoModel)?.let { attachmentModel ->
            //Действия с вложением
            items.addIfNotNull(createActionsSection(attachmentModel))

            //Список редакций вложения
            items.addIfNotNull(createRedactionSection(attachmentModel))

            //Настройки доступов к вложению
            items.addIfNotNull(createAccessRightsSection(attachmentModel))
        }

        return AttachmentDetailsVM(details.attachmentModel, items)
    }
}
