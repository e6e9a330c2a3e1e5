package ru.gardetra.sbis.attachments.loading.decl.presentation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика экранов скачивания вложения.
 */
interface DownloadFragmentFactory : Feature {

    /** Диалог скачивания. */
    fun createDownloadDialogFragment(downloadRequest: DownloadRequest): DialogFragment

    /** Фрагмент скачивания для встраивания. */
    fun createDownloadFragment(downloadRequest: DownloadRequest): Fragment
}
