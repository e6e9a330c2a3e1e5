package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип подписи к событию.
 *
 */
@Parcelize
enum class EventSignType: Parcelable {
    /**
     * Не подписано.
     */
    NOT_SIGNED,
    /**
     * Подписано от имени подразделения отправителя.
     */
    FOREIGN,
    /**
     * Подписано от имени собственного подразделения.
     */
    MINE,
    /**
     * Подписано от имени обоих подразделений - и от своего, и отправителя.
     */
    BOTH;
}
