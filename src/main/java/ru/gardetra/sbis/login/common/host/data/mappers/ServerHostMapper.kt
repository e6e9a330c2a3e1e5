package ru.gardetra.sbis.login.common.host.data.mappers

import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Хост [Server.Host] -> тип контура с тем же именем; без хоста - [default].
 */
class ServerHostMapper {

    fun convert(host: Server.Host?, default: HostType): HostType =
        host?.let { HostType.values().firstOrNull { type -> type.name == it.name } } ?: default
}
