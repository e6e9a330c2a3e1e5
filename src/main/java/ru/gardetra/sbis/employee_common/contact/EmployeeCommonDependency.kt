package ru.gardetra.sbis.employee_common.contact

import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости модуля employee_common.
 */
interface EmployeeCommonDependency : LoginInterface.Provider {

    /** Фича кадров, null - её нет в приложении. */
    val cadresFeature: CadresFeature?

    /**
     * Поставщик зависимостей модуля.
     */
    interface Provider {
        val employeeCommonDependency: EmployeeCommonDependency
    }
}
