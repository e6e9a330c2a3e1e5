package ru.gardetra.sbis.media.contract

import ru.gardetra.sbis.disk.decl.download.DownloadFileProvider
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости модуля медиа (их собирает [ru.gardetra.sbis.media.MediaPlugin]).
 */
interface MediaDependency :
    DownloadFileProvider,
    LoginInterface.Provider,
    InternalStorageProvider,
    ApiService.Provider
