package ru.gardetra.sbis.edo.additional_fields.impl.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.MembersInjector
import dagger.Subcomponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.impl.AdditionalFieldsSupportFragment

/**
 * Di-компонент, создающий внутренние зависимости фичи дополнительных полей.
 */
@AdditionalFieldsFactoryDIScope
@Subcomponent(modules = [AdditionalFieldsFactoryDIModule::class])
internal interface AdditionalFieldsFactoryDIComponent : MembersInjector<AdditionalFieldsSupportFragment> {

    /**
     * Публичная реализация [AdditionalFieldsComponent].
     */
    fun component(): AdditionalFieldsComponent

    /**
     * Фабрика для [AdditionalFieldsFactoryDIComponent].
     */
    @Subcomponent.Factory
    interface Factory {

        /**
         * @param viewModelStoreOwner [ViewModelStoreOwner], к области которого принадлежит модуль дополнительных полей.
         * @param savedStateHandle [SavedStateHandle] для получения параметров фичи дополнительных полей.
         *
         * @return [AdditionalFieldsFactoryDIComponent].
         */
        fun create(
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance savedStateHandle: SavedStateHandle
        ): AdditionalFieldsFactoryDIComponent
    }
}
