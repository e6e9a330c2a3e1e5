package ru.gardetra.sbis.edo.additional_fields.decl

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidationResult
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Компонент для работы с полями подтверждения.
 */
interface AdditionalFieldsComponent {

    /**
     * Модель поля подтверждения.
     * Если компонет настроен на работу в режиме [AdditionalFieldsComponentMode.Edit], то по данному полю можно валидировать модель во вьюмоделе.
     *
     * Имеет значение `null` до первой установки значения в модель.
     * Далее может быть `null`, если
     * - компонент не настроен функционально - поставщик модели не заддан ([setConfig]);
     * - пользователь не имеет разрешений ни в одном списке подтверждений.
     */
    val models: AdditionalItemsModels?

    /**
     * Список элементов полей подтверждения.
     *
     * Поток эмиттит всегда, даже если компонев не может обеспечить полями подтверждения.
     * В таком случае будет эмититься пустой список ([emptyList]).
     */
    val items: Flow<List<BindingItem<*>>>

    /**
     * Установить конфигурацию компонента.
     *
     * @param mode режим компонента. По режиму компонет определяет, как вести себя при взаимодействии с пользователем.
     * @param modelsProvider поставщик модели полей.
     */
    fun setConfig(
        mode: AdditionalFieldsComponentMode,
        modelsProvider: () -> AdditionalItemsModels?
    )

    /**
     * Переключить в другой режим работы.
     * Режим определяет, как валидиды полей при необходимости ([AdditionalFieldsComponentMode.Edit]) или их расположение ([AdditionalFieldsComponentMode.View]).
     * @see [AdditionalFieldsValidator].
     *
     * @param mode режим.
     */
    fun setMode(mode: AdditionalFieldsComponentMode)

    /**
     * Проверить корректность заполнения полей подтверждения.
     * Реализовано путем переключения валидиторов полей, зависит от текущего режима ([setMode], [setConfig]).
     */
    suspend fun validate(): AdditionalFieldsValidationResult
}
