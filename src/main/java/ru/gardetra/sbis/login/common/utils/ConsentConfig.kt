package ru.gardetra.sbis.login.common.utils

import ru.gardetra.sbis.verification_decl.auth.AuthThirdTermDataProvider

/**
 * Конфигурация для страницы согласий с условиями использования.
 *
 * @param thirdTermDataProvider провайдер информации о пользователе, который зарегистрировал
 * аккаунт в рамках оферты третьему лицу. Если null, то условие не отображается.
 * @param privacyPolicyUrl ссылка на политику конфиденциальности.
 * @param regulationsUrl ссылка на регламент.
 */
data class ConsentConfig(
    val thirdTermDataProvider: AuthThirdTermDataProvider? = null,
    val privacyPolicyUrl: String = "https://company.example/PrivacyPolicy/PrivacyPolicy.pdf",
    val regulationsUrl: String = "https://company.example/reglament"
)
