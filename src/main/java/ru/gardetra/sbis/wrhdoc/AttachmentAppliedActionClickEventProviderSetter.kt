/*
 * Puts the provider in WrhDocumentPlugin.attachmentAppliedActionClickEventProvider, an internal
 * lateinit field. The module component's function of the same name reads it and calls get() on
 * every invocation.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [AttachmentAppliedActionClickEventProvider]. */
internal object AttachmentAppliedActionClickEventProviderSetter : (FeatureProvider<AttachmentAppliedActionClickEventProvider>) -> Unit {

    override fun invoke(provider: FeatureProvider<AttachmentAppliedActionClickEventProvider>) {
        WrhDocumentPlugin.attachmentAppliedActionClickEventProvider = provider
    }
}
