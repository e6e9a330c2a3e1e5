/*
 * Feeds the banner. The logo and title resource ids are read from the header on each access, and a
 * close click goes to OnboardingHostRouter.closeOnboarding, which marks onboarding shown and
 * leaves the screen.
 */
package ru.gardetra.sbis.onboarding.ui.banner

import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.onboarding.domain.interactor.BannerInteractor
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostRouter

/**
 * Заголовок онбординга: логотип, подпись и кнопка закрытия.
 */
class BannerVM @Inject constructor(
    private val interactor: BannerInteractor,
    private val router: OnboardingHostRouter,
    private val mainActivityProvider: MainActivityProvider
) {

    val logoResId: Int
        get() = interactor.header.imageResId

    val titleResId: Int
        get() = interactor.header.textResId

    fun onCloseClick() = router.closeOnboarding()
}
