/*
 * Accepts only one fixed login and password pair, compared exactly and case-sensitively.
 */
package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost

import javax.inject.Inject

/**
 * Проверяет указанные тестовые данные.
 */
class TestCredentialsValidator @Inject constructor() {

    fun validate(login: String?, password: String?): Boolean {
        // Null inputs simply give false.
        return "open" == login && "menu" == password
    }
}
