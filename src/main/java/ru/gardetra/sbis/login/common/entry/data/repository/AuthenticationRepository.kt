/*
 * Wraps each blocking AuthenticationService call in a Single or Completable. fromCallable and
 * fromAction defer the call until subscription and run it on the subscribing thread. Every
 * subscription repeats the call, and an exception thrown by the service reaches the subscriber as
 * onError.
 */
package ru.gardetra.sbis.login.common.entry.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService

/**
 * Вход пользователя: запросы сервиса входа [AuthenticationService] в виде Rx.
 */
class AuthenticationRepository(private val service: AuthenticationService) {

    fun login(login: String, password: String): Single<UUID> = Single.fromCallable { service.login(login, password) }

    fun loginByDemo(): Single<UUID> = Single.fromCallable { service.loginByDemo() }

    fun loginByExportedToken(token: String): Single<UUID> = Single.fromCallable { service.loginByExportedToken(token) }

    fun loginByExternalToken(token: String): Single<UUID> = Single.fromCallable { service.loginByExternalToken(token) }

    /**
     * Completes without a user id; among the phone calls, only confirmLoginByPhone and
     * loginWithPhoneValidation return a UUID.
     */
    fun loginByPhone(phone: String): Completable = Completable.fromAction { service.loginByPhone(phone) }

    fun confirmLoginByPhone(code: String): Single<UUID> = Single.fromCallable { service.confirmLoginByPhone(code) }

    /**
     * Like loginByPhone, this only completes, and the UUID comes from loginWithPhoneValidation.
     */
    fun sendPhoneValidationCode(phone: String): Completable = Completable.fromAction { service.sendPhoneValidationCode(phone) }

    fun loginWithPhoneValidation(code: String): Single<UUID> = Single.fromCallable { service.loginWithPhoneValidation(code) }

    /**
     * Takes no arguments and just asks the service for the user id.
     */
    fun loginWithConfirmation(): Single<UUID> = Single.fromCallable { service.loginWithConfirmation() }
}
