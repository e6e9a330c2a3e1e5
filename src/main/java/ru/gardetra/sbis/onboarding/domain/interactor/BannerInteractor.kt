/*
 * Exposes the onboarding header. The getter goes to the repository, and from there to the
 * mediator's content, on every read, so nothing is cached here.
 */
package ru.gardetra.sbis.onboarding.domain.interactor

import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.onboarding.contract.providers.content.Header
import ru.gardetra.sbis.onboarding.domain.OnboardingRepository

/**
 * Заголовок онбординга (логотип и подпись над страницами).
 */
class BannerInteractor @Inject constructor(
    private val repository: OnboardingRepository,
    private val mainActivityProvider: MainActivityProvider
) {

    val header: Header
        get() = repository.header
}
