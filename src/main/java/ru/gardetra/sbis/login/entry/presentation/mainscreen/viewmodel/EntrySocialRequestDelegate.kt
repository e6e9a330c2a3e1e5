/*
 * Implements SocialRequestDelegate for the entry screen by turning received social-network data
 * into a token login on the shared Automate.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel

import javax.inject.Inject
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialRequestDelegate
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Вход через соцсеть с экрана входа: данные соцсети проверяются входом по токену.
 */
class EntrySocialRequestDelegate @Inject constructor(
    @Suppress("unused") private val login: LoginObservable,
    @Suppress("unused") private val passwordOrCode: PasswordOrCodeObservable,
    private val automate: Automate
) : SocialRequestDelegate {

    override fun sendDataAction(data: SocialAuthData) {
        // Only data.token is passed on; if Automate already has a request running, this call is
        // dropped.
        automate.loginByExternalToken(data.token)
    }

    /**
     * The request lives in Automate's disposables and is cleared by Automate.release, so nothing
     * is released here.
     */
    override fun clear() = Unit
}
