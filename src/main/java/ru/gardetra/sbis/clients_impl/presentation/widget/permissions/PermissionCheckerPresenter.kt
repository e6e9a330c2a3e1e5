package ru.gardetra.sbis.clients_impl.presentation.widget.permissions

import ru.gardetra.sbis.clients_common.Clearable

/**
 * Проверка права на реестр клиентов; результат приходит в обратный вызов, переданный при создании.
 */
interface PermissionCheckerPresenter : Clearable {

    fun checkPermission()
}
