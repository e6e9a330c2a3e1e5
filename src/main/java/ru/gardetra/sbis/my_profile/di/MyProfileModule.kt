/*
 * Supplies the bindings for MyProfileComponent. Most providers read from the bound
 * MyProfileFragment, taking its listeners, resources and profile UUID or using its context.
 * Context, UriWrapper and PersonCardControllerWrapper come from outside this module. Providers
 * marked @MyProfileScope give one shared instance per component, and unmarked ones run again on
 * every injection.
 */
package ru.gardetra.sbis.my_profile.di

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper.PhotoSelectionHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.my_profile.model.MyProfileInteractor
import ru.gardetra.sbis.my_profile.ui.MyProfileContract
import ru.gardetra.sbis.my_profile.ui.MyProfileFragment
import ru.gardetra.sbis.my_profile.ui.adapter.ContactsAdapter
import ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter
import ru.gardetra.sbis.my_profile.util.ContactItemViewPool
import ru.gardetra.sbis.my_profile.util.SocialNetworkItemViewPool
import ru.gardetra.sbis.my_profile.viewmodel.EditClickListener
import ru.gardetra.sbis.my_profile.viewmodel.InfoMessageListener
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper

/**
 * Модуль для даггера, в котором собираем нужные зависимости для MyProfileComponent.
 */
@Module
class MyProfileModule {

    @Provides
    fun provideContactClickListener(fragment: MyProfileFragment): ContactsAdapter.OnContactClickListener {
        // Unscoped, so the value is whatever the fragment property holds at injection time.
        return fragment.contactClickListener
    }

    /**
     * Пул вью ячеек контактов для их переиспользования.
     */
    @Provides
    @MyProfileScope
    fun provideContactItemViewPool(
        context: Context
    ): ContactItemViewPool {
        // Scoped, so all injections within one component share one pool of contact cells.
        return ContactItemViewPool(context)
    }

    @Provides
    fun provideEditClickListener(fragment: MyProfileFragment): EditClickListener {
        return fragment.editClickListener
    }

    @Provides
    fun provideFileUriUtil(fragment: MyProfileFragment): FileUriUtil {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // provider and the toolbar flag resolve only after attachment.
        return FileUriUtil(fragment.requireContext())
    }

    @Provides
    fun provideInfoMessageListener(fragment: MyProfileFragment): InfoMessageListener {
        return fragment.infoMessageListener
    }

    @Provides
    @Named(IS_TABLET)
    fun provideIsTablet(context: Context): Boolean {
        return DeviceConfigurationUtils.isTablet(context)
    }

    /**
     * Отображать ли имя в тулбаре: только на телефоне в портретной ориентации.
     */
    @Provides
    @Named("isToolbarName")
    fun provideIsToolbarName(fragment: MyProfileFragment): Boolean {
        // Example: phone portrait gives !(false || false) = true; phone landscape or any tablet
        // gives false.
        return !(DeviceConfigurationUtils.isTablet(fragment.requireContext())
                || DeviceConfigurationUtils.isLandscape(fragment.requireContext()))
    }

    @Provides
    @MyProfileScope
    fun provideMineProfileViewModel(
        factory: MineProfileViewModelFactory,
        fragment: MyProfileFragment
    ): MyProfileViewModel {
        // The instance is kept in the fragment's ViewModelStore: the factory creates it on the
        // first request, and later requests against the same store return the stored instance
        // without calling create.
        return ViewModelProvider(fragment, factory).get(MyProfileViewModel::class.java)
    }

    @Provides
    @MyProfileScope
    fun provideMyProfileInteractor(
        myProfileUuid: UUID,
        myPersonProfileControllerWrapper: PersonCardControllerWrapper
    ): MyProfileContract.Interactor {
        // Scoped, so everything in the component shares one interactor bound to the profile UUID.
        return MyProfileInteractor(myProfileUuid, myPersonProfileControllerWrapper)
    }

    /**
     * This UUID feeds both the interactor and the view model factory, so both work on the
     * fragment's profile.
     */
    @Provides
    fun provideMyProfileUuid(fragment: MyProfileFragment): UUID = fragment.profileUuid

    @Provides
    @MyProfileScope
    fun providePhotoSelectionHelper(
        dependency: MyProfileDependency,
        uriWrapper: UriWrapper,
        fragment: MyProfileFragment,
        fileUriUtil: FileUriUtil
    ): PhotoSelectionHelper {
        // Creation is delegated to the host's PhotoSelectionHelperFactory, and
        // getPhotoSelectionHelper returns this same scoped helper.
        return dependency.createPhotoSelectionHelper(fragment, uriWrapper, fileUriUtil)
    }

    @Provides
    fun provideResources(fragment: MyProfileFragment): Resources {
        return fragment.resources
    }

    @Provides
    fun provideSocialNetworkClickListener(fragment: MyProfileFragment): SocialNetworksAdapter.OnItemClickListener {
        return fragment.socialNetworkClickListener
    }

    /**
     * Пул вью ячеек соцсетей для их переиспользования.
     */
    @Provides
    @MyProfileScope
    fun provideSocialNetworkItemViewPool(
        context: Context
    ): SocialNetworkItemViewPool {
        return SocialNetworkItemViewPool(context)
    }

    @Provides
    fun provideThemeChangeListener(fragment: MyProfileFragment): () -> Unit {
        // The binding is an unqualified () -> Unit, so any other such binding in this graph would
        // clash with it.
        return fragment.onThemeChangedListener
    }

    @Provides
    @MyProfileScope
    fun provideDatePickerFeature(dependency: MyProfileDependency): DatePickerFeature {
        // The dependency itself extends DatePickerFeature, so it is returned as it is.
        return dependency
    }

    @Provides
    fun provideViewModelKeyboardEventListener(fragment: MyProfileFragment): MyProfileViewModel.MineProfileViewModelListener {
        // The fragment itself implements this listener interface and is returned directly.
        return fragment
    }
}
