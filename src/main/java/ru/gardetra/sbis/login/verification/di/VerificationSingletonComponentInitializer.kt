/*
 * Builds a new VerificationSingletonComponent from the application each time init is called;
 * keeping a single shared component is up to the caller.
 */
package ru.gardetra.sbis.login.verification.di

import android.app.Application

/**
 * Создаёт компонент верификации для приложения.
 */
internal object VerificationSingletonComponentInitializer {

    fun init(application: Application): VerificationSingletonComponent =
        DaggerVerificationSingletonComponent.factory().create(application)
}
