/*
 * Saves the provider in WrhDocumentPlugin.attachmentListViewerFactory. The component's
 * attachmentCardListViewer() calls get() on it whenever it needs the viewer factory.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [AttachmentListViewerFactory]. */
internal object AttachmentListViewerFactoryProviderSetter : (FeatureProvider<AttachmentListViewerFactory>) -> Unit {

    override fun invoke(provider: FeatureProvider<AttachmentListViewerFactory>) {
        WrhDocumentPlugin.attachmentListViewerFactory = provider
    }
}
