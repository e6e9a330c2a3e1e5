package ru.gardetra.sbis.feature_service.generated

/**
 * Включённые возможности (фичи) пользователя и клиента, которые отдаёт сервер.
 */
abstract class Feature {

    companion object {
        /**
         * Включена ли возможность [feature] для пользователя [primaryId] и клиента [secondaryId].
         */
        @JvmStatic
        external fun hasOn(feature: String, primaryId: Long?, secondaryId: Long?): Boolean
    }
}
