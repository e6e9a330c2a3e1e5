/*
 * Fills a RequestWeightDialog's DeviceFeatureSource and OpeningScanHostInputModuleContract fields.
 * injectMembers pulls one value from each provider, device feature source first, and hands it to a
 * static setter that assigns the field directly. Those setters can also be called on their own
 * when the values are already at hand.
 */
package ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract;

@DaggerGenerated
public final class RequestWeightDialog_MembersInjector implements MembersInjector<RequestWeightDialog> {
  public final Provider<DeviceFeatureSource> deviceFeatureSourceProvider;

  public final Provider<OpeningScanHostInputModuleContract> openingScanModuleProvider;

  public RequestWeightDialog_MembersInjector(
      Provider<DeviceFeatureSource> deviceFeatureSourceProvider,
      Provider<OpeningScanHostInputModuleContract> openingScanModuleProvider) {
    this.deviceFeatureSourceProvider = deviceFeatureSourceProvider;
    this.openingScanModuleProvider = openingScanModuleProvider;
  }

  public static MembersInjector<RequestWeightDialog> create(
      Provider<DeviceFeatureSource> deviceFeatureSourceProvider,
      Provider<OpeningScanHostInputModuleContract> openingScanModuleProvider) {
    return new RequestWeightDialog_MembersInjector(deviceFeatureSourceProvider, openingScanModuleProvider);
  }

  @Override
  public void injectMembers(RequestWeightDialog instance) {
    // Both providers are queried on each injectMembers call, so injecting the same dialog twice
    // replaces both fields with whatever the providers return at that moment.
    injectDeviceFeatureSource(instance, deviceFeatureSourceProvider.get());
    injectOpeningScanModule(instance, openingScanModuleProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.RequestWeightDialog.deviceFeatureSource")
  public static void injectDeviceFeatureSource(RequestWeightDialog instance,
      DeviceFeatureSource deviceFeatureSource) {
    instance.deviceFeatureSource = deviceFeatureSource;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.RequestWeightDialog.openingScanModule")
  public static void injectOpeningScanModule(RequestWeightDialog instance,
      OpeningScanHostInputModuleContract openingScanModule) {
    // Like the device feature source write above, this needs the openingScanModule field to be
    // visible from this package; making it private would break this assignment.
    instance.openingScanModule = openingScanModule;
  }
}
