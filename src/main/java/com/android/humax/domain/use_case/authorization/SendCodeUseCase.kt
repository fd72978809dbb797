/*
 * Wraps the repository's send-code request in a Flow of Resource states, following the same shape
 * as the reset use case. Collecting it emits Loading, then a Success or Error from the response,
 * or an Error mapped from an HTTP or connectivity exception.
 */
package com.android.humax.domain.use_case.authorization

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.SendCodeBodyDto
import com.android.humax.domain.repository.HumaxRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class SendCodeUseCase @Inject constructor(
    private val repository: HumaxRepository
) {
    operator fun invoke(body: SendCodeBodyDto): Flow<Resource<String>> = flow {

        try {
            emit(Resource.Loading())
            val send = repository.sendCode(body)
            // A null response matches neither branch, so nothing follows Loading.
            when {
                send?.success == true -> {
                    emit(Resource.Success(send.message ?: return@flow))
                }
                send?.success == false -> {
                    emit(Resource.Error(send.message ?: Constants.ServerError))
                }
                else -> {}
            }
        }
        catch (e: HttpException) {
            // Messages containing Constants.Error400 are replaced by Constants.UserPassError; a
            // null message becomes a generic error text.
            emit(Resource.Error(e.localizedMessage?.let {
                if (it.toString().contains(Constants.Error400)) Constants.UserPassError else it
            } ?: "An Error occurred"))
        }
        catch (e: IOException) {
            emit(Resource.Error(Constants.CheckInternetConnection))
        }
    }
}
