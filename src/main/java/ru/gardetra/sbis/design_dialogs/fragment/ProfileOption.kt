package ru.gardetra.sbis.design_dialogs.fragment

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.design_dialogs.R

/**
 * Опции меню карточки сотрудника.
 *
 * @property iconRes идентификатор иконки опции.
 * @property textRes идентификатор заголовка опции.
 */
enum class ProfileOption(@StringRes val iconRes: Int, @StringRes val textRes: Int) {

    /** Поощрить сотрудника. */
    PIV(RDesign.string.design_mobile_icon_menu_motivation_cup, R.string.design_dialogs_profile_option_piv),

    /** Пожаловаться. */
    COMPLAIN(RDesign.string.design_mobile_icon_alert, R.string.design_dialogs_profile_option_complain),

    /** Открыть календарь сотрудника. */
    CALENDAR(RDesign.string.design_mobile_icon_calendar, R.string.design_dialogs_profile_option_calendar),

    /** Подписаться на сотрудника. */
    SUBSCRIBE(RDesign.string.design_mobile_icon_subscribe, R.string.design_dialogs_profile_option_subscribe),

    /** Отписаться от сотрудника. */
    UNSUBSCRIBE(RDesign.string.design_mobile_icon_unsubscribe, R.string.design_dialogs_profile_option_unsubscribe),

    /** Скопировать ссылку на профиль. */
    COPY_LINK(RDesign.string.design_mobile_icon_link, R.string.design_dialogs_profile_option_copy_link),

    /** Пожаловаться на пользователя. */
    COMPLAIN_USER(RDesign.string.design_mobile_icon_alert, R.string.design_dialogs_profile_option_complain_user),

    /** Заблокировать содержимое пользователя. */
    BLOCK_CONTENT(RDesign.string.design_mobile_icon_lock, R.string.design_dialogs_profile_option_block_content),

    /** Разблокировать содержимое пользователя. */
    UNBLOCK_CONTENT(RDesign.string.design_mobile_icon_unlock, R.string.design_dialogs_profile_option_unblock_content)
}
