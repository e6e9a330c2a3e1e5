/*
 * Stores the received provider in WrhDocumentPlugin.addAttachmentsUseCaseProvider, from which the
 * module component's addAttachmentsUseCase() fetches the use case on each call.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Провайдер зависимости для установки [AddAttachmentsUseCase]. */
internal object AddAttachmentsUseCaseProviderSetter : (FeatureProvider<AddAttachmentsUseCase>) -> Unit {

    override fun invoke(provider: FeatureProvider<AddAttachmentsUseCase>) {
        WrhDocumentPlugin.addAttachmentsUseCaseProvider = provider
    }
}
