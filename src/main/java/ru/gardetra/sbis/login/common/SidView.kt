/*
 * Puts the current token and device id, joined by a space, into the content description of a view
 * with a fixed id, but only when the server host is TEST or FIX; on any other host the description
 * is null. The string is built once at construction and rebuilt on every event from the login
 * interface, with the description updated on the main thread. The subscription is made once in
 * init and disposed when the view is detached.
 */
package ru.gardetra.sbis.login.common

import android.content.Context
import android.util.AttributeSet
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable

import ru.gardetra.sbis.desktop.device_identification.generated.DeviceIdentification
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Вьюшка, в которую записывается sid.
 */
class SidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val deviceIdentification by lazy { DeviceIdentification.instance() }
    private val disposables = SerialDisposable()
    /**
     * A getter, not a stored value: each access looks up the login interface again from the
     * component for this context.
     */
    private val loginInterface: LoginInterface
        get() = BaseLoginSingletonComponentProvider.get(context).getLoginInterface()

    init {
        id = R.id.auth_common_session_id
        updateContentDescription(getTokenAndDeviceId())
        subscribeToLoginEvents()
    }

    /**
     * Подписаться на события авторизации для обновления поля описания.
     */
    private fun subscribeToLoginEvents() {
        // The string is built on the thread that emits the event, before observeOn; only the
        // description update runs on the main thread.
        loginInterface.eventsObservable
            .map { getTokenAndDeviceId() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { content -> updateContentDescription(content) }.connect(disposables)
    }

    /** Сформировать строку из токена и ид устройства. */
    private fun getTokenAndDeviceId() = loginInterface.token + " " + deviceIdentification.deviceId()

    /**
     * Обновить описание контента.
     */
    private fun updateContentDescription(content: String) {
        val environment = Server.getInstance().host
        // Example: with a TEST host and token "t", the description becomes "t" followed by a space
        // and the device id.
        contentDescription = if (environment == Server.Host.TEST || environment == Server.Host.FIX) content else null
    }

    override fun onDetachedFromWindow() {
        // Since the subscription is made only in init, no further events reach this view after it
        // is detached, even if it is attached again.
        disposables.dispose()
        super.onDetachedFromWindow()
    }
}
