/*
 * Builds the status text of a download. `progressDesc` joins a stage prefix string resource, a
 * space and the percentage, so progress 42 with the download prefix gives that prefix followed by
 * "42%". An error message is returned unchanged.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.attachments.loading.R

/**
 * Фабрика текста описания состояния загрузки файла: префикс этапа и процент готовности, или текст ошибки.
 */
internal class AttachmentDownloadStateDescFactory @Inject constructor(
    private val context: Context
) {

    fun pdfGenerationInProcessingDesc(progress: Int): CharSequence =
        progressDesc(R.string.attachments_pdf_generation_in_processing_prefix, progress)

    fun downloadInProcessingDesc(progress: Int): CharSequence =
        progressDesc(R.string.attachments_download_in_processing_prefix, progress)

    fun loadErrorDesc(message: String): CharSequence = message

    /**
     * Progress is not clamped; a value outside 0..100 is printed as given.
     */
    private fun progressDesc(prefixRes: Int, progress: Int): CharSequence =
        "${context.getString(prefixRes)} $progress%"
}
