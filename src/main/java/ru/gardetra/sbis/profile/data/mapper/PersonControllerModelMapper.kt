package ru.gardetra.sbis.profile.data.mapper

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.models.person.Person
import ru.gardetra.sbis.profile_service.models.person.PersonModel
import ru.gardetra.sbis.profiles.generated.PersonDecoration
import ru.gardetra.sbis.profiles.generated.Gender as ControllerGender
import ru.gardetra.sbis.profiles.generated.Person as ControllerPerson

/**
 * Маппинг модели [Person] из контроллера в модель четвертого слоя.
 *
 */

/**
 * Смаппить [ControllerGender] из контрола в пол - [Gender].
 * Для полей, где придет уникальное значение, именно его и выставим.
 * Если придет какое-то иное значение, т.е. такое, для которого нет эквивалентного в [ControllerGender], выбрасываем исключение.
 */
internal fun ControllerGender.mapControllerGenderGenderToNativeGender(): Gender {
    // The when has no else branch, so it must cover every ControllerGender value. Adding a value
    // there means adding a branch here.
    return when (this) {
        ControllerGender.FEMALE -> Gender.FEMALE
        ControllerGender.MALE -> Gender.MALE
        ControllerGender.UNKNOWN -> Gender.UNKNOWN
    }
}

/**
 * Преобразовать [PersonDecoration] из контроллера в [InitialsStubData].
 */
internal fun PersonDecoration?.mapPersonDecorationToInitialsStubData(): InitialsStubData? {
    // A null decoration gives a null stub, and no InitialsStubData is created.
    return this?.let { InitialsStubData(initials, backgroundColorHex) }
}

/**
 * Преобразовать модель контроллера в модель четвертого уровня.
 *
 */
internal fun ControllerPerson.mapPersonToNativeModel(): Person {
    // Arguments are positional, so their order must match PersonModel: uuid, name, photo URL,
    // gender, initials stub. Name parts likewise go in the order first, last, patronymic.
    return PersonModel(
        uuid,
        PersonName(name.first, name.last, name.patronymic),
        photoUrl,
        gender.mapControllerGenderGenderToNativeGender(),
        photoDecoration.mapPersonDecorationToInitialsStubData()
    )
}
