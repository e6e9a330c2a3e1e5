package ru.gardetra.sbis.login.auth_security_list.domain.base

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.login.auth_security_list.di.SecurityFragmentScope

@SecurityFragmentScope
internal class SecurityBaseCommand @Inject internal constructor(
    private val netUtils: NetworkUtils
) {

    private val scope: CoroutineScope = MainScope()

    /**
     * Запускает в фоновом потоке лямбду, обрабатывает ошибки, возвращает их в UI-потоке.
     */
    private suspend fun runAction(
        action: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // action runs on IO; a failure is passed to onError back on Main.
        withContext(Dispatchers.IO) {
            try {
                action()
            } catch (error: Throwable) {
                withContext(Dispatchers.Main) { onError(error) }
            }
        }
    }

    fun release() {
        // Cancels only the children, so the scope stays active and later run calls still work.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Выполнить действие: при отсутствии интернета - вызывает onNetworkError иначе выполнить асинхронно job
     */
    fun run(
        @WorkerThread job: () -> Unit,
        @MainThread onNetworkError: () -> Unit,
        @MainThread onError: (Throwable) -> Unit,
        @MainThread onActionCompleted: () -> Unit = {}
    ) {
        scope.launch {
            // onActionCompleted runs even when job threw, right after onError; both run on the
            // main thread.
            if (!netUtils.isConnected()) onNetworkError()
            else runAction(job, onError).also { onActionCompleted() }
        }
    }
}
