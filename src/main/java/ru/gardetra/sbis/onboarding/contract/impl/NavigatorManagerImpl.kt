/*
 * Holds one pending Intent: setNextIntent overwrites it, and takeNextIntent returns it and clears
 * it, so a second take returns null.
 */
package ru.gardetra.sbis.onboarding.contract.impl

import android.content.Intent
import javax.inject.Inject

/**
 * Хранит экран, на который онбординг уходит после закрытия.
 */
class NavigatorManagerImpl @Inject constructor() : OnboardingNavigatorManager {

    private var nextIntent: Intent? = null

    override fun setNextIntent(intent: Intent?) {
        nextIntent = intent
    }

    override fun takeNextIntent(): Intent? = nextIntent.also { nextIntent = null }
}
