/*
 * Marker object naming the push content category for task notifications.
 */
package ru.gardetra.sbis.tasks.impl.addon

import ru.gardetra.sbis.pushnotification.PushContentCategory

object TasksPushContentCategory : PushContentCategory
