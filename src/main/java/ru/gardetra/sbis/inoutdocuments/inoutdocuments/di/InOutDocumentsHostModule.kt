/*
 * Dagger module that turns the named in/out pairs of InOutDocumentSingletonComponent into single
 * unqualified bindings for the screen's RegistryType. Every provider receives both instances of a
 * pair and returns one of them through select, so the chosen repository is the shared singleton
 * instance. The providers carry no scope annotation, so Dagger runs them again on each request.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutRepository
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterRepository
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFolderRepository
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFoldersProviderImpl

/**
 * Выбирает из пар входящих и исходящих репозиториев те, что относятся к реестру экрана.
 */
@Module
internal class InOutDocumentsHostModule {

    @Provides
    fun provideInOutRepository(
        registryType: RegistryType,
        @Named("inRepository") inRepository: InOutRepository,
        @Named("outRepository") outRepository: InOutRepository
    ): InOutRepository = registryType.select(inRepository, outRepository)

    @Provides
    fun provideInOutFilterRepository(
        registryType: RegistryType,
        @Named("inFilterRepository") inFilterRepository: InOutFilterRepository,
        @Named("outFilterRepository") outFilterRepository: InOutFilterRepository
    ): InOutFilterRepository = registryType.select(inFilterRepository, outFilterRepository)

    @Provides
    fun provideInOutFolderRepository(
        registryType: RegistryType,
        @Named("inFolderRepository") inFolderRepository: InOutFolderRepository,
        @Named("outFolderRepository") outFolderRepository: InOutFolderRepository
    ): InOutFolderRepository = registryType.select(inFolderRepository, outFolderRepository)

    /**
     * Because this provider has no scope, every request builds a new InOutFoldersProviderImpl. It
     * wraps the same folder repository that provideInOutFolderRepository returns.
     */
    @Provides
    fun provideFoldersProvider(
        registryType: RegistryType,
        @Named("inFolderRepository") inFolderRepository: InOutFolderRepository,
        @Named("outFolderRepository") outFolderRepository: InOutFolderRepository
    ): InOutFoldersProviderImpl =
        InOutFoldersProviderImpl(registryType.select(inFolderRepository, outFolderRepository), registryType)

    /**
     * Picks the argument for the receiver's registry, for example INCOMING returns incoming.
     */
    private fun <T> RegistryType.select(incoming: T, outgoing: T): T = when (this) {
        // The when has no else branch, so adding a RegistryType value stops compilation here until
        // it is handled.
        RegistryType.INCOMING -> incoming
        RegistryType.OUTGOING -> outgoing
    }
}
