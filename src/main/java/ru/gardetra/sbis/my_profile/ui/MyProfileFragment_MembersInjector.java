/*
 * Fills the four injectable fields of a MyProfileFragment: the view model, the date picker
 * feature, the profile UUID and the URI wrapper. The constructor and create only store one
 * Provider per field. injectMembers then draws a value from each provider and passes it to a
 * static setter. Each setter assigns the fragment field directly, so those fields cannot be
 * private. The static setters can also be called on their own with a value already in hand.
 */
package ru.gardetra.sbis.my_profile.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  public final Provider<MyProfileViewModel> viewModelProvider;

  public final Provider<DatePickerFeature> datePickerFeatureProvider;

  public final Provider<UUID> profileUuidProvider;

  public final Provider<UriWrapper> uriWrapperProvider;

  public MyProfileFragment_MembersInjector(Provider<MyProfileViewModel> viewModelProvider,
      Provider<DatePickerFeature> datePickerFeatureProvider,
      Provider<UUID> profileUuidProvider, Provider<UriWrapper> uriWrapperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.datePickerFeatureProvider = datePickerFeatureProvider;
    this.profileUuidProvider = profileUuidProvider;
    this.uriWrapperProvider = uriWrapperProvider;
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<MyProfileViewModel> viewModelProvider,
      Provider<DatePickerFeature> datePickerFeatureProvider,
      Provider<UUID> profileUuidProvider, Provider<UriWrapper> uriWrapperProvider) {
    return new MyProfileFragment_MembersInjector(viewModelProvider, datePickerFeatureProvider, profileUuidProvider, uriWrapperProvider);
  }

  // Calls get() on every provider once per call, in a fixed order: view model, date picker, UUID,
  // URI wrapper. Injecting the same fragment twice asks each provider again and overwrites the
  // earlier values. If a provider throws, the fields before it are already set and the later ones
  // are left untouched.
  @Override
  public void injectMembers(MyProfileFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectDatePickerFeature(instance, datePickerFeatureProvider.get());
    injectProfileUuidForInjection(instance, profileUuidProvider.get());
    injectUriWrapper(instance, uriWrapperProvider.get());
  }

  // The annotation string names the exact fragment field this setter writes. If that field is
  // renamed, the string and the assignment below must change with it.
  @InjectedFieldSignature("ru.gardetra.sbis.my_profile.ui.MyProfileFragment.viewModel")
  public static void injectViewModel(MyProfileFragment instance, MyProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_profile.ui.MyProfileFragment.datePickerFeature")
  public static void injectDatePickerFeature(MyProfileFragment instance,
      DatePickerFeature datePickerFeature) {
    instance.datePickerFeature = datePickerFeature;
  }

  // The value goes into profileUuidForInjection, so the field the fragment reads is the one named
  // in the annotation, not the provider's name.
  @InjectedFieldSignature("ru.gardetra.sbis.my_profile.ui.MyProfileFragment.profileUuidForInjection")
  public static void injectProfileUuidForInjection(MyProfileFragment instance, UUID uuid) {
    instance.profileUuidForInjection = uuid;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_profile.ui.MyProfileFragment.uriWrapper")
  public static void injectUriWrapper(MyProfileFragment instance, UriWrapper uriWrapper) {
    instance.uriWrapper = uriWrapper;
  }
}
