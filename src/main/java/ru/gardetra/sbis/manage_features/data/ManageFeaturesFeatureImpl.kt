/*
 * Fills in missing user and client IDs from the current account, then hands both queries to
 * DataSource unchanged.
 */
package ru.gardetra.sbis.manage_features.data

import ru.gardetra.sbis.manage_features.ManageFeaturePlugin
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature

/**
 * Реализация [ManageFeaturesFeature] поверх [DataSource].
 */
internal class ManageFeaturesFeatureImpl(
    private val dataSource: DataSource = DataSource()
) : ManageFeaturesFeature {

    /**
     * Each null ID is resolved separately, so passing only userID still takes clientID from the
     * current account.
     */
    override fun isManageFeaturesEnabled(featureName: String, userID: Int?, clientID: Int?): Boolean =
        dataSource.isManageFeaturesEnabled(featureName, userID ?: currentUserId(), clientID ?: currentClientId())

    override fun getManageFeature(featureName: String, userID: Int?, clientID: Int?): String =
        dataSource.getManageFeature(featureName, userID ?: currentUserId(), clientID ?: currentClientId())

    /**
     * Falls back to 0 when no account is signed in. The account is fetched anew on each call, so
     * two null IDs read it twice.
     */
    private fun currentUserId(): Int = ManageFeaturePlugin.singletonComponent.getCurrentAccount()?.userId ?: 0

    private fun currentClientId(): Int = ManageFeaturePlugin.singletonComponent.getCurrentAccount()?.clientId ?: 0
}
