package ru.gardetra.sbis.login.auth_security_list.domain

import javax.inject.Inject

import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository
import ru.gardetra.sbis.login.auth_security_list.domain.base.SecurityBaseCommand
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityRouter
import ru.gardetra.sbis.userdevices.generated.UserDeviceType

/**
 * Команда-драйвер для [SecurityRepository.toggleExpand], отвечающая за развертывание/свертывание группы устройств.
 */
internal class ExpandCommand @Inject constructor(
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
     * Развернуть/свернуть группу с заданным типом устройств.
     * @param type Тип устройства.
     */
    fun toggleExpand(type: UserDeviceType) =
        baseCommand.run(
            job = { repository.toggleExpand(type) },
            onNetworkError = { router.showNoNetworkToast() },
            onError = { ex -> ex.localizedMessage?.run { router.showToast(this) } }
        )
}
