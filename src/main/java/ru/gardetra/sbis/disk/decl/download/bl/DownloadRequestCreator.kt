package ru.gardetra.sbis.disk.decl.download.bl

/** Создаёт запросы скачивания. */
interface DownloadRequestCreator
