package ru.gardetra.sbis.design.profile.person

import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.IActivityStatus

/**
 * Представление activity статуса человека.
 *
 * @param [ONLINE_WORK] Пользователь онлайн с ПК, стоит зеленый индикатор.
 * @param [OFFLINE_WORK] Пользователь в офлайн, стоит красный индикатор.
 * @param [ONLINE_HOME] Пользователь онлайн с мобильного устройства, стоит синий индикатор.
 * @param [OFFLINE_HOME] Устаревшее состояние, заменяется на синий индикатор, аналогично [ONLINE_HOME].
 * @param [UNKNOWN] Состояние вне диапазона описанных, индикатор скрывается.
 *
 * @see PersonView
 */
@Deprecated("Будет удалено по https://docs.example/opendoc.html?guid=4ae09220-efdd-48d5-b61c-86eefe8d5095&client=3", ReplaceWith("ru.gardetra.sbis.person_decl.profile.model.ActivityStatus"))
enum class PersonActivityStatus : IActivityStatus {
    /** Пользователь онлайн с ПК, стоит зеленый индикатор.  */
    ONLINE_WORK,

    /** Пользователь в офлайн, стоит красный индикатор.  */
    OFFLINE_WORK,

    /** Пользователь онлайн с мобильного устройства, стоит синий индикатор.  */
    ONLINE_HOME,

    /** Устаревшее состояние, заменяется на синий индикатор, аналогично [PersonActivityStatus.ONLINE_HOME].  */
    OFFLINE_HOME,

    /** Состояние вне диапазона описанных, индикатор скрывается.  */
    UNKNOWN;

    /** @SelfDocumented */
    fun toActivityStatus(): ActivityStatus = ActivityStatus.values()[ordinal]
}
