/*
 * Builds MyProfileViewModel objects in two stages. get() first draws eleven values from the
 * providers and passes them to the constructor through newInstance. It then draws seven more and
 * writes them into fields through the static setters of MyProfileViewModel_MembersInjector.
 * Because those fields are set only after the constructor returns, the constructor sees them
 * unset. create and the public constructor only store the eighteen providers; nothing is drawn
 * from them until get() runs.
 */
package ru.gardetra.sbis.my_profile.viewmodel;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import java.util.UUID;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor;
import ru.gardetra.sbis.my_profile.ui.MyProfileContract;
import ru.gardetra.sbis.my_profile.ui.adapter.ContactsAdapter;
import ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter;
import ru.gardetra.sbis.my_profile.util.ContactItemViewPool;
import ru.gardetra.sbis.my_profile.util.SocialNetworkItemViewPool;
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature;
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  public final Provider<Resources> resources;

  public final Provider<MyProfileContract.Interactor> interactor;

  public final Provider<CadresInteractor> cadresInteractor;

  public final Provider<DeviceUtils> deviceUtils;

  public final Provider<UUID> uuid;

  public final Provider<ContactItemViewPool> contactItemViewPool;

  public final Provider<SocialNetworkItemViewPool> socialNetworkItemViewPool;

  // isOwnProfile, isEmployee and isToolbarName are all Provider<Boolean>, so the compiler cannot
  // catch one being passed in another's position. Their order in the constructor, in create and in
  // get() must stay in step.
  public final Provider<Boolean> isOwnProfile;

  public final Provider<Boolean> isEmployee;

  // A Subject can both receive and emit events, so the view model gets a two-way handle on the
  // contact-change stream. Whoever else holds the same Subject object shares that stream with it.
  public final Provider<Subject<ContactChangedEvent>> contactChangedSubject;

  public final Provider<MotivationFeature> motivationFeature;

  public final Provider<MyProfileViewModel.MineProfileViewModelListener> viewModelListener;

  // From here on the providers feed fields set after construction, not constructor arguments.
  public final Provider<EditClickListener> editClickListener;

  public final Provider<ContactsAdapter.OnContactClickListener> contactClickListener;

  public final Provider<SocialNetworksAdapter.OnItemClickListener> socialNetworkClickListener;

  public final Provider<InfoMessageListener> infoMessageListener;

  public final Provider<Function0<Unit>> onThemeChanged;

  public final Provider<Boolean> isToolbarName;

  // Stores the providers without calling any of them, so a failing binding shows up only when
  // get() is called.
  public MyProfileViewModel_Factory(Provider<Resources> resources,
      Provider<MyProfileContract.Interactor> interactor,
      Provider<CadresInteractor> cadresInteractor, Provider<DeviceUtils> deviceUtils,
      Provider<UUID> uuid, Provider<ContactItemViewPool> contactItemViewPool,
      Provider<SocialNetworkItemViewPool> socialNetworkItemViewPool,
      Provider<Boolean> isOwnProfile, Provider<Boolean> isEmployee,
      Provider<Subject<ContactChangedEvent>> contactChangedSubject,
      Provider<MotivationFeature> motivationFeature,
      Provider<MyProfileViewModel.MineProfileViewModelListener> viewModelListener,
      Provider<EditClickListener> editClickListener,
      Provider<ContactsAdapter.OnContactClickListener> contactClickListener,
      Provider<SocialNetworksAdapter.OnItemClickListener> socialNetworkClickListener,
      Provider<InfoMessageListener> infoMessageListener,
      Provider<Function0<Unit>> onThemeChanged, Provider<Boolean> isToolbarName) {
    this.resources = resources;
    this.interactor = interactor;
    this.cadresInteractor = cadresInteractor;
    this.deviceUtils = deviceUtils;
    this.uuid = uuid;
    this.contactItemViewPool = contactItemViewPool;
    this.socialNetworkItemViewPool = socialNetworkItemViewPool;
    this.isOwnProfile = isOwnProfile;
    this.isEmployee = isEmployee;
    this.contactChangedSubject = contactChangedSubject;
    this.motivationFeature = motivationFeature;
    this.viewModelListener = viewModelListener;
    this.editClickListener = editClickListener;
    this.contactClickListener = contactClickListener;
    this.socialNetworkClickListener = socialNetworkClickListener;
    this.infoMessageListener = infoMessageListener;
    this.onThemeChanged = onThemeChanged;
    this.isToolbarName = isToolbarName;
  }

  // Each call constructs a fresh view model and asks every one of the eighteen providers for a
  // value, so any caching or sharing depends on the providers themselves. The Boolean values are
  // unboxed when passed to newInstance and to injectIsToolbarName. A provider that returns null
  // therefore makes this method throw NullPointerException.
  @Override
  public MyProfileViewModel get() {
    MyProfileViewModel instance = newInstance(resources.get(), interactor.get(), cadresInteractor.get(), deviceUtils.get(), uuid.get(), contactItemViewPool.get(), socialNetworkItemViewPool.get(), isOwnProfile.get(), isEmployee.get(), contactChangedSubject.get(), motivationFeature.get());
    // The field setters run in a fixed order after construction. If a provider throws part-way,
    // the instance is left partly populated and is never returned.
    MyProfileViewModel_MembersInjector.injectViewModelListener(instance, viewModelListener.get());
    MyProfileViewModel_MembersInjector.injectEditClickListener(instance, editClickListener.get());
    MyProfileViewModel_MembersInjector.injectContactClickListener(instance, contactClickListener.get());
    MyProfileViewModel_MembersInjector.injectSocialNetworkClickListener(instance, socialNetworkClickListener.get());
    MyProfileViewModel_MembersInjector.injectInfoMessageListener(instance, infoMessageListener.get());
    MyProfileViewModel_MembersInjector.injectOnThemeChanged(instance, onThemeChanged.get());
    MyProfileViewModel_MembersInjector.injectIsToolbarName(instance, isToolbarName.get());
    return instance;
  }

  // Same as the constructor: it only wraps the providers, so it is cheap and has no side effects
  // until get() is called.
  public static MyProfileViewModel_Factory create(Provider<Resources> resources,
      Provider<MyProfileContract.Interactor> interactor,
      Provider<CadresInteractor> cadresInteractor, Provider<DeviceUtils> deviceUtils,
      Provider<UUID> uuid, Provider<ContactItemViewPool> contactItemViewPool,
      Provider<SocialNetworkItemViewPool> socialNetworkItemViewPool,
      Provider<Boolean> isOwnProfile, Provider<Boolean> isEmployee,
      Provider<Subject<ContactChangedEvent>> contactChangedSubject,
      Provider<MotivationFeature> motivationFeature,
      Provider<MyProfileViewModel.MineProfileViewModelListener> viewModelListener,
      Provider<EditClickListener> editClickListener,
      Provider<ContactsAdapter.OnContactClickListener> contactClickListener,
      Provider<SocialNetworksAdapter.OnItemClickListener> socialNetworkClickListener,
      Provider<InfoMessageListener> infoMessageListener,
      Provider<Function0<Unit>> onThemeChanged, Provider<Boolean> isToolbarName) {
    return new MyProfileViewModel_Factory(resources, interactor, cadresInteractor, deviceUtils, uuid, contactItemViewPool, socialNetworkItemViewPool, isOwnProfile, isEmployee, contactChangedSubject, motivationFeature, viewModelListener, editClickListener, contactClickListener, socialNetworkClickListener, infoMessageListener, onThemeChanged, isToolbarName);
  }

  // Builds the view model from the constructor arguments only and sets none of the seven injected
  // fields. A caller using this directly has to set them itself, for example with the static
  // setters of MyProfileViewModel_MembersInjector, or they stay unset.
  public static MyProfileViewModel newInstance(Resources resources,
      MyProfileContract.Interactor interactor, CadresInteractor cadresInteractor,
      DeviceUtils deviceUtils, UUID uuid, ContactItemViewPool contactItemViewPool,
      SocialNetworkItemViewPool socialNetworkItemViewPool, boolean isOwnProfile,
      boolean isEmployee, Subject<ContactChangedEvent> contactChangedSubject,
      MotivationFeature motivationFeature) {
    return new MyProfileViewModel(resources, interactor, cadresInteractor, deviceUtils, uuid, contactItemViewPool, socialNetworkItemViewPool, isOwnProfile, isEmployee, contactChangedSubject, motivationFeature);
  }
}
