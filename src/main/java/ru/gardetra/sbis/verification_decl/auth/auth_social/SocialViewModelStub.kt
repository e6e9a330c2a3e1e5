/*
 * Gives SocialViewModel fixed defaults: every visibility flag starts false, the buttons stay
 * enabled and the margin is zero. Actions, results and cleanup do nothing.
 */
package ru.gardetra.sbis.verification_decl.auth.auth_social

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * [SocialViewModel] без входа через соцсети: кнопок соцсетей нет, ничего не делает.
 */
class SocialViewModelStub : SocialViewModel {

    /**
     * ObservableBoolean() and ObservableInt() start as false and 0, so the panel is hidden and has
     * no bottom margin.
     */
    override val socialMediaVisible = ObservableBoolean()
    /**
     * This is the only flag set to true, so the buttons count as enabled even though none is
     * visible.
     */
    override val socialButtonsEnability = ObservableBoolean(true)
    override val socialContainerMarginBotton = ObservableInt()

    override val socialVkVisibility = ObservableBoolean()
    override val socialGoogleVisibility = ObservableBoolean()
    override val socialYandexVisibility = ObservableBoolean()
    override val socialESIAVisibility = ObservableBoolean()
    override val socialAppleVisibility = ObservableBoolean()
    override val socialMoreVisibility = ObservableBoolean()

    override val socialVKAction: () -> Unit = {}
    override val socialGoogleAction: () -> Unit = {}
    override val socialYandexAction: () -> Unit = {}
    override val socialEsiaAction: () -> Unit = {}
    override val socialAppleAction: () -> Unit = {}
    override val socialMoreAction: () -> Unit = {}

    /**
     * Ignores the result, because no action here starts a social login.
     */
    override fun onSocialResult(result: Bundle) = Unit

    override fun clearResources() = Unit
}
