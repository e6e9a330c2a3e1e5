/*
 * Dagger-built implementation of CommonSingletonComponent that holds one application Context and a
 * set of providers for shared services. The constructor stores the context and runs initialize,
 * which wraps each CommonSingletonModule factory in a DoubleCheck provider, so a getter creates
 * its object on the first call and returns that same object afterwards. Most factories read the
 * context through one InstanceFactory provider, while AndroidSystem reads the ContentResolver,
 * AssetManager and SharedPreferences providers and so shares their instances. Instances come from
 * the static Factory, which checks the context and gives each new component its own module and its
 * own singletons.
 */
package ru.gardetra.sbis.common.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.feature.AndroidSystem;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.date.DateFormatUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common.util.uri.UriWrapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCommonSingletonComponent implements CommonSingletonComponent {
  // Returned directly by getContext; the same object is wrapped by contextProvider for the module
  // factories.
  public final Context appContext;

  // Assigned in initialize before every provider that depends on it; InstanceFactory hands back
  // the same Context on each get.
  public Provider<Context> contextProvider;

  public Provider<AppLifecycleTracker> appLifecycleTrackerProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  public Provider<AlternativeNetworkUtils> alternativeNetworkUtilsProvider;

  public Provider<FileUriUtil> fileUriUtilProvider;

  public Provider<ContentResolver> contentResolverProvider;

  public Provider<AssetManager> assetManagerProvider;

  public Provider<DateFormatUtils> dateFormatUtilsProvider;

  public Provider<UriWrapper> uriWrapperProvider;

  public Provider<StringProvider> stringProviderProvider;

  public Provider<ClipboardManager> clipboardManagerProvider;

  public Provider<RxBus> rxBusProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<ScrollHelper> scrollHelperProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<AndroidSystem> androidSystemProvider;

  // Must run initialize here, since every getter except getContext dereferences a provider field
  // that stays null until then.
  public DaggerCommonSingletonComponent(CommonSingletonModule commonSingletonModuleParam,
      Context appContextParam) {
    this.appContext = appContextParam;
    initialize(commonSingletonModuleParam, appContextParam);
  }

  public static CommonSingletonComponent.Factory factory() {
    return new Factory();
  }

  // Order matters: a provider field has to be assigned before it is passed to another factory, so
  // androidSystemProvider comes last, after contentResolverProvider, assetManagerProvider and
  // sharedPreferencesProvider. Each DoubleCheck wrapper builds its object lazily on the first get,
  // not during this method.
  @SuppressWarnings("unchecked")
  public final void initialize(final CommonSingletonModule commonSingletonModuleParam,
      final Context appContextParam) {
    this.contextProvider = InstanceFactory.create(appContextParam);
    this.appLifecycleTrackerProvider = DoubleCheck.provider(CommonSingletonModule_ProvideAppLifecycleTrackerFactory.create(commonSingletonModuleParam, contextProvider));
    this.networkUtilsProvider = DoubleCheck.provider(CommonSingletonModule_ProvideNetworkUtilsFactory.create(commonSingletonModuleParam, contextProvider));
    this.alternativeNetworkUtilsProvider = DoubleCheck.provider(CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory.create(commonSingletonModuleParam, contextProvider));
    this.fileUriUtilProvider = DoubleCheck.provider(CommonSingletonModule_ProvideFileUriUtilFactory.create(commonSingletonModuleParam, contextProvider));
    this.contentResolverProvider = DoubleCheck.provider(CommonSingletonModule_ProvideContentResolverFactory.create(commonSingletonModuleParam, contextProvider));
    this.assetManagerProvider = DoubleCheck.provider(CommonSingletonModule_ProvideAssetManagerFactory.create(commonSingletonModuleParam, contextProvider));
    // This factory and the RxBus one take only the module, so those two objects do not depend on
    // the context.
    this.dateFormatUtilsProvider = DoubleCheck.provider(CommonSingletonModule_ProvideDateFormatUtilsFactory.create(commonSingletonModuleParam));
    this.uriWrapperProvider = DoubleCheck.provider(CommonSingletonModule_ProvideUriWrapperFactory.create(commonSingletonModuleParam, contextProvider));
    this.stringProviderProvider = DoubleCheck.provider(CommonSingletonModule_ProvideStringProviderFactory.create(commonSingletonModuleParam, contextProvider));
    this.clipboardManagerProvider = DoubleCheck.provider(CommonSingletonModule_ProvideClipboardManagerFactory.create(commonSingletonModuleParam, contextProvider));
    this.rxBusProvider = DoubleCheck.provider(CommonSingletonModule_ProvideRxBusFactory.create(commonSingletonModuleParam));
    this.sharedPreferencesProvider = DoubleCheck.provider(CommonSingletonModule_ProvideDefaultSharedPreferencesFactory.create(commonSingletonModuleParam, contextProvider));
    // ScrollHelper is built by the ProvideScrollEvent factory, so a search for where it is created
    // must use that name rather than the field's.
    this.scrollHelperProvider = DoubleCheck.provider(CommonSingletonModule_ProvideScrollEventFactory.create(commonSingletonModuleParam, contextProvider));
    this.deviceUtilsProvider = DoubleCheck.provider(CommonSingletonModule_ProvideDeviceUtilsFactory.create(commonSingletonModuleParam, contextProvider));
    this.resourceProviderProvider = DoubleCheck.provider(CommonSingletonModule_ProvideResourceProviderFactory.create(commonSingletonModuleParam, contextProvider));
    // Receives the DoubleCheck-wrapped providers rather than the raw factories, so the
    // ContentResolver, AssetManager and SharedPreferences it gets are the same instances the
    // matching getters return.
    this.androidSystemProvider = DoubleCheck.provider(CommonSingletonModule_ProvideAndroidSystemFactory.create(commonSingletonModuleParam, contentResolverProvider, assetManagerProvider, sharedPreferencesProvider));
  }

  @Override
  public Context getContext() {
    return appContext;
  }

  @Override
  public AppLifecycleTracker getAppLifecycleTracker() {
    // Each getter like this one delegates to its DoubleCheck provider: the first call runs the
    // module method, and later calls from any thread return the stored object.
    return appLifecycleTrackerProvider.get();
  }

  @Override
  public NetworkUtils getNetworkUtils() {
    return networkUtilsProvider.get();
  }

  @Override
  public AlternativeNetworkUtils getAlternativeNetworkUtils() {
    return alternativeNetworkUtilsProvider.get();
  }

  @Override
  public FileUriUtil getFileUriUtil() {
    return fileUriUtilProvider.get();
  }

  @Override
  public ContentResolver getContentResolver() {
    return contentResolverProvider.get();
  }

  @Override
  public AssetManager getAssetManager() {
    return assetManagerProvider.get();
  }

  @Override
  public DateFormatUtils getDateFormatUtils() {
    return dateFormatUtilsProvider.get();
  }

  @Override
  public UriWrapper getUriWrapper() {
    return uriWrapperProvider.get();
  }

  @Override
  public StringProvider getStringProvider() {
    return stringProviderProvider.get();
  }

  @Override
  public ClipboardManager getClipboardManager() {
    return clipboardManagerProvider.get();
  }

  @Override
  public RxBus getRxBus() {
    return rxBusProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  @Override
  public ScrollHelper getScrollHelper() {
    return scrollHelperProvider.get();
  }

  @Override
  public DeviceUtils getDeviceUtils() {
    return deviceUtilsProvider.get();
  }

  @Override
  public ResourceProvider getResourceProvider() {
    return resourceProviderProvider.get();
  }

  @Override
  public AndroidSystem getAndroidSystem() {
    return androidSystemProvider.get();
  }

  // Entry point reached through factory(); each create call yields an independent component, so
  // singletons are shared only among callers that hold the same instance.
  public static final class Factory implements CommonSingletonComponent.Factory {
    @Override
    public CommonSingletonComponent create(Context context) {
      // Fails at once with NullPointerException on a null context instead of leaving the failure
      // to the first provider that uses it.
      Preconditions.checkNotNull(context);
      // A fresh CommonSingletonModule per component means two components never share module state
      // or cached objects.
      return new DaggerCommonSingletonComponent(new CommonSingletonModule(), context);
    }
  }
}
