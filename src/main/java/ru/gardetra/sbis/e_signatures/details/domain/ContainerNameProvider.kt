package ru.gardetra.sbis.e_signatures.details.domain

/**
 * Источник имени контейнера ключа открытого сертификата.
 */
interface ContainerNameProvider {

    /** Имя контейнера текущего сертификата, null - если его нет. */
    fun getCurrentContainerName(): String?
}
