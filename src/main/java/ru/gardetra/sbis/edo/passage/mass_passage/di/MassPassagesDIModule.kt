/*
 * Builds the mass-passage MVI pieces inside one Dagger scope. The outer module creates the
 * cryptography factory and the state capsule. The nested BindsDIModule maps each concrete binder,
 * bootstrapper, executor, store and reducer to the interface its users ask for. Every binding
 * carries MassPassagesDIScope, so a component builds each object once and hands the same instance
 * to every consumer.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.di

import android.os.Bundle
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer
import ru.gardetra.sbis.edo.common.mvi.MviStore
import ru.gardetra.sbis.edo.common.mvi.StateCapsule
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry
import ru.gardetra.sbis.edo.common.mvi.StateRestorer
import ru.gardetra.sbis.edo.common.mvi.StateSaver
import ru.gardetra.sbis.edo.common.mvi.base.MviBinder
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.edo.passage.domain.ControllerFactory
import ru.gardetra.sbis.edo.passage.domain.CryptographyApiFactory
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesBinder
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesBootstrapper
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesEvent
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesState
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesStateReducer
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesStore
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutor
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutorImpl

/**
 * DI модуль для сущности "Массовое прохождение маршрута".
 *
 * @see Module
 * @see MassPassagesDIComponent
 */
@Module(includes = [MassPassagesDIModule.BindsDIModule::class])
internal class MassPassagesDIModule {

    /**
     * Scoped, so every consumer in one component shares the single CryptographyApiFactory created
     * here.
     */
    @MassPassagesDIScope
    @Provides
    fun cryptographyApiFactory(
        config: MassPassagesConfig
    ): ControllerFactory<CryptographyApi> {
        return CryptographyApiFactory()
    }

    @MassPassagesDIScope
    @Provides
    fun stateCapsule(
        bundle: Bundle?
    ): StateCapsule<MassPassagesState> {
        // The key comes from the state type rather than from an instance, so it stays the same
        // across process recreation. Class.toString gives the type kind followed by its fully
        // qualified name.
        val key = MassPassagesState::class.java.toString()
        // The bundle is the saved state bound in the component factory. It is null when there was
        // nothing to restore.
        return StateCapsule(key, bundle)
    }

    /**
     * Holds only abstract Binds methods, so it must be an interface and is pulled in through the
     * outer module's includes.
     */
    @Module
    interface BindsDIModule {

        @MassPassagesDIScope
        @Binds
        fun asBinder(binder: MassPassagesBinder): MviBinder<
                MassPassagesState,
                MassPassagesAction,
                MassPassagesEvent,
                MassPassagesState,
                MassPassagesEvent,
                MassPassagesAction
                >

        @MassPassagesDIScope
        @Binds
        fun asBootstrapper(bootstrapper: MassPassagesBootstrapper): MviBootstrapper<
                MassPassagesState,
                MassPassagesAction
                >

        /**
         * Consumers of MassPassagesExecutor receive the scoped MassPassagesExecutorImpl instance.
         */
        @MassPassagesDIScope
        @Binds
        fun asExecutor(executor: MassPassagesExecutorImpl): MassPassagesExecutor

        @MassPassagesDIScope
        @Binds
        fun asStore(store: MassPassagesStore): MviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent>

        @MassPassagesDIScope
        @Binds
        fun asStateReducer(
            reducer: MassPassagesStateReducer
        ): MviStateReducer<MassPassagesState, MassPassagesAction>

        /**
         * The same scoped capsule is bound in three roles: here, as StateSaver and as
         * StateRestorer. The saver and the restorer therefore work on one object.
         */
        @MassPassagesDIScope
        @Binds
        fun asStateProviderRegistry(capsule: StateCapsule<MassPassagesState>): StateProviderRegistry<MassPassagesState>

        /**
         * The StateSaver binding carries no type parameter, so it is the capsule seen without its
         * state type.
         */
        @MassPassagesDIScope
        @Binds
        fun asStateSaver(capsule: StateCapsule<MassPassagesState>): StateSaver

        /**
         * The restorer is the capsule built from the bundle, so restored state comes from what the
         * component factory received.
         */
        @MassPassagesDIScope
        @Binds
        fun asStateRestorer(capsule: StateCapsule<MassPassagesState>): StateRestorer<MassPassagesState>
    }
}
