/*
 * Dagger builds this component from AttachmentActionDIModule and the bindings exposed by
 * AttachmentsDIComponent. It scopes the attachment action presenter to AttachmentActionDIScope.
 */
package ru.gardetra.sbis.attachments.action.di

import dagger.Component
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenter
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent

/** DI компонент действий с вложением. */
@AttachmentActionDIScope
@Component(
    modules = [AttachmentActionDIModule::class],
    dependencies = [AttachmentsDIComponent::class]
)
internal interface AttachmentActionDIComponent {

    /** Презентер действий с вложением. */
    fun getAttachmentActionPresenter(): AttachmentActionPresenter
}
