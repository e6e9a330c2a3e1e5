/*
 * Holds one fast-out-slow-in interpolator shared by the popup show and hide animations.
 */
package ru.gardetra.sbis.design_notification.popup.state_machine.util

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

internal val interpolator = FastOutSlowInInterpolator()
