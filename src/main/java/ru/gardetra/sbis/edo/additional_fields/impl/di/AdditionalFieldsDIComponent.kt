package ru.gardetra.sbis.edo.additional_fields.impl.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Di-компонент фичи дополнительных полей.
 */
@Component
@AdditionalFieldsDIScope
internal interface AdditionalFieldsDIComponent {

    /**
     * Di-компонет внутреннего мира фичи дополнительных полей.
     */
    fun factoryDIComponent(): AdditionalFieldsFactoryDIComponent.Factory

    /**
     * Фабрика для di-компонента [AdditionalFieldsDIComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * @param context контекст.
         * @param openLinkController возможность открытия ссылок внутри Сбис.
         * @param datePickerFeature фича для выбора даты и времени.
         * @param facesSelectionComponentFactory фабрика компонента перечисления абонентов.
         *
         * @return [AdditionalFieldsDIComponent].
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance openLinkController: OpenLinkController,
            @BindsInstance datePickerFeature: DatePickerFeature,
            @BindsInstance facesSelectionComponentFactory: EdoFacesSelectionComponentFactory
        ): AdditionalFieldsDIComponent
    }
}
