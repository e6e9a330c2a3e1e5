package ru.gardetra.sbis.signature.authority.decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания [SignatureAuthorityListComponent]
 */
interface SignatureAuthorityListComponentFactory : Feature {

    /**
     * Создать компонент получения списка полномочий, выданных на контрагента
     *
     * @param viewModelStoreOwner владелец [androidx.lifecycle.ViewModelStore] компонента
     * @param contractorFaceId идентификатор лица участника
     * @param showEditButton показывать ли кнопку редактирования
     * @return компонент получения списка полномочий, выданных на контрагента
     */
    fun createContractorAuthoritiesComponent(
        viewModelStoreOwner: ViewModelStoreOwner,
        contractorFaceId: Long,
        showEditButton: Boolean
    ): ContractorAuthoritiesComponent


    /**
     * Создать компонент получения списка полномочий, выданных на текущего пользователя
     *
     * @param viewModelStoreOwner владелец [androidx.lifecycle.ViewModelStore] компонента
     * @return компонент получения списка полномочий, выданных на текущего пользователя
     */
    fun createToMeAuthoritiesComponent(viewModelStoreOwner: ViewModelStoreOwner): SignatureAuthorityListComponent
}
