package ru.gardetra.sbis.tasks.create

import android.os.Parcelable

/**
 * Базовый класс для данных, вернувшихся с шага.
 */
internal abstract class TasksCreateStepResult : Parcelable
