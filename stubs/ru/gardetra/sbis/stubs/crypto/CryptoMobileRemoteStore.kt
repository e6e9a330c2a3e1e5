/*
 * Заглушка: стоит вместо удалённых криптоопераций (crypto.generated.CryptoMobileRemote) нативной библиотеки
 * libsbis-app-controller и его сервера. Запрошенные сервером операции подписи хранятся в памяти: их заносит
 * [CryptoMobileRemoteStore.request] (за сервер). Запуск операции требует инициализированного криптопровайдера;
 * без лицензии он не инициализирован, и операция завершается событием CryptoOperationFail с текстом его
 * состояния. Неизвестная операция - CryptoOperationNotFound. Отказ от операции (отклонение с подписью) подписывается
 * тоже: без провайдера - CryptoOperationFail с текстом его состояния, с ним - UserCanceled. Исход, который некому было
 * доставить, контроллер хранит до первой подписки.
 */
package ru.gardetra.sbis.stubs.crypto

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.CryptoMobileRemote
import ru.gardetra.sbis.crypto.generated.CryptoMobileRemoteEvents
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventCallback
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventEvent
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable

/** Удалённые криптооперации в памяти. */
object CryptoMobileRemoteStore : CryptoMobileRemote() {

    private val operations = NativeTable<String, String> { it }
    private val events = NativeEvent<OnCryptoMobileRemoteEventCallback>()

    /** Операция подписи, которую сервер поручил этому устройству. */
    fun request(operationId: String) {
        operations.create(operationId)
    }

    private val undelivered = ArrayList<Pair<String, String>>()

    @Synchronized
    private fun emit(event: String, message: String = "") {
        if (!events.emit { it.onEvent(event, message) }) undelivered += event to message
    }

    @Synchronized
    private fun subscribe(callback: OnCryptoMobileRemoteEventCallback?): Subscription = events.subscribe(callback).also {
        undelivered.forEach { (event, message) -> events.emit { it.onEvent(event, message) } }
        undelivered.clear()
    }

    override fun initRemoteCryptoOperation(operationId: String) {
        when {
            !operations.delete(operationId) -> emit(CryptoMobileRemoteEvents.FUNCTION_NOT_FOUND)
            !CryptoMobileApi.instance().isAnyProviderInstalled() ->
                emit(CryptoMobileRemoteEvents.OPERATION_FAIL, CryptoMobileApi.instance().getCryptoStatusMsg())
            else -> emit(CryptoMobileRemoteEvents.CERT_NOT_FOUND)
        }
    }

    override fun cancelRemoteCryptoOperation(operationId: String) {
        when {
            !operations.delete(operationId) -> Unit
            !CryptoMobileApi.instance().isAnyProviderInstalled() ->
                emit(CryptoMobileRemoteEvents.OPERATION_FAIL, CryptoMobileApi.instance().getCryptoStatusMsg())
            else -> emit(CryptoMobileRemoteEvents.USER_CANCELED)
        }
    }

    override fun onCryptoMobileRemoteEvent(): OnCryptoMobileRemoteEventEvent = object : OnCryptoMobileRemoteEventEvent() {
        override fun hasSubscriptions() = events.hasSubscriptions()
        override fun subscribe(callback: OnCryptoMobileRemoteEventCallback?): Subscription = this@CryptoMobileRemoteStore.subscribe(callback)
        override fun subscribeUnmanaged(callback: OnCryptoMobileRemoteEventCallback?) {
            this@CryptoMobileRemoteStore.subscribe(callback)
        }
    }
}

@Implements(CryptoMobileRemote::class)
class ShadowCryptoMobileRemote {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): CryptoMobileRemote = CryptoMobileRemoteStore
    }
}
