/*
 * Exposes one onboarding page's text, image and button label to the layout, reading each from the
 * feature interactor on every access, and hands the button click to the host router to open the
 * next page.
 */
package ru.gardetra.sbis.onboarding.ui.page

import android.view.View
import javax.inject.Inject
import ru.gardetra.sbis.onboarding.domain.interactor.FeatureInteractor
import ru.gardetra.sbis.onboarding.ui.banner.BannerVM
import ru.gardetra.sbis.onboarding.ui.base.BaseViewModel
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostRouter

/**
 * Вью-модель страницы-карточки: описание, изображение и кнопка «далее».
 */
internal class OnboardingFeatureVM @Inject constructor(
    private val bannerVM: BannerVM,
    private val featureInteractor: FeatureInteractor,
    private val router: OnboardingHostRouter
) : BaseViewModel() {

    val description: String get() = featureInteractor.description

    val imageResId: Int get() = featureInteractor.imageResId

    /**
     * A resource id of 0 means the page has no image, so the view is GONE and takes no space; any
     * other id shows it.
     */
    val imageVisibility: Int get() = if (imageResId != 0) View.VISIBLE else View.GONE

    val buttonText: String get() = featureInteractor.buttonText

    /** Кнопка страницы ведёт к следующей. */
    fun onButtonClick() = router.openNextPage()
}
