/*
 * Заглушка задачи Google Play Services (com.google.android.gms.tasks, нет в Maven Central): уже завершённая задача
 * с результатом или без успеха; слушатель завершения вызывается сразу.
 */
package com.google.android.gms.tasks

/** Слушатель завершения задачи. */
fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

/** Завершённая задача: [isSuccessful] и её результат [result]. */
class Task<T> private constructor(val isSuccessful: Boolean, private val value: T?) {

    /** Результат успешной задачи. */
    val result: T
        get() = checkNotNull(value) { "Task is not successful" }

    /** Вызвать [listener] по завершении (задача уже завершена). */
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = also { listener.onComplete(it) }

    companion object {
        /** Успешная задача с результатом [value]. */
        fun <T> success(value: T): Task<T> = Task(true, value)

        /** Задача без успеха. */
        fun <T> failure(): Task<T> = Task(false, null)
    }
}
