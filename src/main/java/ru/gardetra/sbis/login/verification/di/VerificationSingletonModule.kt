/*
 * Provides the ContactVerifiedEvent subject scoped to the app. As a PublishSubject, it passes each
 * event only to observers already subscribed and keeps nothing for later subscribers.
 */
package ru.gardetra.sbis.login.verification.di

import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent

@Module
class VerificationSingletonModule {

    /** События о подтверждённом контакте: одни на приложение. */
    @Provides
    @PerApp
    fun provideContactVerifiedSubject(): Subject<ContactVerifiedEvent> = PublishSubject.create()
}
