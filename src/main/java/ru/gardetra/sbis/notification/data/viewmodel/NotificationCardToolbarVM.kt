package ru.gardetra.sbis.notification.data.viewmodel

import com.facebook.drawee.drawable.ScalingUtils
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

/**
 * Модель данных тулбара в карточке уведомления
 *
 * @param title         Заголовок
 * @param subtitle      Подзаголовок
 * @param iconUrl       Ссылка на иконку с бекенда
 * @param icon          Ссылка на иконку для встроенных в клиент иконок
 * @param iconScaleType Тип отображения иконки
 *
 * @property title         Заголовок
 * @property subtitle      Подзаголовок
 * @property iconUrl       Ссылка на иконку с бекенда
 * @property icon          Ссылка на иконку для встроенных в клиент иконок
 * @property iconScaleType Тип отображения иконки
 */
data class NotificationCardToolbarVM @JvmOverloads constructor(
    @JvmField val title: String?,
    @JvmField val subtitle: String? = null,
    @JvmField val iconUrl: String? = null,
    @JvmField val icon: String? = null,
    @JvmField val iconScaleType: ScalingUtils.ScaleType? = null
)
