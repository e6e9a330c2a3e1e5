package ru.gardetra.sbis.user_activity_track.activity

/**
 * Активити, активность пользователя на которой отслеживается.
 */
interface UserActivityTrackable {

    /** Отслеживать ли активность на экране. */
    val isTrackActivityEnabled: Boolean

    /** Имя экрана для отчёта об активности. */
    val screenName: String
}
