package ru.gardetra.sbis.deeplink

/**
 * Диплинк на открытие вкладки каналов/чатов
 *
 * @property isChatTab флаг, нужно ли показать вкладку чатов, а не каналов.
 */
data class SwitchThemeTabDeeplinkAction(val isChatTab: Boolean) : CommunicatorDeeplinkAction, SerializableDeeplinkAction
