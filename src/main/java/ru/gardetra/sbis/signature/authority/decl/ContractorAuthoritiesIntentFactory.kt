package ru.gardetra.sbis.signature.authority.decl

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * The intent needs both the contractor's face id and the name to show.
 */
interface ContractorAuthoritiesIntentFactory : Feature {

    /**
     * Создать [Intent] экрана с полномочиями контрагента
     *
     * @param context контекст
     * @param contractorFaceId идентификатор лица участника
     * @param contractorName имя участника
     */
    fun createContractorAuthoritiesIntent(context: Context, contractorFaceId: Long, contractorName: String): Intent

}
