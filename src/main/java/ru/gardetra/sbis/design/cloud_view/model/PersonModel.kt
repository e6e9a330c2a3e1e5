package ru.gardetra.sbis.design.cloud_view.model

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Автор сообщения: фото (или заглушка) и имя.
 */
interface PersonModel {
    val personData: PhotoData
    val name: String
}

/**
 * Автор сообщения.
 */
data class DefaultPersonModel(
    override val personData: PhotoData,
    override val name: String
) : PersonModel

/**
 * Получатель сообщения: первый получатель и сколько всего получателей.
 */
data class ReceiverInfo(
    val person: PersonModel,
    val notVisibleReceiversCount: Int
)
