package ru.gardetra.sbis.edo.additional_fields.impl.di

import dagger.Binds
import dagger.Module
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.impl.AdditionalFieldsComponentImpl
import ru.gardetra.sbis.edo.additional_fields.impl.AdditionalFieldsRouterImpl
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldsEditor
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldsEditorImpl
import ru.gardetra.sbis.edo.additional_fields.impl.mode.factory.ModeHandlerFactory
import ru.gardetra.sbis.edo.additional_fields.impl.mode.factory.ModeHandlerFactoryImpl
import ru.gardetra.sbis.edo.additional_fields.impl.router.AdditionalFieldsRouter

/**
 * Модуль, предоставляющий зависимости внутреннего мира фичи дополнительных полей.
 */
@Module(includes = [AdditionalFieldsFactoryDIModule.BindsDIModule::class])
internal class AdditionalFieldsFactoryDIModule {

    /**
     * Модуль с методами binds для di-зависимостей [AdditionalFieldsFactoryDIComponent].
     */
    @Module
    interface BindsDIModule {

        /**
         * Биндинг [AdditionalFieldsRouterImpl] как [AdditionalFieldsRouter].
         */
        @Binds
        @AdditionalFieldsFactoryDIScope
        fun asAdditionalFieldsRouter(router: AdditionalFieldsRouterImpl): AdditionalFieldsRouter

        /**
         * Биндинг [AdditionalFieldsComponentImpl] как [AdditionalFieldsComponent].
         */
        @Binds
        @AdditionalFieldsFactoryDIScope
        fun asComponent(component: AdditionalFieldsComponentImpl): AdditionalFieldsComponent

        /**
         * Биндинг [FieldsEditorImpl] как [FieldsEditor].
         */
        @Binds
        @AdditionalFieldsFactoryDIScope
        fun asFieldsEditor(editor: FieldsEditorImpl): FieldsEditor

        /**
         * Биндинг [ModeHandlerFactoryImpl] как [ModeHandlerFactory].
         */
        @Binds
        @AdditionalFieldsFactoryDIScope
        fun asModeHandlerFactory(factory: ModeHandlerFactoryImpl): ModeHandlerFactory
    }
}
