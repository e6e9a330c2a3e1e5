/*
 * Binds the mappers and result managers of the singleton component. Every provider is @PerApp, so
 * each object is created at most once per component instance.
 */
package ru.gardetra.sbis.recipient_selection.profile.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.recipient_selection.profile.mapper.ContactItemMapper
import ru.gardetra.sbis.recipient_selection.profile.mapper.FolderAndGroupItemMapper
import ru.gardetra.sbis.recipient_selection.profile.mapper.ProfileAndContactItemMapper
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager

/**
 * Мапперы и менеджеры результата выбора получателей: у выбора получателей, видеозвонка и репоста
 * свой менеджер.
 */
@Module
class RecipientSelectionSingletonModule {

    /**
     * The Context parameter is not bound in this module. Dagger resolves it from the component's
     * other sources.
     */
    @Provides
    @PerApp
    fun provideProfileAndContactItemMapper(context: Context) = ProfileAndContactItemMapper(context)

    @Provides
    @PerApp
    fun provideFolderAndGroupItemMapper(context: Context) = FolderAndGroupItemMapper(context)

    @Provides
    @PerApp
    fun provideContactItemMapper(context: Context) = ContactItemMapper(context)

    @Provides
    @PerApp
    fun provideRecipientSelectionManager() = RecipientSelectionResultManager()

    @Provides
    @PerApp
    @Named("videocall")
    fun provideVideocallRecipientSelectionManager() = RecipientSelectionResultManager()

    @Provides
    @PerApp
    @Named("repost")
    fun provideContactsSelectionResultManagerForRepost() = RecipientSelectionResultManager()
}
