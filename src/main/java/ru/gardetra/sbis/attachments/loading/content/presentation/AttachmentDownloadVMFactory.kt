/*
 * Turns a DownloadRequest into the AttachmentDownloadVM shown on the download screen.
 * createDownloadVM is the only non-private member. It relies on private extension functions that
 * branch on the request's concrete type to pick the title, description text, icon, preview sources
 * and whether a progress bar is shown. Decrypt-by-certificate and decrypt-by-password requests are
 * treated as encrypted: they get a lock icon, their own description and no progress bar.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import javax.inject.Inject
import ru.gardetra.sbis.attachments.loading.R
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadDecryptByCertificateRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadDecryptByPasswordRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadEdoRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadPrintFormRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.attachments.ui.R as NR
import ru.gardetra.sbis.design.R as DR

/**
 * The Context resolves strings and icon resources, and the preview factory is used only for EDO
 * requests.
 */
internal class AttachmentDownloadVMFactory @Inject constructor(
        private val context: Context,
        private val previewSourcesFactory: AttachmentPreviewSourcesFactory
) {

        /**
         * EDO requests take their title from the model, while URL and print-form requests use
         * their file name. The when has no else branch, so every request type must match one of
         * these three.
         */
        private fun DownloadRequest.getTitle(): CharSequence {
                return when (this) {
                        is DownloadEdoRequest -> model.title
                        is DownloadByUrlRequest -> fileName
                        is DownloadPrintFormRequest -> fileName
                }
        }

        /**
         * Decrypt requests get text naming their decryption method, and every other request shows
         * the generic in-queue string from the shared attachments UI resources.
         */
        private fun DownloadRequest.getDescription(): CharSequence {
                return context.getString(
                        when (this) {
                                is DownloadDecryptByCertificateRequest -> R.string.attachments_download_decrypted_by_certificate_desc
                                is DownloadDecryptByPasswordRequest -> R.string.attachments_download_decrypted_by_password_desc
                                else -> NR.string.attachment_load_in_queue
                        }

                )
        }

        private fun DownloadRequest.createIcon(): Drawable {
                // Branch order matters because when takes the first match, so any decrypt request
                // gets the grey lock icon before its EDO, URL or print-form type is considered.
                // EDO and print-form icons come from the file name, and URL requests use the fixed
                // URL file type.
                val params = when (this) {
                        is DownloadDecryptByCertificateRequest,
                        is DownloadDecryptByPasswordRequest ->
                                DocumentIconParamsBuilder
                                        .create(context)
                                        .fromIcon(SbisMobileIcon.Icon.smi_lock)
                                        .colorRes(DR.color.text_color_black_4)
                                        .sizeRes(NR.dimen.attachment_card_icon_size)
                                        .build()

                        is DownloadEdoRequest ->
                                DocumentIconParamsBuilder.create(context)
                                        .fromName(model.fileName)
                                        .sizeRes(NR.dimen.attachment_card_icon_size)
                                        .build()

                        is DownloadByUrlRequest ->
                                DocumentIconParamsBuilder.create(context)
                                        .fromType(FileUtil.FileType.URL)
                                        .sizeRes(NR.dimen.attachment_card_icon_size)
                                        .build()

                        is DownloadPrintFormRequest ->
                                DocumentIconParamsBuilder.create(context)
                                        .fromName(fileName)
                                        .sizeRes(NR.dimen.attachment_card_icon_size)
                                        .build()
                }
                return DocumentIconDrawable(context, params)
        }

        /**
         * This feeds AttachmentDownloadVM.showProgress, so a progress bar appears only for
         * requests that are not decrypt-by-certificate or decrypt-by-password.
         */
        private fun DownloadRequest.isNotEncrypted(): Boolean = this !is DownloadDecryptByCertificateRequest &&
                        this !is DownloadDecryptByPasswordRequest

        /**
         * The preview id is the EDO model id, the URL or the attachment id. autoPlayGif is always false
         * here.
         */
        private fun DownloadRequest.createPreviewVM(): AttachmentPreviewVM = when (this) {
                is DownloadEdoRequest -> AttachmentPreviewVM(
                        model.id, createIcon(), createPreviewSources(), autoPlayGif = false
                )
                is DownloadByUrlRequest -> AttachmentPreviewVM(
                        url, createIcon(), createPreviewSources(), autoPlayGif = false)
                is DownloadPrintFormRequest -> AttachmentPreviewVM(
                        attachmentId, createIcon(), createPreviewSources(), autoPlayGif = false)
        }

        /**
         * Only EDO requests carry preview URIs, which are mapped through the injected factory. URL
         * and print-form requests get an empty list.
         */
        private fun DownloadRequest.createPreviewSources(): List<AttachmentPreviewSource> {
                return when (this) {
                        is DownloadEdoRequest ->
                                previewSourcesFactory.create(model.previewUris)
                        else
                        -> emptyList()
                }
        }

        /**
         * Each call builds a fresh view model whose state starts at progress 0 and not in error.
         * For example, a decrypt-by-password request yields showProgress false and the password
         * description.
         */
        fun createDownloadVM(request: DownloadRequest): AttachmentDownloadVM = AttachmentDownloadVM(
                request.getTitle(),
                request.createPreviewVM(),
                request.isNotEncrypted(),
                AttachmentLoadState(0, request.getDescription(), isError = false)
        )
}
