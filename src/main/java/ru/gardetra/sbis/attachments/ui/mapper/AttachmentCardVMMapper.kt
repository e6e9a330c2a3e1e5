/*
 * Turns an AttachmentModel into one of three view models for an attachment card. map builds the
 * title and the preview VM first, passing the preview builder icon parameters chosen from the
 * model's flags. It then picks the VM class by the model's runtime type: stub-required, upload or
 * plain. Upload VMs also get an AttachmentLoadState derived from the model's upload state, through
 * a factory that is created lazily and shared by later calls. apply and invoke both end in map
 * with its default sizes, so one instance works as an Rx Function and as a Kotlin function.
 */
package ru.gardetra.sbis.attachments.ui.mapper

import android.content.Context
import androidx.annotation.DimenRes
import io.reactivex.functions.Function
import ru.gardetra.sbis.attachments.models.AttachmentEdoFileModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.AttachmentUploadModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.isAccessDenied
import ru.gardetra.sbis.attachments.models.isEncrypted
import ru.gardetra.sbis.attachments.models.isFolder
import ru.gardetra.sbis.attachments.models.isMalware
import ru.gardetra.sbis.attachments.models.property.AttachmentUploadStateModel
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentStubRequiredVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding
import ru.gardetra.sbis.design.SbisMobileIcon.Icon
import ru.gardetra.sbis.design.R as DesignR

/**
 * Маппер для карточки вложения (из [AttachmentModel] в [AttachmentVM]).
 */
class AttachmentCardVMMapper constructor(
    context: Context,
    previewSourcesFactory: AttachmentPreviewSourcesFactory = AttachmentPreviewSourcesFactory(context),
    titleFormatter: AttachmentTitleFormatter = AttachmentTitleFormatter(context)
) : AttachmentVMMapper(context, previewSourcesFactory, titleFormatter),
    Function<AttachmentModel, AttachmentVM>, (AttachmentModel) -> AttachmentVM {

    /**
     * Фабрика состояний загрузки.
     * При первом вызове данный экземпляр инициализируется (lazy), последующие вызовы возвращают лениво созданный.
     */
    private val loadStateDescFactory: AttachmentLoadStateDescFactory by lazy {
        // Created on first access, which only describeUploadState triggers, so a mapper that never
        // sees an upload model never builds it; Kotlin's default lazy is synchronized, so
        // concurrent first calls share one instance.
        AttachmentLoadStateDescFactory(context)
    }

    /**
     * Формирует параметры иконки документа.
     *
     * @param attachment        вложение
     * @param iconSizeRes       размер иконки документа
     * @param folderIconSizeRes размер иконки папки (в случае подобного типа документа)
     */
    private fun createIconParams(
        attachment: AttachmentModel,
        @DimenRes iconSizeRes: Int,
        @DimenRes folderIconSizeRes: Int
    ): DocumentIconParams? {
        return DocumentIconParamsBuilder.create(context).run {
            // Branch order sets priority: access denied beats encrypted, encrypted beats malware
            // and so on, so an encrypted folder gets the lock icon at iconSizeRes rather than the
            // folder icon.
            when {
                attachment.isAccessDenied -> fromIcon(Icon.smi_VisibilityOff)
                    .colorRes(DesignR.color.text_color_black_4)
                    .sizeRes(iconSizeRes)
                    .build()
                attachment.isEncrypted -> fromIcon(Icon.smi_lock)
                    .colorRes(DesignR.color.text_color_black_4)
                    .sizeRes(iconSizeRes)
                    .build()
                attachment.isMalware -> fromIcon(Icon.smi_bug)
                    .colorRes(DesignR.color.text_color_error)
                    .sizeRes(iconSizeRes)
                    .build()
                // Only this branch uses folderIconSizeRes; every other icon is sized with
                // iconSizeRes.
                attachment.isFolder -> fromIcon(Icon.smi_folderBlack)
                    .colorRes(DesignR.color.text_color_black_4)
                    .sizeRes(folderIconSizeRes)
                    .build()
                // Null icon parameters reach buildPreviewVM for video files and stub-required
                // models that passed none of the checks above; a video with denied access still
                // gets the visibility-off icon.
                isPreviewSkipped(attachment) -> null
                else -> fromName(attachment.fileName()) // иконка по имени файла
                    .sizeRes(iconSizeRes)
                    .build()
            }
        }
    }

    //region Preview VM

    /**
     * Проверка на то, следует ли генерировать данные для превью вложения или нет
     *
     * @param attachment вложение
     */
    private fun isPreviewSkipped(attachment: AttachmentModel): Boolean {
        return attachment.type === FileUtil.FileType.VIDEO || attachment is AttachmentStubRequiredModel
    }

    //endregion Preview VM

    //region MainVM

    /**
     * Создаёт [AttachmentVM] (ViewModel для основного типа вложений).
     *
     * @param attachment вложение
     * @param title      заголовок
     * @param previewVM  модель данных для превью документа
     */
    private fun createAttachmentVM(
        attachment: AttachmentModel,
        title: CharSequence,
        previewVM: AttachmentPreviewVM
    ): AttachmentVM {
        // тип представления: 4 - адаптивная печатная форма, 1 - обычное вложение
        val viewType = if (attachment is AttachmentEdoFileModel && attachment.isAdaptivePrintForm) {
            4
        } else {
            1
        }
        // The view type goes first; upload and stub VMs use the fixed values 2 and 3, so each card
        // kind gets its own value from 1 to 4.
        return AttachmentVM(viewType, attachment, title, previewVM)
    }

    /**
     * Создаёт [AttachmentUploadVM] (ViewModel для загружаемых вложений).
     *
     * @param attachment    вложение
     * @param title         заголовок
     * @param previewVM     модель данных для превью документа
     */
    private fun createUploadVM(
        attachment: AttachmentUploadModel,
        title: CharSequence,
        previewVM: AttachmentPreviewVM
    ): AttachmentUploadVM {
        // The upload model itself is passed as its upload state, and the load state is computed
        // once here, so a later state change shows only after another map call.
        return AttachmentUploadVM(
            2,
            attachment,
            title,
            previewVM,
            createLoadState(attachment)
        )
    }

    /**
     * Создаёт [AttachmentStubRequiredVM] (ViewModel для вложений, требующих "заглушки").
     *
     * @param attachment вложение
     * @param title      заголовок
     * @param previewVM  модель данных для превью документа
     */
    private fun createStubRequiredVM(
        attachment: AttachmentStubRequiredModel,
        title: CharSequence,
        previewVM: AttachmentPreviewVM
    ): AttachmentStubRequiredVM {
        // Stub VMs carry no load state, only the fixed view type 3.
        return AttachmentStubRequiredVM(
            3,
            attachment,
            title,
            previewVM
        )
    }

    //endregion MainVM

    //region Upload

    private fun getUploadProgress(uploadState: AttachmentUploadStateModel): Int {
        // Only an in-progress state reports progress; an error state yields 0 as the progress
        // value.
        return when (val state = uploadState.state) {
            is UploadState.InProcessing -> state.startProgress
            else -> 0
        }
    }

    /**
     * The when has no else, so InProcessing and Error are the only UploadState cases; a progress
     * of 0 gives the queued text, and any other value is inserted into the template, e.g. 40 gives
     * the in-processing text with 40.
     */
    private fun describeUploadState(uploadState: AttachmentUploadStateModel): CharSequence {
        return when (val state = uploadState.state) {
            is UploadState.InProcessing -> loadStateDescFactory.loadInProcessingDesc(state.startProgress)
            is UploadState.Error -> loadStateDescFactory.loadErrorDesc(state.errorMessage)
        }
    }

    private fun isUploadError(uploadState: AttachmentUploadStateModel): Boolean {
        return uploadState.state is UploadState.Error
    }

    private fun createLoadState(uploadState: AttachmentUploadStateModel): AttachmentLoadState {
        // Example: an Error state maps to progress 0, the error message tinted with the error
        // colour, and the error flag set to true.
        return AttachmentLoadState(
            getUploadProgress(uploadState),
            describeUploadState(uploadState),
            isUploadError(uploadState)
        )
    }

    //endregion Upload

    //region Mapper

    fun map(
        model: AttachmentModel,
        @DimenRes iconSizeRes: Int = R.dimen.attachment_card_icon_size,
        @DimenRes folderIconSizeRes: Int = R.dimen.attachment_card_folder_icon_size,
        autoPlayGif: Boolean = false
    ): AttachmentVM {
        // formattedTitle and buildPreviewVM come from the base mapper; the icon parameters are
        // computed before the VM type is chosen, so every kind goes through the same preview
        // logic.
        val title = model.formattedTitle()
        val previewVM = model.buildPreviewVM(
            createIconParams(
                model,
                iconSizeRes,
                folderIconSizeRes
            ),
            autoPlayGif
        )
        // First match wins: a model that is both stub-required and upload becomes a stub VM, and
        // anything else falls through to the plain VM.
        return when (model) {
            is AttachmentStubRequiredModel -> createStubRequiredVM(model, title, previewVM)
            is AttachmentUploadModel -> createUploadVM(model, title, previewVM)
            else -> createAttachmentVM(model, title, previewVM)
        }
    }

    /**
     * Uses map's defaults: the card icon and folder icon sizes, and no GIF autoplay.
     */
    override fun apply(model: AttachmentModel): AttachmentVM {
        return map(model)
    }

    /**
     * Delegates through apply, so both entry points give identical results.
     */
    override fun invoke(model: AttachmentModel): AttachmentVM {
        return apply(model)
    }

    //endregion Mapper
}
