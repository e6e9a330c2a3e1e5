package ru.gardetra.sbis.notification_settings.data

import kotlin.jvm.JvmField

/**
 * Действие с текстом для редактирования канала уведомлений.
 *
 * @param supportNativeChannels признак поддержки нативных каналов для отображения ссылки на настройку нативных каналов.
 * @property supportNativeChannels признак поддержки нативных каналов.
 */
internal class EditChannelTextAction(
    @JvmField val supportNativeChannels: Boolean
) : NotificationSettingsTextAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime class comparison, so a subclass instance never equals this one and equals
        // stays symmetric.
        if (this::class.java != other?.let { it::class.java }) return false
        if (!super.equals(other)) return false

        other as EditChannelTextAction

        if (supportNativeChannels != other.supportNativeChannels) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the parent hash with the flag, matching the fields equals compares.
        return 31 * super.hashCode() + supportNativeChannels.hashCode()
    }
}
