package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Настройки массовых переходов: методы облака для статистики и для идентификаторов документов.
 */
class MassPassagesConfig(
    var getStatisticsCloudMethodConfig: CloudMethodConfig,
    var getIdsCloudMethodConfig: CloudMethodConfig
) {

    override fun toString(): String = "MassPassagesConfig{getStatisticsCloudMethodConfig=$getStatisticsCloudMethodConfig,getIdsCloudMethodConfig=$getIdsCloudMethodConfig}"
}
