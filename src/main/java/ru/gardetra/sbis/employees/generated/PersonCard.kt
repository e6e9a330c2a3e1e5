package ru.gardetra.sbis.employees.generated

import ru.gardetra.sbis.profiles.generated.Gender
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.profiles.generated.PersonSocialNetworkModel
import ru.gardetra.sbis.profiles.generated.VisibilityStatus

/** Карточка персоны контроллера. */
class PersonCard(
    var privatePersonId: Long?,
    var name: String,
    var photoUrl: String?,
    var gender: Gender,
    var birthday: String?,
    var age: String?,
    var country: String?,
    var city: String?,
    var company: String?,
    var department: String?,
    var workPosition: String?,
    var experiencePrefix: String?,
    var experience: String?,
    var info: String?,
    var contacts: ArrayList<PersonContactModel>,
    var socialNetworks: ArrayList<PersonSocialNetworkModel>,
    var isStubPhoto: Boolean,
    var personUrl: String?,
    var dominantColor: String,
    var isDarkTheme: Boolean,
    var isSubscribed: Boolean,
    var myProfileAdditionalInfo: MyProfileAdditionalInfo?,
    var fullDepartment: String?,
    var hasPermission: Boolean?,
    var isGphContract: Boolean
)

/** Дополнительные данные карточки своего профиля. */
class MyProfileAdditionalInfo(
    var name: PersonName,
    var isPhysic: Boolean,
    var birthday: Long?,
    var birthdayVisibility: VisibilityStatus,
    var isBirthdayFull: Boolean,
    var videocallAllowed: Boolean,
    var videocallVisibility: VisibilityStatus
)
