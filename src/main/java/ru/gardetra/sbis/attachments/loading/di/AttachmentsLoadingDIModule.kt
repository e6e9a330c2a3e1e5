/*
 * Dagger module for the attachment-loading scope. It creates a FileInteractor and a
 * SubscriptionManager fed by a DefaultEventManagerServiceSubscriber, binds
 * AttachmentsLoadingManagerImpl to AttachmentsLoadingManager, and hands out FileLoaderApi through
 * a DependencyProvider. Every binding carries AttachmentsLoadingDIScope, so a component of that
 * scope reuses one instance of each. FileLoaderApi is set up through its static initialize call,
 * using a URI resolver and a storage-permission flag, and is then read back with instance().
 */
package ru.gardetra.sbis.attachments.loading.di

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingManagerImpl
import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Модуль внедрения зависимостей для нужд модуля присоединенных файлов.
 */
@Module(includes = [AttachmentsLoadingDIModule.BindsDIModule::class])
class AttachmentsLoadingDIModule {

    @Provides
    @AttachmentsLoadingDIScope
    fun provideFileInteractor(context: Context): FileInteractor =
        FileInteractor(context)

    /**
     * Takes the EventManagerServiceSubscriber provided below, so both share the same scoped
     * subscriber within one component.
     */
    @Provides
    @AttachmentsLoadingDIScope
    fun subscriptionManager(
        eventManagerServiceSubscriber: EventManagerServiceSubscriber
    ): SubscriptionManager =
        SubscriptionManager(eventManagerServiceSubscriber)

    @Provides
    @AttachmentsLoadingDIScope
    fun eventManagerServiceSubscriber(
        context: Context
    ): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    @Module
    internal interface BindsDIModule {

        // Lets consumers inject the interface while Dagger constructs the implementation; scoped
        // so the manager is shared within the component.
        @AttachmentsLoadingDIScope
        @Binds
        fun asAttachmentsLoadingManager(impl: AttachmentsLoadingManagerImpl): AttachmentsLoadingManager
    }

    @Provides
    @AttachmentsLoadingDIScope
    fun fileLoader(
        context: Context,
        uriToStreamResolver: UriToStreamResolverImpl
    ): DependencyProvider<FileLoaderApi> {
        // The lambda is handed to DependencyProvider.create, so createFileLoaderApi does not run
        // here; it runs only when the provider invokes it.
        return DependencyProvider.create { createFileLoaderApi(context, uriToStreamResolver) }
    }

    companion object {

        /**
         * Создать FileLoaderApi
         */
        private fun createFileLoaderApi(
            appContext: Context,
            uriToStreamResolver: UriToStreamResolverImpl
        ): FileLoaderApi {
            // Evaluates to true only when READ_EXTERNAL_STORAGE is currently granted to the app,
            // and false otherwise; this result is what initialize receives.
            val needCheckPermission =
                ContextCompat.checkSelfPermission(
                    appContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PERMISSION_GRANTED
            // initialize must come before instance() so the returned API is set up with this
            // resolver and flag.
            FileLoaderApi.initialize(uriToStreamResolver, needCheckPermission)
            return FileLoaderApi.instance()
        }
    }
}
