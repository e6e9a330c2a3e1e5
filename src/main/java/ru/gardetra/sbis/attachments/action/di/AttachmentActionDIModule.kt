/*
 * Binds AttachmentActionPresenterImpl as the AttachmentActionPresenter to inject, scoped so that
 * one AttachmentActionDIScope component hands the same instance to every consumer.
 */
package ru.gardetra.sbis.attachments.action.di

import dagger.Binds
import dagger.Module
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenter
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenterImpl

/** Модуль экшенов по вложениям с зависимостями. */
@Module
internal interface AttachmentActionDIModule {

    @Binds
    @AttachmentActionDIScope
    fun asAttachmentActionPresenter(presenter: AttachmentActionPresenterImpl): AttachmentActionPresenter
}
