package ru.gardetra.sbis.deeplink

/**
 * Действие диплинка: что открыть в приложении. Передаётся в Intent и аргументах фрагментов
 * под ключом [DeeplinkActionNode.EXTRA_DEEPLINK_ACTION].
 */
interface DeeplinkAction
