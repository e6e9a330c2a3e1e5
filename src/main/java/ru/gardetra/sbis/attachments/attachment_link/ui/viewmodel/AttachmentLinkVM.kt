package ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel

/**
 * ViewModel, содержащая данные для отображения в attachment link экране.
 *
 * @param link   Ссылка для доступа к медиа.
 * @param publiclyAvailable Признак публичного доступа к медиа.
 *
 * @property canSwitchPubliclyAvailable Признак возможности включения/выключения публичного доступа к медиа.
 * @property onPubliclyAvailableSwitching Признак переключения признака публичного доступа к медиа.
 */
internal class AttachmentLinkVM(
    val link: String,
    var publiclyAvailable: Boolean,
    var canSwitchPubliclyAvailable: Boolean,
    var onPubliclyAvailableSwitching: Boolean
)
