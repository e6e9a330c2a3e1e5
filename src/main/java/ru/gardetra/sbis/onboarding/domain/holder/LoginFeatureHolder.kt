package ru.gardetra.sbis.onboarding.domain.holder

import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Модуль входа, если он есть в приложении.
 */
class LoginFeatureHolder @Inject constructor(val login: LoginInterface?)
