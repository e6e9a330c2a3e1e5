/*
 * Declares how the common component builds its shared Android helpers. Each provide method takes
 * either the application Context or nothing, and returns either a new helper or a system handle
 * read from that Context. ContentResolver, AssetManager and the default SharedPreferences are
 * outputs of this module and also the inputs of createAndroidSystem, so the graph has to resolve
 * those three before it can build AndroidSystem. Every method is marked @CommonScope and @NonNull,
 * and the matching factory for each method rejects a null result.
 */
package ru.gardetra.sbis.common.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import dagger.Provides;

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
import ru.gardetra.sbis.common.util.scroll.ScrollHelperImpl;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.common.util.uri.UriWrapperImpl;
import ru.gardetra.sbis.design.R;

/**
 * Единоличные зависимости коммон-компонента.
 */
@SuppressWarnings("unused")
@dagger.Module
public class CommonSingletonModule {

    @CommonScope
    @Provides
    @NonNull
    public AlternativeNetworkUtils createAlternativeNetworkUtils(@NonNull Context context) {
        // Receives the Context from the graph, since this module binds no Context of its own, and
        // passes it straight into the constructor.
        return new AlternativeNetworkUtils(context);
    }

    /**
     * Its three parameters have the same types that getContentResolver, getAssetManager and
     * getDefaultSharedPreferences below return, and they are passed on in the same order.
     */
    @CommonScope
    @Provides
    @NonNull
    public AndroidSystem createAndroidSystem(@NonNull ContentResolver contentResolver,
                                      @NonNull AssetManager assetManager,
                                      @NonNull SharedPreferences prefs) {
        return new AndroidSystem(contentResolver, assetManager, prefs);
    }

    @Provides
    @CommonScope
    @NonNull
    public AppLifecycleTracker createAppLifecycleTracker(@NonNull Context context) {
        return new AppLifecycleTracker(context);
    }

    /**
     * Returns the AssetManager owned by the given Context instead of building a new object, so
     * what callers get depends on which Context the graph binds.
     */
    @Provides
    @CommonScope
    @NonNull
    public AssetManager getAssetManager(@NonNull Context context) {
        return context.getAssets();
    }

    @Provides
    @CommonScope
    @NonNull
    public ClipboardManager createClipboardManager(@NonNull Context context) {
        return new ClipboardManager(context);
    }

    /**
     * Like getAssetManager, this hands out a handle the Context already owns rather than
     * constructing one.
     */
    @Provides
    @CommonScope
    @NonNull
    public ContentResolver getContentResolver(@NonNull Context context) {
        return context.getContentResolver();
    }

    /**
     * Needs no Context at all, so its factory holds only the module.
     */
    @Provides
    @CommonScope
    @NonNull
    public DateFormatUtils createDateFormatUtils() {
        return new DateFormatUtils();
    }

    /**
     * Opens the default preferences file for the Context's package through
     * android.preference.PreferenceManager, and createAndroidSystem receives this same binding
     * type.
     */
    @Provides
    @CommonScope
    @NonNull
    public SharedPreferences getDefaultSharedPreferences(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @CommonScope
    @NonNull
    public DeviceUtils createDeviceUtils(@NonNull Context context) {
        return new DeviceUtils(context);
    }

    @CommonScope
    @Provides
    @NonNull
    public FileUriUtil createFileUriUtil(@NonNull Context context) {
        return new FileUriUtil(context);
    }

    /**
     * Создает класс со способами проверить сеть
     * @param context - контекст для доступа к системным сервисам
     * @return - утилиты для проверки сети
     */
    @CommonScope
    @Provides
    @NonNull
    public NetworkUtils createNetworkUtils(@NonNull Context context) {
        return new NetworkUtils(context);
    }

    /**
     * Создает провайдер ресурсов
     * @param context - контекст для доступа к ресурсам
     * @return - провайдер ресурсов
     */
    @CommonScope
    @Provides
    @NonNull
    public ResourceProvider createResourceProvider(@NonNull Context context) {
        return new ResourceProvider(context);
    }

    /**
     * Takes no arguments and builds a new RxBus each time the method itself runs.
     */
    @CommonScope
    @Provides
    @NonNull
    public RxBus createRxBus() {
        return new RxBus();
    }

    /**
     * Binds the ScrollHelper interface to ScrollHelperImpl, so injection sites ask for the
     * interface type.
     */
    @CommonScope
    @Provides
    @NonNull
    public ScrollHelper createScrollHelper(@NonNull Context context) {
        // getDimension returns the bottom navigation height in pixels as a float, already scaled
        // by screen density; for example, a 56dp value on a density 2.0 screen arrives as 112f.
        return new ScrollHelperImpl(context.getResources().getDimension(R.dimen.bottom_navigation_height));
    }

    @CommonScope
    @Provides
    @NonNull
    public StringProvider createStringProvider(@NonNull Context context) {
        return new StringProvider(context);
    }

    @Provides
    @CommonScope
    @NonNull
    public UriWrapper createUriWrapper(@NonNull Context context) {
        // Binds the UriWrapper interface to UriWrapperImpl, passing the Context into the
        // implementation.
        return new UriWrapperImpl(context);
    }
}
