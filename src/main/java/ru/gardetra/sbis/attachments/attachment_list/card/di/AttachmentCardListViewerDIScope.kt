package ru.gardetra.sbis.attachments.attachment_list.card.di

import javax.inject.Scope

/**
 * Область DI компонента "Список вложений карточки".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentCardListViewerDIScope
