package ru.gardetra.sbis.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Состояние подключения устройства к сети.
 * <p>
 * Следит за сетью по умолчанию через {@link ConnectivityManager} и раздаёт её состояние подписчикам
 * {@link #networkStateObservable()}: сначала текущее, затем каждое изменение.
 */
public class NetworkUtils implements Feature {

    @NonNull
    private final ConnectivityManager connectivityManager;

    @NonNull
    private final BehaviorSubject<Boolean> networkState;

    public NetworkUtils(@NonNull Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkState = BehaviorSubject.createDefault(isConnected());
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                networkState.onNext(true);
            }

            @Override
            public void onLost(@NonNull Network network) {
                networkState.onNext(isConnected());
            }
        });
    }

    /**
     * Есть ли сейчас подключение к сети.
     */
    public boolean isConnected() {
        return isConnected(connectivityManager);
    }

    /**
     * Состояние сети: текущее при подписке, затем только изменения.
     */
    @NonNull
    public Observable<Boolean> networkStateObservable() {
        return networkState.distinctUntilChanged();
    }

    /**
     * Есть ли сейчас подключение к сети.
     *
     * @param context контекст для доступа к системному сервису
     */
    public static boolean isConnected(@NonNull Context context) {
        return isConnected((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    @SuppressWarnings("deprecation")
    private static boolean isConnected(ConnectivityManager manager) {
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
