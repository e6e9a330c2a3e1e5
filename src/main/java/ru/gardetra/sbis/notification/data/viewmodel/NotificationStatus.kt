package ru.gardetra.sbis.notification.data.viewmodel

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * ViewModel статуса для торгов и тендеров
 *
 * @property statusTitle  заголовок статуса
 * @property statusColor цвет статуса
 * @property statusIcon иконка статуса
 *
 */
class NotificationStatus @JvmOverloads constructor(
    val statusTitle: String,
    @ColorInt val statusColor: Int,
    val statusIcon: Drawable? = null
) {
    /**
     * Equality ignores statusIcon, so statuses with the same title and color are equal even if
     * their icons differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so a subclass instance never equals a NotificationStatus.
        if (NotificationStatus::class.java != other?.javaClass) {
            return false
        }
        other as NotificationStatus

        if (statusTitle != other.statusTitle) {
            return false
        }

        if (statusColor != other.statusColor) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Uses only title and color, matching equals.
        return 31 * statusTitle.hashCode() + statusColor
    }
}
