package ru.gardetra.sbis.pin_code.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient

/**
 * Обработчик результата приёма сообщение.
 * Запускает подтвержение на получение СМС через Play Services SmsRetriever API  [SmsRetriever].
 *
 * Результат получения СМС обрабатывается приёмником [SmsBroadcastReceiver] в нём же проверяется разрядность и шаблон сообщения.
 *
 * @param appContext - контекст?
 * @param codeLength - разрядность кода в сообщении.
 * @param clientProducer - поставщик клиента СМС [SmsRetrieverClient]. Можно указать создавать вручную, по умолчанию создаётся интерфейсом [SmsRetriever].
 */
internal class SmsRetrieverLiveData constructor(private val appContext: Context,
                                       private val codeLength: Int,
                                       private val clientProducer: () -> SmsRetrieverClient = { SmsRetriever.getClient(appContext) })
    : MutableLiveData<String>() {

    private var receiver: BroadcastReceiver? = null

    // The receiver exists only while there are active observers. Each activation registers a new
    // receiver and starts a new retriever request.
    override fun onActive() {
        super.onActive()
        // SEND_PERMISSION limits senders to holders of that permission. The null handler makes
        // onReceive run on the main thread.
        receiver = SmsBroadcastReceiver(codeLength, this).also {
            // Регистрация приёмника [SmsBroadcastReceiver] запрос на приём сообщений.
            appContext.registerReceiver(
                it,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )

            // clientProducer lets a supplied client replace the default SmsRetriever client.
            val client: SmsRetrieverClient = clientProducer()


            // Запуск приёма сообщения
            client.startSmsRetriever()
        }
    }

    // This is paired with onActive's registration. receiver is cleared so that the next activation
    // creates a fresh one.
    override fun onInactive() {
        super.onInactive()
        // Отмена приёма сообщений.
        appContext.unregisterReceiver(receiver)
        receiver = null
    }
}
