package ru.gardetra.sbis.disk.decl.params

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Создаёт построители параметров экрана диска. */
interface DiskParamsBuilderFactory : Feature {

    fun newDiskParamsBuilder(): DiskParamsBuilder
}
