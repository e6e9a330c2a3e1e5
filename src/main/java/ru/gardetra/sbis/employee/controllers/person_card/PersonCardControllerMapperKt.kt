/*
 * Converts profile and employee data between the generated controller models and the app's native
 * models, in both directions. Small enum mappers for gender, visibility, contact type and social
 * provider are the building blocks; the contact, social network and name converters are built from
 * them, and PersonCard.getAsNative assembles all of these into a native card. The conversions are
 * not all exact inverses: contact info loses its spans when sent to the controller, and some
 * contact types collapse into one.
 */
package ru.gardetra.sbis.employee.controllers.person_card

import android.text.SpannableString
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.profile_service.models.person_card.PersonCard
import ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork
import ru.gardetra.sbis.profiles.generated.Gender
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.profiles.generated.PersonSocialNetworkModel
import ru.gardetra.sbis.profiles.generated.SocnetProviderName
import ru.gardetra.sbis.profiles.generated.VisibilityStatus
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialNetworkType

/**
 * Only seven providers have a counterpart, and any other value yields null, so a native social
 * network may carry a null type. For example, OK becomes ODNOKLASSNIKI and ESIA becomes GOSUSLUGI.
 */
fun socnetProviderToSocialNetworkType(socnetProviderName: SocnetProviderName): SocialNetworkType? {
	return when (socnetProviderName) {
		SocnetProviderName.VK -> SocialNetworkType.VK
		SocnetProviderName.FACEBOOK -> SocialNetworkType.FACEBOOK
		SocnetProviderName.GOOGLE -> SocialNetworkType.GOOGLE
		SocnetProviderName.YANDEX -> SocialNetworkType.YANDEX
		SocnetProviderName.OK -> SocialNetworkType.ODNOKLASSNIKI
		SocnetProviderName.MAIL -> SocialNetworkType.MAILRU
		SocnetProviderName.ESIA -> SocialNetworkType.GOSUSLUGI
		else -> null
	}
}

/**
 * Maps the three native genders one to one. Because the when is exhaustive without else, a new
 * native value stops compilation until it is handled here.
 */
fun ru.gardetra.sbis.person_decl.profile.model.Gender.getAsController(): ru.gardetra.sbis.profiles.generated.Gender = when (this) {
	ru.gardetra.sbis.person_decl.profile.model.Gender.UNKNOWN -> ru.gardetra.sbis.profiles.generated.Gender.UNKNOWN
	ru.gardetra.sbis.person_decl.profile.model.Gender.MALE -> ru.gardetra.sbis.profiles.generated.Gender.MALE
	ru.gardetra.sbis.person_decl.profile.model.Gender.FEMALE -> ru.gardetra.sbis.profiles.generated.Gender.FEMALE
}

/**
 * Nullable strings become "", and a blank dominantColor falls back to "#F2F2F2". The card's text
 * and icons are dark only when the theme is not dark. Without myProfileAdditionalInfo, defaults apply: an
 * empty name, not physic, NONE visibilities, and isBirthdayFull and videocallAllowed set to true.
 */
fun ru.gardetra.sbis.employees.generated.PersonCard.getAsNative(): PersonCard = PersonCard(
	personId = this.privatePersonId,
	name = this.name,
	photoUrl = this.photoUrl.orEmpty(),
	gender = gender.getAsNative(),
	birthday = this.birthday.orEmpty(),
	age = this.age.orEmpty(),
	country = this.country.orEmpty(),
	city = this.city.orEmpty(),
	company = this.company.orEmpty(),
	department = this.department.orEmpty(),
	workPosition = this.workPosition.orEmpty(),
	experiencePrefix = this.experiencePrefix.orEmpty(),
	experience = this.experience.orEmpty(),
	info = this.info.orEmpty(),
	contacts = this.contacts.map { it.getAsNative() },
	socialNetworks = this.socialNetworks.map { it.getAsNative() },
	isStubPhoto = this.isStubPhoto,
	personUrl = this.personUrl,
	dominantColor = this.dominantColor.ifBlank { null } ?: "#F2F2F2",
	isDarkTheme = !isDarkTheme,
	isSubscribed = this.isSubscribed,
	personName = myProfileAdditionalInfo?.name?.getAsNative() ?: ru.gardetra.sbis.persons.PersonName(),
	isPhysic = myProfileAdditionalInfo?.isPhysic ?: false,
	fullDepartment = fullDepartment.orEmpty(),
	birthdayTime = myProfileAdditionalInfo?.birthday,	//Может быть null
	birthdayVisibility = myProfileAdditionalInfo?.birthdayVisibility?.getAsNative() ?: ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.NONE,
	isBirthdayFull = myProfileAdditionalInfo?.isBirthdayFull ?: true,
	isVideoCallAllowed = myProfileAdditionalInfo?.videocallAllowed ?: true,
	videoCallVisibility = myProfileAdditionalInfo?.videocallVisibility?.getAsNative() ?: ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.NONE,
	hasPermission = hasPermission,
	isGPHContract = isGphContract
)

/**
 * Requires both uuid and personUUID to be set, because the !! assertions throw
 * NullPointerException if either is null. Visibility and type go through the enum mappers below.
 */
fun ProfileContact.getAsController(): PersonContactModel {

	val uuidNonNullAssert = this.uuid!!
	val personUUIDNonNullAssert = this.personUUID!!
	// info is flattened with toString, so any spans on the SpannableString are dropped.
	// isMyProfile is always false for contacts built here.
	return PersonContactModel(
		uuid = uuidNonNullAssert,
		personUuid = personUUIDNonNullAssert,
		visibility = this.visibility.getAsController(),
		type = this.type.getAsController(),
		info = this.info.toString(),
		verified = this.verified,
		editable = this.editable,
		personal = this.personal,
		isMyProfile = false,
		bindedMessengers = this.boundMessengers
	)
}


/**
 * Exhaustive three-value mapping, the inverse of VisibilityStatus.getAsNative below.
 */
fun ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.getAsController(): VisibilityStatus = when (this) {
	ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.NONE -> VisibilityStatus.NONE
	ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.FOR_COLLEAGUES -> VisibilityStatus.FOR_COLLEAGUES
	ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.FOR_ALL -> VisibilityStatus.FOR_ALL
}

fun ProfileContactType.getAsController(): PersonContactType = when (this) {
	ProfileContactType.OTHER -> PersonContactType.OTHER
	ProfileContactType.PHONE -> PersonContactType.PHONE
	ProfileContactType.WORK_PHONE -> PersonContactType.WORK_PHONE
	// Internal work phones have no controller type of their own. A round trip through
	// PersonContactType.getAsNative therefore returns WORK_PHONE, not INTERNAL_WORK_PHONE.
	ProfileContactType.INTERNAL_WORK_PHONE -> PersonContactType.WORK_PHONE
	ProfileContactType.MOBILE_PHONE -> PersonContactType.MOBILE_PHONE
	ProfileContactType.HOME_PHONE -> PersonContactType.HOME_PHONE
	ProfileContactType.EMAIL -> PersonContactType.EMAIL
	ProfileContactType.SKYPE -> PersonContactType.SKYPE
	ProfileContactType.ICQ -> PersonContactType.ICQ
	ProfileContactType.TELEGRAM -> PersonContactType.TELEGRAM
}

/**
 * Inverse of the native-to-controller gender mapper above; PersonCard.getAsNative uses it for the
 * card's gender.
 */
fun ru.gardetra.sbis.profiles.generated.Gender.getAsNative(): ru.gardetra.sbis.person_decl.profile.model.Gender = when (this) {
	ru.gardetra.sbis.profiles.generated.Gender.UNKNOWN -> ru.gardetra.sbis.person_decl.profile.model.Gender.UNKNOWN
	ru.gardetra.sbis.profiles.generated.Gender.MALE -> ru.gardetra.sbis.person_decl.profile.model.Gender.MALE
	ru.gardetra.sbis.profiles.generated.Gender.FEMALE -> ru.gardetra.sbis.person_decl.profile.model.Gender.FEMALE
}

/**
 * Wraps the plain info string in a SpannableString that has no spans. A null bindedMessengers
 * becomes an empty list, while uuid and personUuid are copied as they are.
 */
fun PersonContactModel.getAsNative(): ProfileContact = ProfileContact(
	uuid = this.uuid,
	personUUID = this.personUuid,
	visibility = this.visibility.getAsNative(),
	type = this.type.getAsNative(),
	info = SpannableString(this.info),
	verified = this.verified,
	editable = this.editable,
	personal = this.personal,
	boundMessengers = this.bindedMessengers.orEmpty()
)

fun VisibilityStatus.getAsNative(): ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus = when (this) {
	VisibilityStatus.NONE -> ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.NONE
	VisibilityStatus.FOR_COLLEAGUES -> ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.FOR_COLLEAGUES
	VisibilityStatus.FOR_ALL -> ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus.FOR_ALL
}

/**
 * Has an else branch, unlike the native-to-controller direction. OTHER and any value not listed
 * here both become ProfileContactType.OTHER.
 */
fun PersonContactType.getAsNative(): ProfileContactType = when (this) {
	PersonContactType.PHONE -> ProfileContactType.PHONE
	PersonContactType.WORK_PHONE -> ProfileContactType.WORK_PHONE
	PersonContactType.MOBILE_PHONE -> ProfileContactType.MOBILE_PHONE
	PersonContactType.HOME_PHONE -> ProfileContactType.HOME_PHONE
	PersonContactType.EMAIL -> ProfileContactType.EMAIL
	PersonContactType.SKYPE -> ProfileContactType.SKYPE
	PersonContactType.ICQ -> ProfileContactType.ICQ
	PersonContactType.TELEGRAM -> ProfileContactType.TELEGRAM
	else -> ProfileContactType.OTHER
}

/**
 * type comes from socnetProviderToSocialNetworkType, so it is null for any provider outside the
 * seven it maps.
 */
fun PersonSocialNetworkModel.getAsNative(): ProfileSocialNetwork = ProfileSocialNetwork(
	type = socnetProviderToSocialNetworkType(providerName),
	profileName = profileName,
	url = profileUrl
)

/**
 * Passes first, last and patronymic by position. PersonCard.getAsNative calls this only when
 * myProfileAdditionalInfo has a name; otherwise it uses an empty PersonName().
 */
fun PersonName.getAsNative(): ru.gardetra.sbis.persons.PersonName = ru.gardetra.sbis.persons.PersonName(
	first, last, patronymic
)
