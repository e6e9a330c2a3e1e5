package ru.gardetra.sbis.pin_code.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import timber.log.Timber

/**
 * Приёмник сообщений для получения кода из СМС.
 *
 * @param codeLength - разрядность кода в сообщении.
 * @param smsRetrieverLiveData   - ссылка на обрботчик результата приёма СМС.
 */
internal class SmsBroadcastReceiver(private val codeLength: Int, private val smsRetrieverLiveData: SmsRetrieverLiveData) : BroadcastReceiver() {

    /**
     * Выделяет код из сообщения.
     * Код идёт сразу после символа разделитель ":".
     * Идени код в разрядности указанной [codeLength].
     *
     * @param message - сообщение.
     * @return одноразовый код пин-кода.
     */
    private fun extractCode(message: String): String {
        // The code must start two characters after the first ':' (the colon and one space). "Code:
        // 1234" with codeLength 4 gives "1234". With no ':' the code starts at index 1. substring
        // throws if the message is too short.
        val delimiterIndex = message.indexOfFirst { it == ':' } + 2
        return message.substring(delimiterIndex, delimiterIndex + codeLength)
    }

    override fun onReceive(context: Context, intent: Intent) {

        // Other actions are ignored. Statuses other than SUCCESS and TIMEOUT are dropped without
        // logging.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras!!
            val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status

            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)!!
                    val code = extractCode(message)
                    Timber.d("Код из смс успешно извлечен")
                    // onReceive runs on the main thread because the receiver is registered with no
                    // handler, so setting value directly is allowed.
                    smsRetrieverLiveData.value = code
                }
                CommonStatusCodes.TIMEOUT -> {
                    Timber.d("Таймаут ожидания смс с кодом истек")
                }
            }
        }
    }


}
