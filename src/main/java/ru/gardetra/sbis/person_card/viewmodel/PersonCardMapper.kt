package ru.gardetra.sbis.person_card.viewmodel

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.calendar_decl.calendar.data.PersonCurrentEventInfo
import ru.gardetra.sbis.common.util.ActivityStatusUtil
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.span.TextGravitySpan
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.PhoneFormatUtils
import ru.gardetra.sbis.design.text_span.text.masked.formatter.simple.SimpleFormatter
import ru.gardetra.sbis.employee_common.R
import ru.gardetra.sbis.employee_common.utils.iconRes
import ru.gardetra.sbis.employee_common.utils.isPhoneType
import ru.gardetra.sbis.person_card.ui.items.CombinedProfileContactItem
import ru.gardetra.sbis.person_card.ui.items.CommonProfileContactItem
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import kotlin.math.roundToInt

/**
 * Инициализация ленивого объекта, отвечающего за форматирование номера телефонов.
 */
private val phoneFormatterLazy: Lazy<SimpleFormatter> = lazy {
    // One formatter is created on first use and shared by all calls. The default lazy
    // initialization is synchronized.
    PhoneFormatUtils.createSimplePhoneFormatter(withPlus = true)
}

/**
 * Если список [ProfileContact]`'s не пуст, то:
 * В случае, если он содержит один [ProfileContact], в список [universalBindingItems] добавляем [CommonProfileContactItem].
 * В случае, если он содержит больше одного [ProfileContact], в список [universalBindingItems] добавляем [CombinedProfileContactItem]
 * с коллекцией из [ProfileContact]'s, отформатированные [ProfileContact.info] которых объединены через ", "
 *
 * @param universalBindingItems список в который добавляем универсальные единицы данных списков
 * @param contacts список [ProfileContact]'s
 * @param contactType тип списка входящих [ProfileContact]'s
 *
 */
fun addContactItems(
        universalBindingItems: ArrayList<UniversalBindingItem>,
        contacts: ArrayList<ProfileContact>,
        contactType: ProfileContactType): ArrayList<UniversalBindingItem> {
    if (contacts.isNotEmpty()) {
        val item: UniversalBindingItem = if (contacts.size == 1) {
            // With exactly one contact no separator is added and the contact is shown as a plain
            // item.
            val formattedContact = formatPhoneContact(contacts[0])
            CommonProfileContactItem(formattedContact)
        } else {
            // Each contact's info is formatted in place, so the list passed on also holds
            // formatted numbers. Two contacts "A" and "B" give "A, B".
            val formattedInfo = contacts.joinTo(SpannableStringBuilder(), separator = ", ") { formatPhoneContact(it).info }
            CombinedProfileContactItem(contacts, formattedInfo, contactType)
        }
        universalBindingItems.add(item)
    }
    return universalBindingItems
}

private fun getIconTextSizeOffset(resources: Resources): Int {
    val iconTextSize =
            resources.getDimension(R.dimen.employee_common_profile_contact_icon_text_size)
    val offsetMultiplier = 0.132f
    // The vertical shift is a fixed fraction of the icon text size. For example, 24 px × 0.132 =
    // 3.168, which rounds to 3 px.
    return (iconTextSize * offsetMultiplier).roundToInt()
}

/**
 * Функция, являющаяся оператором форматирования номера телефона с помощью метода [PhoneFormatUtils.formatPhone].
 *
 * @param contact представляет используемую сущность модели работы с данными - [ProfileContact]`s для представления
 * данных о типах контактной информации (телефон, электронная почта, и т.д.)
 */
fun formatPhoneContact(contact: ProfileContact): ProfileContact {
    when (contact.type) {
        ProfileContactType.MOBILE_PHONE,
        ProfileContactType.HOME_PHONE,
        ProfileContactType.WORK_PHONE -> {
            // Overwrites info on the passed instance and returns that same instance. Calling this
            // twice formats already formatted text.
            contact.info = SpannableString(PhoneFormatUtils.formatPhone(contact.info, getPhoneFormatter()))
        }
        else -> {
            // Никаких преобразований не требуется ...
        }
    }
    return contact
}

/**
 * Функция лениво создает экземпляр форматтера [SimpleFormatter], отвечающего за форматирование телефонных номеров
 *
 */
private fun getPhoneFormatter(): SimpleFormatter = phoneFormatterLazy.value

private fun createIconSpannable(context: Context, @StringRes iconResId: Int): Spannable {
    val iconString = context.resources.getString(iconResId)
    val spannable = SpannableString(iconString)
    // Every span covers just the icon glyph, so text appended after the icon keeps its own
    // typeface.
    spannable.setSpan(
            CustomTypefaceSpan(TypefaceManager.getSbisMobileIconTypeface(context)),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val iconSize = context.resources.getDimensionPixelSize(R.dimen.employee_common_profile_contact_icon_text_size)
    spannable.setSpan(
            AbsoluteSizeSpan(iconSize),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val iconColor = ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.text_color_accent_2)
    spannable.setSpan(
            ForegroundColorSpan(iconColor),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    val offset = getIconTextSizeOffset(context.resources)
    spannable.setSpan(
            TextGravitySpan(offset),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

private fun createInternalMarkerSpannable(context: Context): Spannable {
    val spannable = SpannableString(
            context.resources.getString(
                    ru.gardetra.sbis.person_card.R.string.person_card_internal_phone
            )
    )
    spannable.setSpan(
            TextAppearanceSpan(context, ru.gardetra.sbis.person_card.R.style.PersonCardInternalMarker),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * INTERNAL_WORK_PHONE is always internal. WORK_PHONE is internal only when info has fewer than 5
 * characters, the same rule mapContacts uses for grouping.
 */
fun ProfileContact.isInternal(): Boolean =
        (type == ProfileContactType.WORK_PHONE && info.length < 5)
                || type == ProfileContactType.INTERNAL_WORK_PHONE

//region Activity

/**
 * Преобразует данные с последней активности персоны в строковый шаблон для отображения
 *
 * @param resources ресурсы для получения строк
 * @param activityStatus Информация о состоянии персоны ([ProfileActivityStatus])
 * @return Строка со значением последней активности и шаблоном
 */
fun mapLastActivityStatusTime(resources: Resources, activityStatus: ProfileActivityStatus, gender: Gender): CharSequence {
    return ActivityStatusUtil.getActivityStateText(resources, activityStatus, gender)
}

//endregion Activity

//region Info

/**
 * Преобразует данные в данные отображения блока Info
 *
 * @param info Информация
 * @param resources Ресурсы для получения строк
 * @return Спаннабл строка со значением и шаблоном
 */
fun mapInfo(info: String, resources: Resources): CharSequence {
    // Empty info hides the block entirely, and no label is produced.
    return if (info.isEmpty()) {
        ""
    } else {
        val spannableStringBuilder = SpannableStringBuilder(resources.getString(ru.gardetra.sbis.person_card.R.string.person_card_info) + " ")
        // The color starts after the label and its space, so only the value is tinted.
        val start = spannableStringBuilder.length
        // Both branches end in toString at 190, so any HTML styling is dropped and only plain text
        // is kept. trim removes the line breaks that paragraph tags leave at the edges.
        val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(info, Html.FROM_HTML_MODE_COMPACT).toString()
        else @Suppress("DEPRECATION")
        Html.fromHtml(info)
        spannableStringBuilder.append(text.trim().toString())
        spannableStringBuilder.setSpan(
                ForegroundColorSpan(ResourcesCompat.getColor(resources, ru.gardetra.sbis.design.R.color.text_color_black_2, null)),
                start,
                spannableStringBuilder.length,
                0
        )
        spannableStringBuilder
    }
}

//endregion Info

//region Phones / Mails / Social

/**
 * Отбирает из списка [ProfileContact]s непустые телефоны и формирует для каждого строку с иконкой для отображения.
 *
 * @param context Контекст для получения ресурсов
 * @param profileContactList Лист [ProfileContact]s
 */
fun mapContactListForCall(context: Context, profileContactList: List<ProfileContact>?): List<Pair<ProfileContact, CharSequence>> {
    // A null list gives an empty result. Only phone types with non-blank info are kept, and
    // numbers are shown as stored, not reformatted.
    return profileContactList?.filter { it.type.isPhoneType() && !it.info.isBlank() }?.map { profileContact ->
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(
                createIconSpannable(
                        context,
                        profileContact.type.iconRes!!
                )
        )
        spannableStringBuilder.append(" ")
        spannableStringBuilder.append(profileContact.info)
        // The internal marker goes after the number, separated by a space.
        if (profileContact.isInternal()) {
            spannableStringBuilder.append(" ")
            spannableStringBuilder.append(createInternalMarkerSpannable(context))
        }
        Pair(profileContact, spannableStringBuilder)
    } ?: emptyList()
}

/**
 * Преобразует набор данных в данные для отображения блока Phones
 *
 * @param profileContactList Лист [ProfileContact]'s
 */
fun mapContacts(profileContactList: List<ProfileContact>?): List<UniversalBindingItem> {
    // Null and empty lists both give an empty list without building the groups.
    if (profileContactList.isNullOrEmpty()) {
        return emptyList()
    }
    val universalBindingItems = ArrayList<UniversalBindingItem>()
    val internalWorkPhoneList = ArrayList<ProfileContact>()
    val workPhoneList = ArrayList<ProfileContact>()
    val bindingMessengerWorkPhoneList = ArrayList<UniversalBindingItem>()
    val mobilePhoneList = ArrayList<ProfileContact>()
    val bindingMessengerMobilePhonesList = ArrayList<UniversalBindingItem>()
    val homePhoneList = ArrayList<ProfileContact>()
    val bindingMessengerHomePhonesList = ArrayList<UniversalBindingItem>()
    val telegramList = ArrayList<ProfileContact>()
    val emailList = ArrayList<ProfileContact>()
    val skypeList = ArrayList<ProfileContact>()
    val icqList = ArrayList<ProfileContact>()
    val socialList = ArrayList<UniversalBindingItem>()
    // Only empty info is dropped here. Whitespace-only info passes, unlike in
    // mapContactListForCall, which drops blank numbers.
    profileContactList
            .filter { it.info.isNotEmpty() }
            .forEach { profileContact ->
                when (profileContact.type) {
                    ProfileContactType.WORK_PHONE -> {
                        if (profileContact.boundMessengers.isEmpty()) {
                            // A work number shorter than 5 characters counts as internal. This
                            // threshold must match the one in isInternal, or the call list and the
                            // contact block will disagree.
                            if (profileContact.info.length < 5) {
                                internalWorkPhoneList.add(profileContact)
                            } else {
                                workPhoneList.add(profileContact)
                            }
                        } else {
                            // A phone with bound messengers gets its own item and is never merged
                            // into the combined item.
                            bindingMessengerWorkPhoneList.add(
                                    CommonProfileContactItem(
                                            formatPhoneContact(profileContact)
                                    )
                            )
                        }
                    }
                    ProfileContactType.MOBILE_PHONE -> {
                        if (profileContact.boundMessengers.isEmpty()) {
                            mobilePhoneList.add(profileContact)
                        } else {
                            bindingMessengerMobilePhonesList.add(
                                    CommonProfileContactItem(
                                            formatPhoneContact(profileContact))
                            )
                        }
                    }
                    ProfileContactType.HOME_PHONE -> {
                        if (profileContact.boundMessengers.isEmpty()) {
                            homePhoneList.add(profileContact)
                        } else {
                            bindingMessengerHomePhonesList.add(
                                    CommonProfileContactItem(
                                            formatPhoneContact(
                                                    profileContact
                                            )
                                    )
                            )
                        }
                    }
                    ProfileContactType.EMAIL -> emailList.add(profileContact)
                    ProfileContactType.SKYPE -> skypeList.add(profileContact)
                    ProfileContactType.ICQ -> icqList.add(profileContact)
                    ProfileContactType.TELEGRAM -> telegramList.add(profileContact)
                    else -> {
                        // Every type not listed above lands here unformatted and one per item.
                        // This includes INTERNAL_WORK_PHONE, which is not merged with the short
                        // work numbers.
                        socialList.add(CommonProfileContactItem(profileContact))
                    }
                }
            }

    // The call order sets the display order: internal, work, mobile, home, Telegram, email, Skype,
    // ICQ, then the rest. Within each phone kind, messenger-bound numbers come right after the
    // combined item.
    addContactItems(universalBindingItems, internalWorkPhoneList, ProfileContactType.INTERNAL_WORK_PHONE)
    addContactItems(universalBindingItems, workPhoneList, ProfileContactType.WORK_PHONE)
    universalBindingItems.addAll(bindingMessengerWorkPhoneList)
    addContactItems(universalBindingItems, mobilePhoneList, ProfileContactType.MOBILE_PHONE)
    universalBindingItems.addAll(bindingMessengerMobilePhonesList)
    addContactItems(universalBindingItems, homePhoneList, ProfileContactType.HOME_PHONE)
    universalBindingItems.addAll(bindingMessengerHomePhonesList)
    addContactItems(universalBindingItems, telegramList, ProfileContactType.TELEGRAM)
    addContactItems(universalBindingItems, emailList, ProfileContactType.EMAIL)
    addContactItems(universalBindingItems, skypeList, ProfileContactType.SKYPE)
    addContactItems(universalBindingItems, icqList, ProfileContactType.ICQ)
    universalBindingItems.addAll(socialList)
    return universalBindingItems
}

//endregion Phones / Mails / Social

//region Birthday / Experience

/**
 * Преобразует данные дня рождения в данные для отображения блока Birthday/Experience
 *
 * @param birthday преобразованная строка дня рождения
 * @param age преобразованное значение возраста
 * @param resources Ресурсы для оформления данных
 * @return Преобразованные данные для отображения блока Birthday/Experience
 */
fun mapBirthday(birthday: String, age: String, resources: Resources): CharSequence {
    // Without a birthday the age is not shown either.
    return if (birthday.isEmpty()) {
        ""
    } else {
        val spannableStringBuilder = SpannableStringBuilder(resources.getString(ru.gardetra.sbis.person_card.R.string.person_card_birthday) + " ")
        spannableStringBuilder.append(birthday)
        if (age.isNotEmpty()) {
            // The tinted range includes the space before the age.
            val start = spannableStringBuilder.length
            spannableStringBuilder.append(" $age")
            spannableStringBuilder.setSpan(
                    ForegroundColorSpan(ResourcesCompat.getColor(resources, ru.gardetra.sbis.design.R.color.text_color_black_2, null)),
                    start,
                    spannableStringBuilder.length,
                    0
            )
        }
        spannableStringBuilder
    }
}

/**
 * Преобразует данные стажа сотрудника в данные для отображения блока Experience
 *
 * @param experiencePrefix Префикс даты трудоустройства
 * @param experience Преобразованное значение стажа работы
 * @param gender Пол человека
 * @param isSeparation Признак окончания договора ГПХ
 * @param resources Ресурсы для оформления
 * @return Преобразованные данные для отображения блока Birthday/Experience
 */
fun mapExperience(experiencePrefix: String, experience: String, gender: Gender?, isSeparation: Boolean,resources: Resources): Experience {
    // Only when both parts are empty is an empty, non-dismissed Experience returned.
    return if (experiencePrefix.isEmpty() && experience.isEmpty()) {
        Experience("", "", false)
    } else {
        val formattedExperiencePrefix = resources.getString(ru.gardetra.sbis.person_card.R.string.person_card_experience_have_worked_male)
        // Detects a dismissed employee by searching the prefix for the male "have worked" string,
        // whatever the gender. When it matches, the duration goes into the text and the time part
        // stays empty.
        val firedEmployee = formattedExperiencePrefix in experiencePrefix
        val experienceTime = if (firedEmployee) "" else experience
        val experienceText = if (firedEmployee) {
            val stringRes = when {
                isSeparation -> ru.gardetra.sbis.person_card.R.string.person_card_experience_gph_ended
                gender == Gender.FEMALE -> ru.gardetra.sbis.person_card.R.string.person_card_experience_fired_female
                else -> ru.gardetra.sbis.person_card.R.string.person_card_experience_fired_male
            }
            val firedString = resources.getString(stringRes)
            // The experience string must contain the "have worked" replace string. Otherwise
            // lastIndexOf gives -1 and substring(-1) throws. Only the tail from its last
            // occurrence is kept, with that marker removed.
            SpannableStringBuilder(firedString)
                    .append(experience.substring(experience.lastIndexOf(resources.getString(ru.gardetra.sbis.person_card.R.string.person_card_experience_have_worked_replace))).replace(resources.getString(ru.gardetra.sbis.person_card.R.string.person_card_experience_have_worked_replace), ""))
        } else {
            // For a current employee the prefix is shown without its colons, e.g. "Since:" becomes
            // "Since".
            experiencePrefix.replace(":", "")
        }
        Experience(experienceText, experienceTime, firedEmployee)
    }
}

//endregion Birthday / Experience

//region BottomSheetDialog list

fun mapVisibilityStatus(status: VisibilityStatus): Boolean = (status != VisibilityStatus.NONE)

//endregion BottomSheetDialog list

//region PersonUnavailabilityState

/**
 * Преобразует данные о недоступности в данные для отображения
 *
 * @param state Информации о неактивном состоянии
 * @return Преобразованное состояние отсутствия
 */
fun mapUnavailabilityState(state: PersonCurrentEventInfo): PersonCurrentEventInfo {
    // A state without a title is replaced by a default PersonCurrentEventInfo.
    return if (state.eventTitle.isNotEmpty()) {
        state
    } else {
        PersonCurrentEventInfo()
    }
}

//endregion PersonUnavailabilityState
