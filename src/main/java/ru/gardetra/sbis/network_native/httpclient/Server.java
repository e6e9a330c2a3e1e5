package ru.gardetra.sbis.network_native.httpclient;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;

/**
 * Сервер, с которым работает приложение: текущий хост, его сохранение в настройках и User-Agent запросов.
 */
public final class Server {

    private static final String PREFERENCES = "network_server";
    private static final String KEY_HOST = "host";
    private static final String KEY_CUSTOM_HOST = "custom_host";

    private static final Server INSTANCE = new Server();

    private static volatile String userAgent = "";

    private volatile Host host = Host.PROD;

    @Nullable
    private volatile CookieManager cookieManager;

    @Nullable
    private volatile ApiService apiService;

    private Server() {
    }

    /**
     * Хосты сервера. У хоста с зеркалом текущий адрес переключается между основным адресом и зеркалом.
     */
    public enum Host {
        DEV("dev.storekeeper.invalid", null),
        PRETEST("pretest.storekeeper.invalid", null),
        TEST("test.storekeeper.invalid", null),
        FIX("fix.storekeeper.invalid", null),
        RC("rc.storekeeper.invalid", null),
        PROD("online.storekeeper.invalid", "online-mirror.storekeeper.invalid"),
        CUSTOM("", null),
        MYSBIS("my.storekeeper.invalid", null);

        @NonNull
        private final String mainUrl;

        @Nullable
        private final String mirror;

        @NonNull
        private volatile String hostUrl;

        @NonNull
        private volatile HttpProtocol protocol = HttpProtocol.HTTPS;

        Host(@NonNull String mainUrl, @Nullable String mirror) {
            this.mainUrl = mainUrl;
            this.mirror = mirror;
            this.hostUrl = mainUrl;
        }

        /** Текущий адрес хоста (без протокола). */
        @NonNull
        public String getHostUrl() {
            return hostUrl;
        }

        public void setHostUrl(@NonNull String hostUrl) {
            this.hostUrl = hostUrl;
        }

        /** Адрес зеркала хоста, null - зеркала нет. */
        @Nullable
        public String getMirror() {
            return mirror;
        }

        /** Адрес хоста с протоколом. */
        @NonNull
        public String getFullHostUrl() {
            return protocol.getProtocolName() + "://" + hostUrl;
        }

        /** Хосты с зеркалом работают через основной адрес. */
        public static void switchToMain() {
            for (Host host : values()) {
                if (host.mirror != null) {
                    host.hostUrl = host.mainUrl;
                }
            }
        }

        /** Хосты с зеркалом работают через зеркало. */
        public static void switchToMirror() {
            for (Host host : values()) {
                if (host.mirror != null) {
                    host.hostUrl = host.mirror;
                }
            }
        }
    }

    @NonNull
    public static Server getInstance() {
        return INSTANCE;
    }

    /**
     * Задать хранилище cookie и API, через которые работает сервер.
     */
    public static void init(@NonNull CookieManager cookieManager, @NonNull ApiService apiService) {
        INSTANCE.cookieManager = cookieManager;
        INSTANCE.apiService = apiService;
    }

    @Nullable
    public CookieManager getCookieManager() {
        return cookieManager;
    }

    @Nullable
    public ApiService getApiService() {
        return apiService;
    }

    /** Текущий хост. */
    @NonNull
    public Host getHost() {
        return host;
    }

    /** Работать с хостом по HTTP. */
    public void setHost(@NonNull Host host) {
        host.protocol = HttpProtocol.HTTP;
        this.host = host;
    }

    /** Работать с хостом по HTTPS. */
    public void setHttpsHost(@NonNull Host host) {
        host.protocol = HttpProtocol.HTTPS;
        this.host = host;
    }

    /** Адрес текущего хоста с протоколом. */
    @NonNull
    public String getServerURI() {
        return host.getFullHostUrl();
    }

    public static void setUserAgent(@NonNull String agent) {
        userAgent = agent;
    }

    @NonNull
    public static String getUserAgent() {
        return userAgent;
    }

    /** Запомнить выбранный хост. */
    public static void saveServerHost(@NonNull Context context, @NonNull Host host) {
        preferences(context).edit().putString(KEY_HOST, host.name()).apply();
    }

    /** Сохранённый хост, null - хост не выбирали. */
    @Nullable
    public static Host getSavedServerHost(@NonNull Context context) {
        String name = preferences(context).getString(KEY_HOST, null);
        if (name == null) {
            return null;
        }
        for (Host host : Host.values()) {
            if (host.name().equals(name)) {
                return host;
            }
        }
        return null;
    }

    /** Запомнить адрес пользовательского хоста. */
    public static void saveCustomHost(@NonNull Context context, @NonNull Host host) {
        preferences(context).edit().putString(KEY_CUSTOM_HOST, host.getHostUrl()).apply();
    }

    /** Сохранённый адрес пользовательского хоста (пустой, если не задан). */
    @NonNull
    public static String getSavedCustomHost(@NonNull Context context) {
        return preferences(context).getString(KEY_CUSTOM_HOST, "");
    }

    /** Работает ли приложение с боевым хостом: сохранён PROD или хост не выбирали. */
    public static boolean isSavedHostProd(@NonNull Context context) {
        Host saved = getSavedServerHost(context);
        return saved == null || saved == Host.PROD;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
