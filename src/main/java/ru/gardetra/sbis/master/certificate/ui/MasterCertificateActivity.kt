/*
 * Hosts the certificate master in one fragment container and chooses the first screen from a
 * boolean Intent extra: install opens WaitingInstallFinishFragment and generate opens
 * WaitingGenerateStartFragment. The same flag shows the cancel button only for generation.
 * Fragments reach the activity through MasterCertificateDelegate to read the request UUID, swap
 * screens, show toasts and close. Closing first sends USER_EXIT and then finishes, whether or not
 * that call succeeds. The crypto provider is registered with this context in onCreate and
 * unregistered in onDestroy, which also disposes any pending subscriptions.
 */
package ru.gardetra.sbis.master.certificate.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.certificate_request.generated.RequestStatus
import ru.gardetra.sbis.zaltevio.CryptoProvider
import ru.gardetra.sbis.master.certificate.R
import ru.gardetra.sbis.master.certificate.data.MasterCertificateInteractorImpl
import ru.gardetra.sbis.master.certificate.ui.fragment.waiting.WaitingGenerateStartFragment
import ru.gardetra.sbis.master.certificate.ui.fragment.waiting.WaitingInstallFinishFragment

/**
 * Активити генерации и установки ЭЦП
 */

internal class MasterCertificateActivity : AloneFragmentContainerActivity(), MasterCertificateDelegate {

    override fun isCustomLayout(): Boolean =
        true

    @IdRes
    override fun getCustomFragmentContainerId(): Int =
        R.id.certificate_master_content_container

    override fun getCustomLayoutRes(): Int =
        R.layout.certificate_master_activity_host

    /**
     * Back press goes through closeMe, so USER_EXIT is sent instead of the activity finishing at
     * once.
     */
    override fun onBackPressed() {
        closeMe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except Android O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val cancelButton =
                findViewById<View>(R.id.certificate_master_button_cancel)
        cancelButton?.apply {
            // A missing extra counts as false, so an Intent without the flag opens generation.
            val isInstallRequest = intent?.extras?.getBoolean(REQUEST_TYPE_INSTALL_KEY) == true
            val isGenerateRequest = !isInstallRequest
            visibility = if (isGenerateRequest) {
                setOnClickListener { closeMe() }
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        CryptoProvider.RegisterContext(this)
    }

    override fun onDestroy() {
        // Disposing drops a notify still pending from closeMe, so its callbacks don't run after
        // destruction.
        disposables.dispose()
        CryptoProvider.UnregisterContext()
        super.onDestroy()
    }

    override val requestUUID: UUID?
        get() {
            // Null when the extra is missing or isn't a UUID, because the safe cast avoids a
            // ClassCastException.
            return intent.extras?.getSerializable(REQUEST_ID_KEY) as? UUID
        }

    override fun showFragment(getFragment: (context: Context) -> Fragment) {
        // The fragment's simple class name becomes its tag.
        getFragment(this).let { fragment: Fragment ->
            replaceFragment(fragment, fragment.javaClass.simpleName)
        }
    }

    override fun closeMe() {
        // Both the success and error callbacks call finish, so a failed notify never keeps the
        // master open. The subscription is kept so that onDestroy can cancel it.
        disposables.add(
                MasterCertificateInteractorImpl().notify(RequestStatus.USER_EXIT).subscribe({
                    finish()
                }, {
                    finish()
                }))
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun createFragment(): Fragment {
        val isInstallRequest = intent?.extras?.getBoolean(REQUEST_TYPE_INSTALL_KEY) == true
        return if (isInstallRequest) {
            WaitingInstallFinishFragment()
        } else {
            WaitingGenerateStartFragment()
        }
    }
    /**
     * Set up at construction, before onCreate, so closeMe can add to it at any time.
     */
    val disposables = CompositeDisposable()

    companion object {

        /**
         * Получает интент для запуска мастера генерации сертификата
         *
         * @param context    контекст
         * @param requestUuid UUID запроса
         * @return интент
         */
        fun getGenerateIntent(context: Context, requestUuid : UUID) : Intent {
            // Both factories store the UUID as a Serializable extra, which requestUUID reads back.
            return Intent(context, MasterCertificateActivity::class.java).apply {
                putExtra(REQUEST_ID_KEY, requestUuid)
                putExtra(REQUEST_TYPE_INSTALL_KEY, false)
            }
        }


        /**
         * Получает интент для запуска мастера установки сертификата
         *
         * @param context    контекст
         * @param requestUuid UUID запроса
         * @return интент
         */
        fun getInstallIntent(context: Context, requestUuid : UUID) : Intent {
            return Intent(context, MasterCertificateActivity::class.java).apply {
                putExtra(REQUEST_ID_KEY, requestUuid)
                putExtra(REQUEST_TYPE_INSTALL_KEY, true)
            }
        }

        private const val REQUEST_ID_KEY = ".REQUEST_ID"
        private const val REQUEST_TYPE_INSTALL_KEY = ".REQUEST_TYPE"

    }
}
