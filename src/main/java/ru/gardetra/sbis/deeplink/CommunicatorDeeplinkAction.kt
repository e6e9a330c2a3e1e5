package ru.gardetra.sbis.deeplink

/**
 * Действие диплинка раздела сообщений.
 */
interface CommunicatorDeeplinkAction : DeeplinkAction
