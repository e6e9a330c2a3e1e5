package ru.gardetra.sbis.login.common.host.data

import android.content.Context
import androidx.tracing.trace
import io.reactivex.Single
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.login.common.host.data.mappers.HostTypeMapper
import ru.gardetra.sbis.login.common.host.data.mappers.ServerHostMapper
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.login.common.utils.take
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.network_native.httpclient.HttpProtocol
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Репозиторий для работы с адресами хостов.
 * Предоставляет возможность получения доступного для пользователя по [HostType] адреса хоста, установке
 * пользовательских хостов, инициализации и изменения [Server].
 */
class HostRepository(
    private val context: Context,
    private val cookieManager: CookieManager,
    private val hostService: HostService,
    private val hostTypeMapper: HostTypeMapper,
    private val serverHostMapper: ServerHostMapper,
    private val apiServiceProvider: ApiService.Provider
) {

    /**
     * The API service is requested from the provider on first use, not when the repository is
     * built.
     */
    private val apiServiceLazy = lazy { apiServiceProvider.apiService() }

    private val apiService by apiServiceLazy

    /**
     * Изменяет [Server], а также проставляет [ApiService] переданный [HostType].
     *
     * @param type       тип хоста для установки.
     * @return адрес установленного хоста.
     */
    fun changeHost(type: HostType): String = trace("HostRepository#changeHost") {
        val host = hostTypeMapper.convert(type)
        if (type == HostType.CUSTOM) {
            val prodHost = Server.Host.PROD
            // A custom type that maps to the production host or its mirror changes nothing, but
            // its URL is still returned.
            if (host.hostUrl != prodHost.hostUrl && host.hostUrl != prodHost.mirror) {
                setCustomHost(host.hostUrl)
            }
        } else {
            Server.getInstance().setHttpsHost(host)
            Server.saveServerHost(context, host)

            // The base URL always ends with a slash after the full host URL.
            apiService.baseUrl = host.fullHostUrl + "/"
            hostService.setServerDomain(hostTypeMapper.convert(type).hostUrl)
        }

        return@trace host.hostUrl
    }

    /**
     * Возвращает все возможные [HostType] в виде списка.
     */
    fun getHosts(): MutableList<HostType> = trace("HostRepository#getHosts") {
        // A new list is built on each call, so callers may modify it.
        return@trace HostType.values().toMutableList()
    }

    /**
     * Возвращает сконвертированный [HostType] с текущими настройками [Server].
     */
    fun getSavedHostType(): HostType = trace("HostRepository#getSavedHostType") {
        // With nothing saved, debug builds default to FIX and others to PROD.
        val defaultHostType = AppConfig.isDebug().take(HostType.FIX, HostType.PROD)
        return@trace serverHostMapper.convert(Server.getSavedServerHost(context), defaultHostType)
    }

    /**
     * Инициализировать [Server] и [ApiService].
     *
     * 1. Настроить общие параметры для [Server] и [ApiService]
     * 2. Найти сохраненный хост (который, например, выбрал до этого пользователь)
     * либо выбрать по [take] в зависимости от флага сборки.
     * 3. Установить [Server.Host] через настройку соответствующего ему [Server].
     */
    fun initHost(): String = trace("HostRepository#initHost") {
        // Server is initialised before any host is set on its instance.
        Server.init(cookieManager, apiService)
        val host = Server.getSavedServerHost(context) ?: AppConfig.isDebug().take(Server.Host.FIX, Server.Host.PROD)
        // A custom host takes its URL from the saved custom host and is set with setHost, not
        // setHttpsHost.
        if (host == Server.Host.CUSTOM) {
            host.hostUrl = Server.getSavedCustomHost(context)
            Server.getInstance().setHost(host)
        } else {
            Server.getInstance().setHttpsHost(host)
        }
        apiService.baseUrl = host.fullHostUrl + "/"
        return@trace host.hostUrl
    }

    /**
     * Проверка является ли переданный [HostType] актуальным хостом, установленным в настройках [Server].
     */
    fun isSameHost(type: HostType) = trace("HostRepository#isSameHost") {
        hostTypeMapper.convert(type) == Server.getInstance().host
    }

    /**
     * Устанавливает кастомный хост.
     *
     * @param customHost кастомный хост для установки.
     * @return адрес установленного хоста.
     */
    fun setCustomHost(customHost: String) = trace("HostRepository#setCustomHost") {
        val host = Server.Host.CUSTOM
        // The URL is assigned before setting and saving, so both receive the new value.
        host.hostUrl = customHost
        Server.getInstance().setHost(host)
        Server.saveServerHost(context, host)
        Server.saveCustomHost(context, host)

        // A custom host is addressed over plain HTTP by its bare name, not through fullHostUrl.
        apiService.baseUrl = HttpProtocol.HTTP.protocolName + "://" + customHost + "/"
        return@trace customHost
    }

    /**
     * Устанавливает кастомный хост [Server].
     *
     * @param customHost кастомный хост для установки.
     *
     * @return Адрес установленного хоста.
     */
    fun setCustomHostRx(customHost: String): Single<String> {
        // Nothing runs until subscription, and the work runs on the subscribing thread.
        return Single.fromCallable { setCustomHostTraced(customHost) }
    }

    /**
     * Переключить хост на основной или на зеркало, если не установлен кастомный.
     *
     * @param isNeedMainHost определяет какой хост выставить (true - основной, false - зеркало).
     */
    fun switchToAvailableHost(isNeedMainHost: Boolean) = trace("HostRepository#switchToAvailableHost") {
        // A custom host is never replaced by the main host or the mirror.
        if (Server.getInstance().host == Server.Host.CUSTOM) {
            return@trace
        }
        if (isNeedMainHost) {
            Server.Host.switchToMain()
        } else {
            Server.Host.switchToMirror()
        }

        // The host is read back after switching, so the saved value and base URL match what Server
        // now holds.
        val host = Server.getInstance().host
        Server.saveServerHost(context, host)
        apiService.baseUrl = host.fullHostUrl + "/"
        return@trace
    }

    /**
     * This section is named after setCustomHostRx. setCustomHost nests its own section inside it.
     */
    private fun setCustomHostTraced(customHost: String) = trace("HostRepository#setCustomHostRx") {
        setCustomHost(customHost)
    }
}
