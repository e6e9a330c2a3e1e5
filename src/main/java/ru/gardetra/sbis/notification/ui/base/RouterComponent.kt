package ru.gardetra.sbis.notification.ui.base

/**
 * Экран, к которому присоединяется [NotificationRouter]; реализация должна быть и
 * [ru.gardetra.sbis.android_ext_decl.AndroidComponent].
 */
interface RouterComponent
