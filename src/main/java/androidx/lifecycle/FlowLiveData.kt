package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * Flow.asLiveData of androidx.lifecycle:lifecycle-livedata-ktx, which the registry does not serve.
 */

/**
 * [LiveData] значений потока: поток собирается в [context], пока у LiveData есть активные
 * наблюдатели; значения выставляются в главном потоке.
 */
fun <T> Flow<T>.asLiveData(context: CoroutineContext = EmptyCoroutineContext): LiveData<T> =
    object : LiveData<T>() {
        private var job: Job? = null

        override fun onActive() {
            job = CoroutineScope(Dispatchers.Main.immediate + context).launch {
                collect { withContext(Dispatchers.Main.immediate) { value = it } }
            }
        }

        override fun onInactive() {
            job?.cancel()
            job = null
        }
    }
