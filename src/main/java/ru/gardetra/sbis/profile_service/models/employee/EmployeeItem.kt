package ru.gardetra.sbis.profile_service.models.employee

import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.persons.PersonName

/**
 * Сущность для хранения данных об элементе списка сотрудников
 */
data class EmployeeItem (

    /**
     * Идентификатор сотрудника
     */
    val uuid: UUID,
    /**
     * Идентификатор профиля
     */
    val profileUuid: UUID,
    /**
     * Идентификатор фейса
     */
    val faceId: Long,
    /**
     * Идентификатор фото
     */
    val photoId: String,
    /**
     * Ссылка на фотографию сотрудника
     */
    val photoUrl: String?,
    /**
     * Краткое ФИО сотрудника
     */
    val name: String,
    /**
     * Полное ФИО сотрудника
     */
    val fullName: PersonName,
    /**
     * Должность сотрудника
     */
    val position: String,
    /**
     * Признак принадлежности сотрудника к руководителям
     */
    val isChief: Boolean,
    /**
     * Подсветка совпадения поиска
     */
    val highlight: ArrayList<Int>,
    /**
     * Список контактов сотрудника
     */
    val profileContacts: List<ProfileContact>,
    /**
     * Признак причастности сотрудника к испытательному сроку
     */
    val probation: Boolean,
    /**
     * Признак причастности сотрудника к уволенным
     */
    val dismissal: Boolean,

    /**
     * Признак того, что строка поиска пуста
     */
    val searchStringIsEmpty: Boolean,

    /**
     * Данные заглушки с инициалами
     */
    val initialsStubData: InitialsStubData?
)
