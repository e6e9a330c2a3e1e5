package ru.gardetra.sbis.attachments.loading

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.FileLoaderInitializer
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory

/**
 * Компонент "Загрузка вложений".
 */
internal interface AttachmentsLoadingFeature : FileLoaderInitializer, AttachmentsLoadingManager, DownloadFragmentFactory
