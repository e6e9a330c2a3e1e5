/*
 * Deletes the current user account through the user service as an Rx Completable and turns service
 * errors into login-module exceptions. The call runs on the io scheduler, and completion or error
 * is delivered on the Android main thread.
 */
package ru.gardetra.sbis.login.auth_devices.devices.data

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.user_service.generated.IUserService

class AuthDevicesRepository @Inject constructor(
    private val userService: DependencyProvider<IUserService>,
) {

    fun deleteAccount(): Completable =
        Completable.fromAction {
            userService.get().deleteCurrent()
        }
            .onErrorResumeNext { err -> Completable.error(mapException(err)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Network failures become InternetConnectionError, and other SbisException errors become
     * ExceptionWithUserMessage with their message. Any other error passes through unchanged.
     * NetworkException is checked first, so it wins if an error matches both.
     */
    private fun mapException(e: Throwable) = when (e) {
        is NetworkException -> InternetConnectionError()
        is SbisException -> ExceptionWithUserMessage(e.message)
        else -> e
    }
}
