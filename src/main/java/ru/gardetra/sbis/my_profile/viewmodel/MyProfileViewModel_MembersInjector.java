/*
 * Sets seven fields of an existing MyProfileViewModel: the listener objects, the theme-change
 * callback and the isToolbarName flag. injectMembers draws one value from each stored Provider and
 * passes it to a static setter. Each setter assigns the field directly, which requires those
 * fields to be non-private. MyProfileViewModel_Factory calls these static setters itself right
 * after construction. Renaming a setter or changing its signature here therefore breaks that
 * factory as well.
 */
package ru.gardetra.sbis.my_profile.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.my_profile.ui.adapter.ContactsAdapter;
import ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyProfileViewModel_MembersInjector implements MembersInjector<MyProfileViewModel> {
  // One provider per injected field. Each is kept final and is only asked for a value inside
  // injectMembers.
  public final Provider<MyProfileViewModel.MineProfileViewModelListener> viewModelListenerProvider;

  public final Provider<EditClickListener> editClickListenerProvider;

  public final Provider<ContactsAdapter.OnContactClickListener> contactClickListenerProvider;

  public final Provider<SocialNetworksAdapter.OnItemClickListener> socialNetworkClickListenerProvider;

  public final Provider<InfoMessageListener> infoMessageListenerProvider;

  // Function0<Unit> is how Kotlin's no-argument callback returning Unit appears in Java. Providing
  // it means handing over a callback object, not the result of calling one.
  public final Provider<Function0<Unit>> onThemeChangedProvider;

  // This provider is boxed Boolean, but the matching setter takes a primitive boolean. A null from
  // it therefore throws NullPointerException at unboxing inside injectMembers.
  public final Provider<Boolean> isToolbarNameProvider;

  public MyProfileViewModel_MembersInjector(
      Provider<MyProfileViewModel.MineProfileViewModelListener> viewModelListenerProvider,
      Provider<EditClickListener> editClickListenerProvider,
      Provider<ContactsAdapter.OnContactClickListener> contactClickListenerProvider,
      Provider<SocialNetworksAdapter.OnItemClickListener> socialNetworkClickListenerProvider,
      Provider<InfoMessageListener> infoMessageListenerProvider,
      Provider<Function0<Unit>> onThemeChangedProvider,
      Provider<Boolean> isToolbarNameProvider) {
    this.viewModelListenerProvider = viewModelListenerProvider;
    this.editClickListenerProvider = editClickListenerProvider;
    this.contactClickListenerProvider = contactClickListenerProvider;
    this.socialNetworkClickListenerProvider = socialNetworkClickListenerProvider;
    this.infoMessageListenerProvider = infoMessageListenerProvider;
    this.onThemeChangedProvider = onThemeChangedProvider;
    this.isToolbarNameProvider = isToolbarNameProvider;
  }

  public static MembersInjector<MyProfileViewModel> create(
      Provider<MyProfileViewModel.MineProfileViewModelListener> viewModelListenerProvider,
      Provider<EditClickListener> editClickListenerProvider,
      Provider<ContactsAdapter.OnContactClickListener> contactClickListenerProvider,
      Provider<SocialNetworksAdapter.OnItemClickListener> socialNetworkClickListenerProvider,
      Provider<InfoMessageListener> infoMessageListenerProvider,
      Provider<Function0<Unit>> onThemeChangedProvider,
      Provider<Boolean> isToolbarNameProvider) {
    return new MyProfileViewModel_MembersInjector(viewModelListenerProvider, editClickListenerProvider, contactClickListenerProvider, socialNetworkClickListenerProvider, infoMessageListenerProvider, onThemeChangedProvider, isToolbarNameProvider);
  }

  // The setters run in the same order as in MyProfileViewModel_Factory.get(). Calling this on a
  // view model that is already built replaces all seven fields with freshly drawn values. If a
  // provider throws, the sequence stops: the earlier fields are already replaced and the later
  // ones keep their old values.
  @Override
  public void injectMembers(MyProfileViewModel instance) {
    injectViewModelListener(instance, viewModelListenerProvider.get());
    injectEditClickListener(instance, editClickListenerProvider.get());
    injectContactClickListener(instance, contactClickListenerProvider.get());
    injectSocialNetworkClickListener(instance, socialNetworkClickListenerProvider.get());
    injectInfoMessageListener(instance, infoMessageListenerProvider.get());
    injectOnThemeChanged(instance, onThemeChangedProvider.get());
    injectIsToolbarName(instance, isToolbarNameProvider.get());
  }

  // Each @InjectedFieldSignature string names the exact field its setter writes. If the field is
  // renamed, the string and the assignment must change together.
  @InjectedFieldSignature("ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel.viewModelListener")
  public static void injectViewModelListener(MyProfileViewModel instance,
      MyProfileViewModel.MineProfileViewModelListener viewModelListener) {
    instance.viewModelListener = viewModelListener;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel.editClickListener")
  public static void injectEditClickListener(MyProfileViewModel instance,
      EditClickListener editClickListener) {
    instance.editClickListener = editClickListener;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel.contactClickListener")
  public static void injectContactClickListener(MyProfileViewModel instance,
      ContactsAdapter.OnContactClickListener contactClickListener) {
    instance.contactClickListener = contactClickListener;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel.socialNetworkClickListener")
  public static void injectSocialNetworkClickListener(MyProfileViewModel instance,
      SocialNetworksAdapter.OnItemClickListener socialNetworkClickListener) {
    instance.socialNetworkClickListener = socialNetworkClickListener;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel.infoMessageListener")
  public static void injectInfoMessageListener(MyProfileViewModel instance,
      InfoMessageListener infoMessageListener) {
    instance.infoMessageListener = infoMessageListener;
  }

  // Stores the callback object as given; the setter never invokes it.
  @InjectedFieldSignature("ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel.onThemeChanged")
  public static void injectOnThemeChanged(MyProfileViewModel instance,
      Function0<Unit> onThemeChanged) {
    instance.onThemeChanged = onThemeChanged;
  }

  // The @Named("isToolbarName") qualifier tells this Boolean binding apart from other Boolean
  // bindings, such as the isOwnProfile and isEmployee values the factory passes to the
  // constructor.
  @Named("isToolbarName")
  @InjectedFieldSignature("ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel.isToolbarName")
  public static void injectIsToolbarName(MyProfileViewModel instance, boolean isToolbarName) {
    instance.isToolbarName = isToolbarName;
  }
}
