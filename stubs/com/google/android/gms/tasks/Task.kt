package com.google.android.gms.tasks

/**
 * Заглушка: стоит вместо задачи Google Play services (их здесь нет) - уже завершённая задача с
 * результатом [result] или ошибкой [exception]; слушатели вызываются сразу.
 */
class Task<T> private constructor(private val result: T?, private val exception: Exception?) {

    fun interface OnSuccessListener<T> {
        fun onSuccess(result: T)
    }

    fun interface OnFailureListener {
        fun onFailure(e: Exception)
    }

    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> = apply {
        if (exception == null) listener.onSuccess(result as T)
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply {
        exception?.let(listener::onFailure)
    }

    companion object {
        @JvmStatic
        fun <T> completed(result: T): Task<T> = Task(result, null)
    }
}
