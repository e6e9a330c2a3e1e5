package ru.gardetra.sbis.login.common.utils.autotests

import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType

/**
 * Extra'ы, необходимые для автоматического входа в приложение для автотестов.
 *
 * @param login логин.
 *
 * @param password пароль.
 *
 * @param host хост приложения.
 *
 * @param logLevel уровень логгирования.
 */
data class LoginExtras(

    val login: String = "",

    val password: String = "",

    val host: HostType = HostType.FIX,

    val logLevel: LogLevelOption = LogLevelOption.STANDARD
) {

    /**
     * True if login or password is empty, so the default instance emitted for ordinary launches
     * always counts as empty.
     */
    fun isEmpty(): Boolean = login.isEmpty() || password.isEmpty()
}
