package ru.gardetra.sbis.profile_service.models.person_card

import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import ru.gardetra.sbis.persons.PersonName

/**
 * Модель карточки для экрана профиля
 */
data class PersonCard(
    var personId: Long? = null,
    var name: String = "",
    var photoUrl: String = "",
    var gender: Gender? = null,
    var birthday: String = "",
    var age: String = "",
    var country: String = "",
    var city: String = "",
    var company: String = "",
    var department: String = "",
    var workPosition: String = "",
    var experiencePrefix: String = "",
    var experience: String = "",
    var info: String = "",
    var contacts: List<ProfileContact>? = null,
    var socialNetworks: List<ProfileSocialNetwork>? = null,
    var isStubPhoto: Boolean = false,
    var personUrl: String? = null,
    var dominantColor: String = "#F2F2F2",
    var isDarkTheme: Boolean = true,
    var isSubscribed: Boolean = false,
    var personName: PersonName = PersonName(),
    var isPhysic: Boolean = false,
    var fullDepartment: String = "",
    var birthdayTime: Long? = null,
    var birthdayVisibility: VisibilityStatus = VisibilityStatus.NONE,
    var isBirthdayFull: Boolean = false,
    var isVideoCallAllowed: Boolean = false,
    var videoCallVisibility: VisibilityStatus = VisibilityStatus.NONE,
    var hasPermission: Boolean? = true,
    var isGPHContract: Boolean = false
)
