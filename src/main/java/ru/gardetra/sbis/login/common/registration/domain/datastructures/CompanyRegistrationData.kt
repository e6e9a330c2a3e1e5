package ru.gardetra.sbis.login.common.registration.domain.datastructures

/**
 * Класс данных для регистрации юр.лица
 */
data class CompanyRegistrationData(
    val companyRepresentativeInfo: CompanyRepresentativeInfo,
    val phone: String,
    val confirmCode: String
)
