package ru.gardetra.sbis.login.auth_security_list.domain

import javax.inject.Inject

import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository
import ru.gardetra.sbis.login.auth_security_list.domain.base.SecurityBaseCommand
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityRouter
import ru.gardetra.sbis.userdevices.generated.UserDevice

/**
 * Команда блокировки сессии входа на устройстве через [SecurityRepository.lockSession].
 */
internal class LockSessionCommand @Inject constructor(
    /**
     * [Команда][SecurityBaseCommand] - обертка для фоновых задач.
     */
    private val baseCommand: SecurityBaseCommand,
    /**
     * [Репозиторий][SecurityRepository] данных пользовательского устройства.
     */
    private val repository: SecurityRepository,
    /**
     * [Роутер][SecurityRouter] для внутренних экранов списка сессий.
     */
    private val router: SecurityRouter
) {

    /**
     * Заблокировать сессию входа на устройстве.
     * @param device - устройство с активной сессией.
     */
    fun lock(device: UserDevice) =
        baseCommand.run(
            job = { repository.lockSession(device) },
            onNetworkError = { router.showNoNetworkToast() },
            onError = { ex -> ex.localizedMessage?.run { router.showToast(this) } }
        )
}
