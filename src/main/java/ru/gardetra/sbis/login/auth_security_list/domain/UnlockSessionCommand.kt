package ru.gardetra.sbis.login.auth_security_list.domain

import javax.inject.Inject

import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository
import ru.gardetra.sbis.login.auth_security_list.domain.base.SecurityBaseCommand
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityRouter
import ru.gardetra.sbis.userdevices.generated.UserDevice

/**
 * Команда разблокировки сессии входа на устройстве через [SecurityRepository.unlockSession].
 */
internal class UnlockSessionCommand @Inject constructor(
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
     * Разблокировать сессию входа на устройстве.
     * @param device - устройство с активной сессией.
     */
    fun unlock(device: UserDevice) =
        baseCommand.run(
            job = { repository.unlockSession(device) },
            onNetworkError = { router.showNoNetworkToast() },
            onError = { ex -> ex.localizedMessage?.run { router.showToast(this) } }
        )
}
