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
        @Named("inRepository") repository: InOutRepository,
        @Named("outRepository") repository2: InOutRepository
    ): InOutRepository = registryType.select(repository, repository2)

    @Provides
    fun provideInOutFilterRepository(
        registryType: RegistryType,
        @Named("inFilterRepository") inFilterRepository: InOutFilterRepository,
        @Named("outFilterRepository") outFilterRepository: InOutFilterRepository
    ): InOutFilterRepository = registryType.select(inFilterRepository, outFilterRepository)

    @Provides
    fun provideInOutFolderRepository(
        registryType: RegistryType,
        @Named("inFolderRepository") folderRepository: InOutFolderRepository,
        @Named("outFolderRepository") folderRepository2: InOutFolderRepository
    ): InOutFolderRepository = registryType.select(folderRepository, folderRepository2)

    @Provides
    fun provideFoldersProvider(
        registryType: RegistryType,
        @Named("inFolderRepository") inFolderRepository: InOutFolderRepository,
        @Named("outFolderRepository") outFolderRepository: InOutFolderRepository
    ): InOutFoldersProviderImpl =
        InOutFoldersProviderImpl(registryType.select(inFolderRepository, outFolderRepository), registryType)

    private fun <T> RegistryType.select(incoming: T, outgoing: T): T = when (this) {
        RegistryType.INCOMING -> incoming
        RegistryType.OUTGOING -> outgoing
    }
}
