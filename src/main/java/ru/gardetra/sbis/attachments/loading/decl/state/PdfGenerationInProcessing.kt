package ru.gardetra.sbis.attachments.loading.decl.state

import androidx.annotation.IntRange

/** Информация о результате загрузки pdf вложения - в процессе выполнения */
data class PdfGenerationInProcessing(
        override val id: String,
        @IntRange(from = 0, to = 100) val progress: Int
) : DownloadState()
