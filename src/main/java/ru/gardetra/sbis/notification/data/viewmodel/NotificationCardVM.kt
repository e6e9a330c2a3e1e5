package ru.gardetra.sbis.notification.data.viewmodel

/**
 * Модель данных карточки уведомления
 *
 * @param toolbarVM ViewModel тулбара
 * @param dataList  Куратор списка.
 *
 * @property toolbarVM ViewModel тулбара
 * @property dataList  Куратор списка
 *
 * @param DATA_MODEL тип моделей данных куратора списка.
 */
data class NotificationCardVM<DATA_MODEL>(
    val toolbarVM: NotificationCardToolbarVM,
    val dataList: List<DATA_MODEL>
)

/** Пустая карточка: без заголовка и строк. */
fun <DATA_MODEL> emptyNotificationCardVM(): NotificationCardVM<DATA_MODEL> =
    NotificationCardVM(NotificationCardToolbarVM(null), emptyList())
