package ru.gardetra.sbis.profiles.generated

import java.util.UUID
import kotlin.jvm.JvmStatic

/**
 * Контроллер персон: персоны из кеша, оформление заглушки фото по имени, совпадающие профили.
 */
abstract class PersonController {

    abstract fun getPersonFromCache(personUuid: UUID): Person?

    abstract fun getPersonsFromCache(personUuids: ArrayList<UUID>): ArrayList<Person>

    /** Оформление заглушки фото по имени "Фамилия Имя". */
    abstract fun getPersonDecoration(fullName: String): PersonDecoration?

    /** Для каждой персоны из [personUuids] - персоны того же лица. */
    abstract fun checkSameProfiles(personUuids: ArrayList<UUID>): HashMap<UUID, ArrayList<UUID>>

    companion object {
        @JvmStatic
        external fun instance(): PersonController
    }
}
