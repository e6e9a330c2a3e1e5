package ru.gardetra.sbis.login.common.host.data.mappers

import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Тип контура -> хост [Server.Host] с тем же именем.
 */
class HostTypeMapper {

    fun convert(type: HostType): Server.Host = Server.Host.valueOf(type.name)
}
