package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.feature

import androidx.annotation.AnyThread
import androidx.annotation.MainThread

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.settings.RegistryTypeInfo
import ru.gardetra.sbis.wrhdoc.data.model.presentation.settings.RegistryTypeOrder

/**
 * Because this extends Disposable, whoever creates the feature owns its lifetime and is expected
 * to call dispose when the screen is gone. The mutating methods are marked MainThread, while
 * currentState is marked AnyThread and may be null.
 */
interface RegistryTypeVisibilityFeature : Disposable {
    /**
     * Состояние экрана
     */
    sealed interface State {
        /**
         * Инициализация не началась
         */
        object NotInitialized : State

        /**
         * Выполняется инициализация Feature
         */
        object ProcessInitialize : State

        /**
         * Инициализация завершена с ошибкой
         * @param throwable ошибка
         */
        data class FailureInitialized(val throwable: Throwable) : State

        /**
         * Доступ запрещен
         */
        object PermissionDenied : State

        /**
         * Данные
         * @param storedOrder полученный порядок
         * @param original исходные данные
         * @param changed измененные данные
         * @param processRefresh выполняется обновление данных
         */
        data class Data(
            val storedOrder: RegistryTypeOrder,
            val original: Map<RegistryTypeInfo, AvailableOrder>,
            val changed: Map<RegistryTypeInfo, AvailableOrder>,
            val processRefresh: Boolean
        ) : State

        /**
         * Выполняется применение изменений видимости типов реестров
         * @param storedOrder полученный порядок
         * @param original исходные данные
         * @param changed измененные данные
         */
        data class ProcessApplyChanges(
            val storedOrder: RegistryTypeOrder,
            val original: Map<RegistryTypeInfo, AvailableOrder>,
            val changed: Map<RegistryTypeInfo, AvailableOrder>
        ) : State
    }

    /**
     * Эффекты
     */
    sealed interface SideEffect {
        /**
         * Ошибка, показать уведомление
         * @property throwable ошибка
         */
        @JvmInline
        value class ShowError(val throwable: Throwable) : SideEffect

        /**
         * Изменение видимости типов реестров не выполнено
         */
        object WrongApplyChanges : SideEffect

        /**
         * Изменение видимости типов реестров не поддерживается, закрыть экран
         */
        object UnsupportedApplyChanges : SideEffect

        /**
         * Изменение видимости типов реестров выполнено успешно, закрыть экран
         */
        object AfterSuccessApplyChanges : SideEffect
    }

    /**
     * Доступность типа реестров
     */
    @JvmInline
    value class AvailableOrder(val value: Int) {
        /**
         * This check runs on every construction, including values a caller builds for the map
         * passed to updateVisibility. A bad value therefore fails where it is created rather than
         * later, when the state is read.
         */
        init {
            // Zero is rejected because the sign alone decides visibility: 3 gives isAvailable, -3
            // gives isExcluded, and 0 would be neither. A zero value throws
            // IllegalArgumentException when constructed.
            require(value != 0)
        }

        /**
         * Тип реестра отображается
         */
        val isAvailable: Boolean
            get() = value > 0

        /**
         * Тип реестра скрыт
         */
        val isExcluded: Boolean
            get() = value < 0
    }

    /**
     * Текущее состояние Feature
     */
    @get:AnyThread
    val currentState: State?

    /**
     * Состояние экрана
     */
    val states: Observable<State>

    /**
     * Эффекты
     */
    val sideEffect: Observable<SideEffect>

    /**
     * Обновить
     */
    @MainThread
    fun refresh()

    /**
     * Пометить как отображаемый
     * @param registryType тип реестра
     */
    @MainThread
    fun markAsAvailable(registryType: RegistryType)

    /**
     * Пометить как скрытый
     * @param registryType тип реестра
     */
    @MainThread
    fun markAsExcluded(registryType: RegistryType)

    /**
     * Обновить видимость
     * @param orders определить измененный порядок
     */
    @MainThread
    fun updateVisibility(orders: Map<RegistryTypeInfo, AvailableOrder>)

    /**
     * Применить изменения
     */
    @MainThread
    fun applyChanges()
}
