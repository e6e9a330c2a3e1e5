/*
 * Заглушка задачи Google Play Services (com.google.android.gms.tasks, нет в Maven Central): уже завершённая задача
 * с результатом или без успеха (с ошибкой); слушатели вызываются сразу.
 */
package com.google.android.gms.tasks

/** Слушатель завершения задачи. */
fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

/** Завершённая задача: [isSuccessful] и её результат [result]. */
class Task<T> private constructor(val isSuccessful: Boolean, private val value: T?, private val exception: Exception?) {

    fun interface OnSuccessListener<T> {
        fun onSuccess(result: T)
    }

    fun interface OnFailureListener {
        fun onFailure(e: Exception)
    }

    /** Задача завершена (всегда). */
    val isComplete: Boolean
        get() = true

    /** Результат успешной задачи. */
    @Suppress("UNCHECKED_CAST")
    val result: T
        get() = if (isSuccessful) value as T else throw IllegalStateException("Task is not successful", exception)

    /** Вызвать [listener] по завершении (задача уже завершена). */
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = also { listener.onComplete(it) }

    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> = apply {
        if (isSuccessful) listener.onSuccess(result)
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply {
        if (!isSuccessful) listener.onFailure(exception ?: IllegalStateException("Task is not successful"))
    }

    companion object {
        /** Успешная задача с результатом [value]. */
        @JvmStatic
        fun <T> success(value: T): Task<T> = Task(true, value, null)

        /** Успешная задача с результатом [result] (в том числе null). */
        @JvmStatic
        fun <T> completed(result: T): Task<T> = Task(true, result, null)

        /** Задача без успеха. */
        @JvmStatic
        fun <T> failure(): Task<T> = Task(false, null, null)
    }
}

/** Ожидание задач. */
object Tasks {

    /** Результат задачи [task] (задачи заглушки уже завершены, ждать нечего). */
    @JvmStatic
    fun <T> await(task: Task<T>, @Suppress("UNUSED_PARAMETER") timeout: Long, @Suppress("UNUSED_PARAMETER") unit: java.util.concurrent.TimeUnit): T =
        task.result
}
