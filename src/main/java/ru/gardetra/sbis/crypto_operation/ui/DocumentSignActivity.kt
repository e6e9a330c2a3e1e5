/*
 * Shows a waiting screen while DocumentSignViewModel, added as a lifecycle observer, handles a
 * signing request, and reports the outcome through the activity result. Callers launch it with
 * getIntent, which stores the request UUID and the certificate-selection flag as extras. The
 * activity exposes both through its DocumentSignDelegate methods. It registers with CryptoProvider
 * in onCreate and unregisters in onDestroy. doneSuccess and doneWithError set RESULT_OK or
 * RESULT_CANCELED and finish.
 */
package ru.gardetra.sbis.crypto_operation.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import java.util.UUID

import ru.gardetra.sbis.base_components.BaseActivity
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.vm.DocumentSignViewModel
import ru.gardetra.sbis.zaltevio.CryptoProvider

/**
 * Пример реализации UI, отображающего выполнение длительной операции подписи документа
 */
class DocumentSignActivity : BaseActivity(), DocumentSignDelegate {

    companion object Companion {
        private const val REQUEST_ID = "DocumentSignActivity.REQUEST_ID"
        private const val REQUEST_TYPE = "DocumentSignActivity.REQUEST_TYPE"

        /**
         * Возвращает intent для активити подписи документа
         * @param context контекст вызова
         * @param userSelection нужно ли показывать диалог выбора сертификата, даже если выбор невозможен
         * @param requestUuid идентификатор запроса
         */
        fun getIntent(context: Context, userSelection: Boolean, requestUuid: UUID): Intent {
            val intent: Intent = Intent(context, DocumentSignActivity::class.java)
            // UUID is Serializable, so it is stored as a Serializable extra; getRequestUUID reads
            // it back with getSerializable.
            intent.putExtra(REQUEST_ID, requestUuid)
            intent.putExtra(REQUEST_TYPE, userSelection)
            return intent
        }
    }

    /**
     * Deferred until first use, so ViewModelProvider receives a fully constructed activity;
     * ViewModelProvider returns the same instance across configuration changes.
     */
    private val viewModelLazy: Lazy<DocumentSignViewModel> = lazy {
        ViewModelProvider(this).get(DocumentSignViewModel::class.java)
    }

    private val viewModel: DocumentSignViewModel
        get() {
            return viewModelLazy.value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_document_sign_waiting)
        // Portrait is locked on every API level except Android O, where the requested orientation
        // is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Registration happens before the observer is added. onDestroy undoes it before calling
        // super.
        CryptoProvider.RegisterContext(this)

        // Subscribes the view model to this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroy() {
        CryptoProvider.UnregisterContext()
        super.onDestroy()
    }

    override fun getRequestUUID(): UUID? =
        intent.extras?.getSerializable(REQUEST_ID) as? UUID

    override fun getUserSelection(): Boolean =
        intent.extras?.getBoolean(REQUEST_TYPE, true) ?: true

    override fun onBackPressed() {
        // super is not called, so Back never closes the screen; it only shows a hint toast.
        Toast.makeText(this, R.string.cryptoopr_user_back_key, Toast.LENGTH_LONG).show()
    }

    override fun doneSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun doneWithError(error: OperationError) {
        Toast.makeText(
            this, getString(
                when (error) {
                    is RemoteGetDataFail -> R.string.cryptoopr_error_get_data_fail
                    is RemoteLoadResultFail -> R.string.cryptoopr_error_result_load_fail
                    is CryptoOperationFail -> R.string.cryptoopr_error_operation_fail
                    is CryptoOperationNotFound -> R.string.cryptoopr_error_operation_not_found
                    is CertificateNotFound -> R.string.cryptoopr_error_certificate_not_found
                }
            ), Toast.LENGTH_LONG
        ).show()

        // The caller receives RESULT_CANCELED after the error toast is shown.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
