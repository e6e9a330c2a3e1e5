package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.loading.decl.FileLoaderInitializer
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Обязательные зависимости модуля вложений (их собирает [AttachmentsPlugin] из фич других модулей).
 */
interface AttachmentsDependencies :
    AttachmentViewHelperFactory,
    DownloadFragmentFactory,
    ViewerSliderIntentFactory,
    VideoPlayer,
    LoginInterface.Provider,
    ExternalStorageProvider,
    FileLoaderInitializer,
    DocWebViewerFeature,
    MainActivityProvider,
    LinkOpenHandlerCreator.Provider
