package ru.gardetra.sbis.deeplink

import java.io.Serializable

/**
 * Действие диплинка, передаваемое как [Serializable].
 */
interface SerializableDeeplinkAction : DeeplinkAction, Serializable
