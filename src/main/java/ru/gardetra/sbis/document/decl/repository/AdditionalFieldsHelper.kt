package ru.gardetra.sbis.document.decl.repository

import java.util.UUID
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsVisibilityChecker
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels

/**
 * Помощник для работы с доп. реквизитами в документе.
 */
interface AdditionalFieldsHelper {

    /**
     * Аргументы для создания [AdditionalFieldsHelper.Config].
     */
    @Suppress("PropertyName")
    sealed class CreateModeArgs {
        /**
         * Идентификатор регламента документа; null - у документа нет регламента.
         */
        abstract val regulationId: UUID?

        /**
         * Идентификатор текущего документа.
         */
        abstract val docId: UUID

        /**
         * Идентификатор текущего документа в модели облака.
         */
        abstract val docCloudId: Long

        /**
         * Есть ли в модели у документа "условие показа" блока доп. реквизитов документа.
         **/
        abstract val hasAdditionalFieldsVisibilityCondition: Boolean

        /** Аргументы, определяющие режим отображения доп. реквизитов документа. */
        class View(
            override val docCloudId: Long,
            override val docId: UUID,
            override val regulationId: UUID?,
            override val hasAdditionalFieldsVisibilityCondition: Boolean
        ) : CreateModeArgs()

        /** Аргументы, определяющие режим редактирования доп. реквизитов документа. */
        class Edit(
            override val docCloudId: Long,
            override val docId: UUID,
            override val regulationId: UUID,
            override val hasAdditionalFieldsVisibilityCondition: Boolean
        ) : CreateModeArgs()
    }

    /**
     * Вернуть конфиг для отображения/редактирования доп. реквизитов документа.
     *
     * @param args аргументы определяющие режим: редактирование или просмотр.
     * @param additionalFields текущее состояние доп. полей документа.
     */
    fun createAdditionalFieldsConfig(
        args: CreateModeArgs,
        additionalFields: AdditionalFields
    ): Config

    /**
     * Вернуть режим работы с доп. реквизитами документа.
     *
     * @param args аргументы определяющие режим: редактирование или просмотр.
     * @return Режим работы с доп. реквизитами документа.
     */
    fun createAdditionalFieldsMode(args: CreateModeArgs): AdditionalFieldsComponentMode

    /**
     * Отобразить по модели отображения занчения доп. реквизитов документа.
     *
     * @param additionalItemsModels UI модель доп. многополей в [AdditionalItemsModels].
     *
     * @return Модель доп. многополей в [AdditionalFields].
     */
    fun mapToAdditionalFields(additionalItemsModels: AdditionalItemsModels): AdditionalFields


     /**
     * Класс конфигурации компонента.
     *
     * @property mode Режим отображения доп. реквизитов документа.
     * @property createUIModels Провайдер для получения [AdditionalItemsModels] отображения доп. реквизитов документа.
     */
    class Config(
        val mode: AdditionalFieldsComponentMode,
        val createUIModels: () -> AdditionalItemsModels
    )

    /**
     * Заглушка [AdditionalFieldsHelper].
     */
    object Stub : AdditionalFieldsHelper {

        /**
         * Mode comes from createAdditionalFieldsMode, so it is always View, even for Edit args.
         * The provider builds new empty models on every call.
         */
        override fun createAdditionalFieldsConfig(
            args: CreateModeArgs,
            additionalFields: AdditionalFields
        ): AdditionalFieldsHelper.Config =
            Config(createAdditionalFieldsMode(args), { AdditionalItemsModels(emptyMap(), emptyList()) })

        /**
         * Ignores the given models and always returns empty fields. The map is a new HashMap on
         * each call, so callers never share it.
         */
        override fun mapToAdditionalFields(additionalItemsModels: AdditionalItemsModels): AdditionalFields =
            AdditionalFields(HashMap(), emptyList())

        /**
         * The return type is narrowed to View. Both View and Edit args get the same read-only
         * mode, with an EmptyVisibilityChecker that empties any models passed to it.
         */
        override fun createAdditionalFieldsMode(args: CreateModeArgs): AdditionalFieldsComponentMode.View =
            AdditionalFieldsComponentMode.View(EmptyVisibilityChecker(), false)
    }

    /**
     * Пустая заглушка проверки видимости доп. реквизитов документа.
     */
    class EmptyVisibilityChecker : AdditionalFieldsVisibilityChecker {
        /**
         * Discards the incoming models and returns empty ones. Whatever is passed in, nothing
         * remains to show after this check.
         */
        override suspend fun checkVisibility(models: AdditionalItemsModels): AdditionalItemsModels =
            AdditionalItemsModels(emptyMap(), emptyList(), null)
    }
}
