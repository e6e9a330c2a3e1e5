package ru.gardetra.sbis.wrhdoc.presentation.navigation.features.permission

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmInline
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.settings.RegistryTypeInfo

/** @SelfDocumented */
interface RegistryTypePermissionFeature: Disposable {

    /** Текущее состояние */
    @AnyThread
    fun getState(): State?

    /** Поток изменения состояния */
    val states: Observable<State>

    /** Поток сайд-эффектов */
    val sideEffects: Observable<SideEffect>

    /**
     * Обновляет состояние и возвращает ошибку обновления через поток [sideEffects]
     */
    @MainThread
    fun refresh()

    /**
     * getState() returns null when no state is available, which is separate from NotInitialized.
     */
    sealed interface State {

        /** Фича не проинициализирована */
        object NotInitialized :State

        /** Инициализируется */
        object ProcessInitialize :State

        /**
         * Разрешений не получено
         */
        object PermissionDenied :State

        /**
         * Фича проинициализирована
         *
         * @see [permittedRegistryTypes] список разрешенных документов с правами на чтение/обработку
         * пользователю будут доступны предоставляемые документы
         * @see [availableDocumentTypes] доступные реестры для просмотра пользователем на основе
         * [permittedRegistryTypes]
         */
        data class Data(
            val permittedRegistryTypes: Map<RegistryType, PermissionChecker.Mode>,
            val availableDocumentTypes: Set<RegistryTypeInfo>,
            val processRefresh: Boolean,
        ) :State

        /** Произошла ошибка во время инициализации */
        data class FailureInitialized(val throwable: Throwable) :State
    }

    /**
     * A refresh failure is reported here rather than as a State, so the current Data stays in
     * place. Only a failed initialization becomes FailureInitialized.
     */
    sealed interface SideEffect {

        /** Ошибка обновления данных */
        @JvmInline
        value class FailureRefresh(val throwable: Throwable) :SideEffect
    }
}
