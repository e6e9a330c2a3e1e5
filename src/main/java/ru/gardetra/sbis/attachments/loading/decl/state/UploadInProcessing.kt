package ru.gardetra.sbis.attachments.loading.decl.state

import androidx.annotation.IntRange

/** Информация о результате выгрузки вложения - в процессе выполнения */
data class UploadInProcessing(
        override val id: String,
        @IntRange(from = 0, to = 100) val progress: Int
) : UploadState()
