/*
 * Runs a crypto operation as a foreground WorkManager job. createRequest packs the operation id
 * into input data, and doWork reads it back, shows a low-priority service notification on its own
 * channel, then blocks the worker thread in runOperation. CryptoOperation reports through
 * onSuccess, onCancelled or onFailed, and each of them counts down a one-shot latch that ends the
 * wait; onFailed also shows a toast.
 */
package ru.gardetra.sbis.crypto_operation.execution

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.SystemClock

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.UUID
import java.util.concurrent.CountDownLatch

import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils

import timber.log.Timber

/**
 * Worker выполнения крипто операций.
 */
class CryptoOperationWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    /**
     * The count is 1, so the first callback releases the worker and later countDown calls change
     * nothing.
     */
    private val latch = CountDownLatch(1)

    override fun doWork(): Result {
        // Parses the string that createRequest wrote under the same key.
        val operationId = UUID.fromString(inputData.getString(OPERATION_ID_KEY))
        // The channel is submitted before the notification that names CHANNEL_ID is built.
        createNotificationChannel()
        setForegroundAsync(ForegroundInfo(NOTIFICATION_ID, createNotification()))
        runOperation(operationId)
        // Success is returned whatever the outcome, including failure and cancellation.
        return Result.success()
    }

    private fun runOperation(operationId: UUID) {
        val startTime = SystemClock.elapsedRealtime()
        // This only constructs and starts the operation; results arrive later through the
        // callbacks.
        CryptoOperation(operationId, ::onSuccess, ::onCancelled, ::onFailed).start()
        val duration = SystemClock.elapsedRealtime() - startTime
        // Операция выполняется не менее 2 секунд
        if (duration < 2000L) {
            // Pads the time since start to at least 2000 ms; for example, if start() returned
            // after 300 ms, the thread sleeps 1700 ms before waiting on the latch.
            Thread.sleep(2000L - duration)
        }
        try {
            // Blocks with no timeout until a callback fires; an interrupt is only logged, and the
            // worker then finishes.
            latch.await()
        } catch (e: InterruptedException) {
            Timber.e(e)
        }
    }

    private fun onSuccess() {
        releaseLatch()
    }

    private fun onCancelled() {
        releaseLatch()
    }

    private fun onFailed(@StringRes messageId: Int) {
        releaseLatch()
        // The latch is released before the toast, so doWork may already be returning while the
        // message is shown.
        SimpleToastDialog.showToast(applicationContext, messageId)
    }

    private fun releaseLatch() {
        latch.countDown()
    }

    private fun createNotification(): Notification {
        val title = applicationContext.getString(R.string.cryptoopr_one_crypto_operation_notification_title)
        val content = applicationContext.getString(R.string.cryptoopr_one_crypto_operation_notification_content)
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
        builder.color = ContextCompat.getColor(applicationContext, ru.gardetra.sbis.design.R.color.color_primary)
        builder.setSmallIcon(ru.gardetra.sbis.design.R.drawable.ic_push_notification_bird)
        builder.priority = NotificationCompat.PRIORITY_LOW
        builder.setCategory(NotificationCompat.CATEGORY_SERVICE)
        builder.setContentTitle(title)
        builder.setContentText(content)
        return builder.build()
    }

    /**
     * Метод создания канала уведомлений.
     * Если каналы не поддерживаются, канал не создается.
     */
    private fun createNotificationChannel() {
        // Where channels are unsupported nothing is created, but the notification still carries
        // CHANNEL_ID.
        if (NotificationChannelUtils.isSupportChannels()) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                applicationContext.getString(R.string.cryptoopr_notification_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )
            // Lights, vibration and badge are turned off for this low-importance channel.
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.setShowBadge(false)
            NotificationChannelUtils.submitChannel(applicationContext, channel)
        }
    }

    companion object {

        private const val OPERATION_ID_KEY = "operation_id_key"
        /**
         * A fixed id is passed to ForegroundInfo for the notification shown during the work.
         */
        private const val NOTIFICATION_ID = 10000
        private val CHANNEL_ID =
            NotificationChannelUtils.buildChannelId("crypto_operation_channel")

        /**
         * Builds a one-time request whose only input is the operation id as a string, which is the
         * form that doWork parses back.
         */
        fun createRequest(operationId: UUID): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(CryptoOperationWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putString(OPERATION_ID_KEY, operationId.toString())
                        .build()
                )
                .build()
    }
}
