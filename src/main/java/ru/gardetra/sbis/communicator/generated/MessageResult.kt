package ru.gardetra.sbis.communicator.generated

import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Результат чтения или изменения сообщения.
 *
 * @property message сообщение, null - если его нет
 * @property status статус операции
 */
class MessageResult(
    var message: Message?,
    var status: CommandStatus
) {
    override fun toString(): String = "MessageResult{message=$message,status=$status}"
}
