/*
 * Turns profile values into the strings and lists a profile screen shows. Birthday, gender,
 * country and private text become display strings with resource fallbacks, and visibility statuses
 * become spinner labels that convertVisibilityForDialog later matches back to dialog labels.
 * Contacts pass through mapAllContacts, which wraps each non-empty one in MyProfileContact, sorts
 * it into buckets by type and bound messengers, and joins the buckets in a fixed order;
 * mapContactsForShortMode first narrows the input to phone and email types. One phone formatter,
 * built on first use, serves formatContactInfo.
 */
package ru.gardetra.sbis.my_profile.viewmodel

import android.content.res.Resources
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.PhoneFormatUtils
import ru.gardetra.sbis.design.text_span.text.masked.formatter.simple.SimpleFormatter
import ru.gardetra.sbis.employee_common.utils.isPhoneType
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import java.util.Date
import java.util.Locale

/**
 * Joins the lists in argument order, so the order of the arguments is the display order.
 */
private fun <T> flattenLists(vararg lists: List<T>): List<T> = listOf(*lists).flatten()

private fun getPhoneFormatter(): SimpleFormatter {
    return phoneFormatterLazy.value
}

/**
 * Built on the first getPhoneFormatter call and reused by every formatContactInfo call after that;
 * Kotlin's default lazy is synchronized, so concurrent first calls still create a single instance.
 */
private val phoneFormatterLazy = lazy {
    PhoneFormatUtils.createSimplePhoneFormatter(withPlus = true)
}

/**
 * Преобразовать информацию о личном профиле в информацию для отображения в view.
 */
fun mapTitleBirthday(
    birthday: Long?, resources: Resources, forSpinner: Boolean
): String {
    // Zero is treated like null, so a birthday stored as 0 shows the prompt text instead of the
    // epoch date.
    return if (birthday != null && birthday != 0L) {
        // The spinner gets a full dotted date and the title gets a day-and-month form; both use
        // the device's default locale.
        val formatTemplate: DateFormatTemplate = if (forSpinner) {
            DateFormatTemplate.DATE_SPLIT_BY_POINTS
        } else {
            DateFormatTemplate.DAY_WITH_MONTH
        }
        DateFormatUtils.format(Date(birthday), formatTemplate, Locale.getDefault())
    } else {
        resources.getString(R.string.my_profile_specify_birthday)
    }
}

fun mapBirthday(birthday: Long?, resources: Resources): String {
    // Uses the same null-or-zero rule as mapTitleBirthday, but the fallback is a hint string and
    // the format is always the dotted date.
    return if (birthday != null && birthday != 0L) {
        DateFormatUtils.format(Date(birthday), DateFormatTemplate.DATE_SPLIT_BY_POINTS, Locale.getDefault())
    } else {
        resources.getString(R.string.my_profile_date_hint_text)
    }
}

fun mapGender(gender: Gender?, resources: Resources): CharSequence {
    return when (gender) {
        Gender.MALE -> resources.getString(R.string.my_profile_gender_male_full)
        Gender.FEMALE -> resources.getString(R.string.my_profile_gender_female_full)
        // A null gender shows the same text as UNKNOWN.
        Gender.UNKNOWN, null -> resources.getString(R.string.my_profile_gender_unknown)
    }
}

fun mapCountry(country: String, resources: Resources): String {
    // Whitespace-only input counts as blank and is replaced by the default country string.
    return if (country.isBlank()) {
        resources.getString(R.string.my_profile_default_country)
    } else {
        country
    }
}

fun mapPrivateInfo(privateInfo: String): String? {
    // Returns null for blank text, so callers can treat whitespace-only info as absent.
    return if (privateInfo.isBlank()) {
        null
    } else {
        privateInfo
    }
}

/**
 * Compares against the localized spinner labels that mapItemVisibility produces and returns the
 * matching dialog label. The comparison is exact and case-sensitive. A null value, or any text
 * that matches none of the three labels, falls through to the for-all dialog label.
 */
fun convertVisibilityForDialog(visibility: String?, resources: Resources): String {
    return when {
        visibility.equals(resources.getString(R.string.my_profile_spinner_item_for_colleagues)) -> {
            resources.getString(R.string.my_profile_dialog_item_for_colleagues)
        }
        visibility.equals(resources.getString(R.string.my_profile_spinner_item_for_all)) -> {
            resources.getString(R.string.my_profile_dialog_item_for_all)
        }
        visibility.equals(resources.getString(R.string.my_profile_spinner_item_hidden)) -> {
            resources.getString(R.string.my_profile_dialog_item_hidden)
        }
        else -> resources.getString(R.string.my_profile_dialog_item_for_all)
    }
}

fun mapContactsForShortMode(contacts: List<ProfileContact>?): List<MyProfileContact> {
    // Keeps only phone and email types. A null input list becomes an empty list, which
    // mapAllContacts then returns unchanged.
    val filtersContacts = contacts?.run {
        ArrayListExt.asArrayList(
            mapNotNull {
                when (it.type) {
                    ProfileContactType.WORK_PHONE,
                    ProfileContactType.HOME_PHONE,
                    ProfileContactType.INTERNAL_WORK_PHONE -> {
                        // Mutates the caller's ProfileContact in place. Those work, home and
                        // internal phones stay non-editable wherever the same objects are used
                        // afterwards.
                        it.editable = false
                        it
                    }
                    ProfileContactType.MOBILE_PHONE,
                    ProfileContactType.EMAIL,
                    ProfileContactType.PHONE -> {
                        it
                    }
                    else -> {
                        null
                    }
                }
            }
        )
    } ?: emptyList()

    return mapAllContacts(filtersContacts)
}

fun mapAllContacts(globalContact: List<ProfileContact>?): List<MyProfileContact> {
    // Null and empty input both return an empty list before any bucket is allocated.
    if (globalContact == null || globalContact.isEmpty()) {
        return emptyList()
    }

    val internalContact = mutableListOf<MyProfileContact>()
    val workOnlyPhone = mutableListOf<MyProfileContact>()
    val primarySbisPhone = mutableListOf<MyProfileContact>()
    val mobileOnlyPhone = mutableListOf<MyProfileContact>()
    val mobileOnlySbisPhone = mutableListOf<MyProfileContact>()
    val homeOnlyPhone = mutableListOf<MyProfileContact>()
    val homeOnlySbisPhone = mutableListOf<MyProfileContact>()
    val telegram = mutableListOf<MyProfileContact>()
    val email = mutableListOf<MyProfileContact>()
    val icq = mutableListOf<MyProfileContact>()
    val skype = mutableListOf<MyProfileContact>()
    val otherContacts = mutableListOf<MyProfileContact>()

    // Only truly empty info is dropped; whitespace-only info passes the filter and is wrapped.
    globalContact
        .filter { it.info.isNotEmpty() }
        .map { MyProfileContact(it) }
        .forEach { globalItem ->
            val detailInfo = globalItem.detailInfo
            when (detailInfo.type) {
                // A work phone with any bound messenger goes to primarySbisPhone. Without one,
                // info shorter than 5 characters (e.g. "1234") goes to internalContact, which is
                // listed first, and info of 5 or more characters goes to workOnlyPhone.
                ProfileContactType.WORK_PHONE -> if (detailInfo.boundMessengers.isEmpty()) if (detailInfo.info.length < 5) internalContact.add(
                    globalItem
                ) else workOnlyPhone.add(
                    globalItem
                ) else primarySbisPhone.add(globalItem)
                // Mobile and home phones split by bound messengers in the same way as work phones,
                // with plain numbers placed before messenger-bound ones, but there is no length
                // check.
                ProfileContactType.MOBILE_PHONE -> if (detailInfo.boundMessengers.isEmpty()) mobileOnlyPhone.add(
                    globalItem
                ) else mobileOnlySbisPhone.add(globalItem)
                ProfileContactType.HOME_PHONE -> if (detailInfo.boundMessengers.isEmpty()) homeOnlyPhone.add(
                    globalItem
                ) else homeOnlySbisPhone.add(globalItem)
                ProfileContactType.EMAIL -> email.add(globalItem)
                ProfileContactType.SKYPE -> skype.add(globalItem)
                ProfileContactType.ICQ -> icq.add(globalItem)
                ProfileContactType.TELEGRAM -> telegram.add(globalItem)
                else -> otherContacts.add(globalItem)
            }
        }

    // The final order is internal, work, messenger-bound work, mobile, bound mobile, home, bound
    // home, Telegram, email, ICQ, others, and Skype last. Any type not matched above lands in
    // otherContacts, including INTERNAL_WORK_PHONE and PHONE.
    return flattenLists(
        internalContact,
        workOnlyPhone,
        primarySbisPhone,
        mobileOnlyPhone,
        mobileOnlySbisPhone,
        homeOnlyPhone,
        homeOnlySbisPhone,
        telegram,
        email,
        icq,
        otherContacts,
        skype
    )
}

/**
 * The when covers each VisibilityStatus without an else, so a new status needs a branch here. The
 * returned labels are exactly the inputs that convertVisibilityForDialog recognises.
 */
fun mapItemVisibility(
    visibilityStatus: VisibilityStatus,
    resources: Resources
): String =
    when (visibilityStatus) {
        VisibilityStatus.FOR_COLLEAGUES -> {
            resources.getString(R.string.my_profile_spinner_item_for_colleagues)
        }
        VisibilityStatus.FOR_ALL -> {
            resources.getString(R.string.my_profile_spinner_item_for_all)
        }
        VisibilityStatus.NONE -> {
            resources.getString(R.string.my_profile_spinner_item_hidden)
        }
    }

fun formatContactInfo(profileContact: ProfileContact): String {
    return with(profileContact) {
        // Only non-blank info of a phone type goes through the shared formatter, which adds a
        // leading plus. Everything else, including a blank phone, is returned as its plain string.
        if (info.isNotBlank() && type.isPhoneType()) {
            PhoneFormatUtils.formatPhone(info, getPhoneFormatter()).toString()
        } else {
            info.toString()
        }
    }
}
