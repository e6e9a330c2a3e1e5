package ru.gardetra.sbis.push_cloud_messaging.dispatcher

/**
 * Точка, куда облачный push-сервис (его службу создаёт система) приносит токен устройства и сообщения.
 */
object PushMessagingServiceRegistry {

    @Volatile
    private var handler: PushMessagingHandler? = null

    @Volatile
    private var tokenListener: ((String) -> Unit)? = null

    /** Последний токен, выданный облачным сервисом. */
    @Volatile
    var token: String? = null
        private set

    fun register(handler: PushMessagingHandler, tokenListener: (String) -> Unit) {
        this.handler = handler
        this.tokenListener = tokenListener
        token?.let(tokenListener)
    }

    /** Облачный сервис выдал новый токен. */
    fun onNewToken(token: String) {
        this.token = token
        tokenListener?.invoke(token)
    }

    /** Облачный сервис доставил сообщение. */
    fun onMessageReceived(payload: Map<String, String>) {
        handler?.handle(payload)
    }
}
