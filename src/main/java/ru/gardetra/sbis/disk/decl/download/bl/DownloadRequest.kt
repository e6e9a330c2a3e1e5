package ru.gardetra.sbis.disk.decl.download.bl

/** Запрос скачивания файла. */
interface DownloadRequest
