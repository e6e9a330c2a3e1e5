/*
 * Dagger singleton component for the incoming and outgoing document registries. It builds none of
 * its registry objects itself: each repository, filter repository, folder repository and counter
 * provider comes in through Factory.create, one of each per registry. Same-typed instances are
 * told apart only by their @Named qualifier. InOutDocumentsHostComponent depends on this component
 * and reads the named pairs through the getters below. Renaming a qualifier therefore means
 * changing it in the getter, in the factory parameter and in InOutDocumentsHostModule.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.inout.decl.InOutPermissionRepository
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentDependency
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.counterProvider.InOutDocumentCounterProvider
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutRepository
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterRepository
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFolderRepository

/**
 * Компонент модуля реестров входящих и исходящих документов: по паре репозиториев и счётчиков на
 * каждый реестр, права и внешние зависимости.
 */
@Singleton
@Component(dependencies = [CommonSingletonComponent::class])
interface InOutDocumentSingletonComponent {

    /**
     * Returns the PassageDI instance bound in Factory.create.
     */
    fun getPassageDI(): PassageDI

    val dependency: InOutDocumentDependency

    /**
     * The qualifier string must match the factory parameter and the module exactly, or Dagger
     * reports a missing binding at build time.
     */
    @Named("inRepository")
    fun getInRepository(): InOutRepository

    @Named("outRepository")
    fun getOutRepository(): InOutRepository

    @Named("inFilterRepository")
    fun getInFilterRepository(): InOutFilterRepository

    @Named("outFilterRepository")
    fun getOutFilterRepository(): InOutFilterRepository

    @Named("inFolderRepository")
    fun getInFolderRepository(): InOutFolderRepository

    @Named("outFolderRepository")
    fun getOutFolderRepository(): InOutFolderRepository

    /**
     * One counter provider per registry lives for the whole component; each
     * InOutDocumentListViewModel is handed one of them.
     */
    @Named("inDocumentCounterProvider")
    fun getInDocumentCounterProvider(): InOutDocumentCounterProvider

    @Named("outDocumentCounterProvider")
    fun getOutDocumentCounterProvider(): InOutDocumentCounterProvider

    fun getInOutPermissionChecker(): InOutPermissionRepository

    /**
     * Factory.create does not bind ScrollHelper and this component has no modules, so it has to
     * come from CommonSingletonComponent or an injectable constructor.
     */
    fun getBottomNavigationScrollHelper(): ScrollHelper

    @Component.Factory
    interface Factory {
        /**
         * Every argument except commonComponent is bound as a ready instance. In and out objects
         * share a type, so swapping two same-typed arguments compiles and silently mixes up the
         * registries.
         */
        @Suppress("LongParameterList")
        fun create(
            commonComponent: CommonSingletonComponent,
            @BindsInstance dependency: InOutDocumentDependency,
            @BindsInstance passageDI: PassageDI,
            @BindsInstance @Named("inDocumentCounterProvider") inDocumentCounterProvider: InOutDocumentCounterProvider,
            @BindsInstance @Named("outDocumentCounterProvider") outDocumentCounterProvider: InOutDocumentCounterProvider,
            @BindsInstance @Named("inRepository") inRepository: InOutRepository,
            @BindsInstance @Named("outRepository") outRepository: InOutRepository,
            @BindsInstance @Named("inFilterRepository") inFilterRepository: InOutFilterRepository,
            @BindsInstance @Named("outFilterRepository") outFilterRepository: InOutFilterRepository,
            @BindsInstance @Named("inFolderRepository") inFolderRepository: InOutFolderRepository,
            @BindsInstance @Named("outFolderRepository") outFolderRepository: InOutFolderRepository,
            @BindsInstance inOutPermissionChecker: InOutPermissionRepository
        ): InOutDocumentSingletonComponent
    }
}
