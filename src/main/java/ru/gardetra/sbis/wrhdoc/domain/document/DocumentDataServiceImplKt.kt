/*
 * Provides a check of whether a Throwable comes from lost network connectivity.
 */
@file:JvmName("DocumentDataServiceImplKt")

package ru.gardetra.sbis.wrhdoc.domain.document

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.model.generated.ExceptionCode

/**
 * Является ли ошибка следствием потери связи с сетью
 */
internal fun Throwable.isControllerErrorNetworkLoss(): Boolean {
    // Three cases count as network loss: a BaseException with code EC_NETWORK, a LoadDataException
    // of type NO_INTERNET_CONNECTION, or any NetworkException; everything else gives false.
    return (this is BaseException && code == ExceptionCode.EC_NETWORK) ||
            (this is LoadDataException && type == LoadDataException.Type.NO_INTERNET_CONNECTION) ||
            this is NetworkException
}
