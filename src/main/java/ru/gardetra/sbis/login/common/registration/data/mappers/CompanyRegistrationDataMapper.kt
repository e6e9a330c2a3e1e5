/*
 * Maps domain company registration data into the generated request.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers

import ru.gardetra.sbis.auth_register.generated.CompanyRegistrData
import ru.gardetra.sbis.login.common.registration.domain.datastructures.CompanyRegistrationData

/**
 * Данные регистрации компании -> запрос регистрации компании [CompanyRegistrData].
 */
class CompanyRegistrationDataMapper {

    /**
     * The with block supplies the name, login and password fields; resourceId, phone and
     * confirmCode come from outside it.
     */
    fun convert(source: CompanyRegistrationData, resourceId: String): CompanyRegistrData = with(source.companyRepresentativeInfo) {
        // Arguments are positional, so their order must match CompanyRegistrData's constructor.
        CompanyRegistrData(resourceId, source.phone, source.confirmCode, companyName, secondName, firstName, patronymic, login, password)
    }
}
