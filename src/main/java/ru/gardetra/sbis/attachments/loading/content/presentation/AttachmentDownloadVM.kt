package ru.gardetra.sbis.attachments.loading.content.presentation

import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadStateVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM

/**
 * ViewModel видимых элементов экрана загрузки.
 */
internal class AttachmentDownloadVM(
        val title: CharSequence,
        val previewVM: AttachmentPreviewVM,
        /**
         * Нужно ли показывать progressbar.
         */
        val showProgress: Boolean,
        override val state: AttachmentLoadState
) : AttachmentLoadStateVM
