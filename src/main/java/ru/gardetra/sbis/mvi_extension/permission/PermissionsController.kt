package ru.gardetra.sbis.mvi_extension.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.rx.RxJavaBinder
import ru.gardetra.sbis.mvi_extension.rx.observableLabels

/**
 * Контроллер для управления запросами на разрешения с использованием MVI-архитектуры.
 *
 * Обеспечивает привязку к жизненному циклу активности, обработку результатов разрешений
 * и интеграцию с MVI-хранилищем.
 *
 * Основные возможности:
 * - Автоматическая привязка к жизненному циклу активности
 * - Интеграция с `ActivityResultLauncher` для запросов разрешений
 * - Обработка обоснований разрешений (когда пользователю нужно показать диалог)
 *
 * @property activity Активность, в контексте которой запрашиваются разрешения.
 * @property permissionsStoreFactory Фабрика для создания экземпляра [PermissionsStore].
 */
class PermissionsController(
    val activity: AppCompatActivity,
    private val permissionsStoreFactory: PermissionsStoreFactory
) {

    /** Экземпляр хранилища, управляющий состоянием разрешений. */
    val store: PermissionsStore = activity.provideStore(
        PermissionsStore::class
    ) { permissionsStoreFactory.create() }

    /**
     * Лаунчер для запуска запросов на разрешения.
     * Настроен при создании для обработки результатов запросов на разрешения.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // Registered while the controller is being constructed, because an AndroidX activity
            // accepts result callbacks only before it reaches STARTED. The controller must
            // therefore be created no later than onCreate.
            onPermissionsResult(it)
        }

    /**
     * Инициализация контроллера при создании.
     * Настраивает привязку жизненного цикла к активности.
     */
    init {
        // With this mode, labels are collected from ON_CREATE until ON_DESTROY, so requests are
        // handled even while the activity is stopped. A new observer is brought up to the current
        // state, so ON_CREATE still arrives if the activity was already created.
        val binderLifecycleMode = BinderLifecycleMode.CREATE_DESTROY
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    val binder = RxJavaBinder {
                        bind(
                            store.observableLabels(),
                            ::handleLabel
                        )
                    }
                    binder.attachTo(source.lifecycle, binderLifecycleMode)
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // Stops listening once the activity is destroyed; the binder detaches itself
                    // on the same event through its mode.
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * Обрабатывает результат запроса на разрешения.
     *
     * Отправляет информацию о предоставленных разрешениях в хранилище для дальнейшей обработки.
     *
     * @param res Карта, где ключи — это имена разрешений, а значения — статус их предоставления.
     */
    private fun onPermissionsResult(res: Map<String, Boolean>) {
        store.accept(
            PermissionsStore.Intent.GrantPermissions(
                res.filter {
                    // Denied permissions are dropped, so if the user denies everything,
                    // GrantPermissions carries an empty list.
                    it.value
                }.keys.toList()
            )
        )
    }

    /**
     * Обрабатывает лейблы, полученные от хранилища.
     *
     * Реагирует на запросы разрешений и запускает процесс получения необходимых разрешений.
     *
     * @param label Лейбл, содержащий информацию о запрашиваемых разрешениях.
     */
    private fun handleLabel(label: PermissionsStore.Label) {
        if (label is PermissionsStore.Label.RequestedPermission) {
            val checked = label.permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            // If everything is already granted, or the request is empty, the system prompt is
            // skipped and the full requested list is reported as granted.
            if (checked.isEmpty()) {
                store.accept(
                    PermissionsStore.Intent.GrantPermissions(
                        label.permissions
                    )
                )
            } else {
                requestPermissions(checked)
            }
        } else if (label is PermissionsStore.Label.RequestRationalePermissions) {
            // This label arrives after the user accepts the rationale, so these permissions are
            // launched directly, without the grant and rationale checks.
            permissionLauncher.launch(
                label.permissions.toTypedArray()
            )
        }
    }

    /**
     * Запрашивает список разрешений.
     *
     * Для разрешений, требующих обоснования (когда нужно показать диалог),
     * отправляет соответствующее действие в хранилище. Остальные разрешения
     * запрашиваются напрямую через лаунчер.
     *
     * @param permissions Список разрешений для запроса.
     */
    private fun requestPermissions(permissions: List<String>) {
        // The permissions are split into two disjoint groups. For example, with [CAMERA,
        // RECORD_AUDIO] and CAMERA denied once before, CAMERA goes to the rationale dialog and
        // RECORD_AUDIO goes straight to the system prompt. Both branches can run in one call.
        val shouldShowRequestPermissionRationale = permissions.filter {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
        val shouldNotShowRequestPermissionRationale = permissions.filter {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it).not()
        }
        if (shouldShowRequestPermissionRationale.isNotEmpty()) {
            store.accept(
                PermissionsStore.Intent.ShowRationalePermissionsDialog(
                    shouldShowRequestPermissionRationale
                )
            )
        }
        if (shouldNotShowRequestPermissionRationale.isNotEmpty()) {
            permissionLauncher.launch(
                shouldNotShowRequestPermissionRationale.toTypedArray()
            )
        }
    }
}
