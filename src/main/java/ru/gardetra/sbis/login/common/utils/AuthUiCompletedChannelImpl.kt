/*
 * Supplies AuthUiCompletedChannel with one SingleLiveEvent carrying Unit? as its
 * authCompletedChannel.
 */
package ru.gardetra.sbis.login.common.utils

import ru.gardetra.sbis.common.util.SingleLiveEvent

/**
 * Implementation of [AuthUiCompletedChannel].
 */
class AuthUiCompletedChannelImpl : AuthUiCompletedChannel {
    override val authCompletedChannel = SingleLiveEvent<Unit?>()
}
