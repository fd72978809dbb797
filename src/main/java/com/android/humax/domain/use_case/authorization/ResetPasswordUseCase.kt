/*
 * Runs the repository's password-reset call inside a cold Flow of Resource states. Each collection
 * emits Loading first, then at most one Success or Error, chosen from the response's success flag
 * and message or from a caught HTTP or I/O exception.
 */
package com.android.humax.domain.use_case.authorization

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.ResetPasswordBodyDto
import com.android.humax.domain.repository.HumaxRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class ResetPasswordUseCase @Inject constructor(
    private val repository: HumaxRepository
) {
    operator fun invoke(body: ResetPasswordBodyDto): Flow<Resource<String>> = flow {

        try {
            emit(Resource.Loading())
            val reset = repository.resetPassword(body)
            when {
                reset?.success == true -> {
                    // A null message returns from the flow builder, so the collector sees only
                    // Loading and no final state.
                    emit(Resource.Success(reset.message ?: return@flow))
                }
                reset?.success == false -> {
                    emit(Resource.Error(reset.message ?: Constants.ServerError))
                }
                else -> {}
            }
        }
        catch (e: HttpException) {
            // An HTTP failure whose message contains Constants.Error400 is shown as
            // Constants.UserPassError; any other message passes through unchanged.
            emit(Resource.Error(e.localizedMessage?.let {
                if (it.toString().contains(Constants.Error400)) Constants.UserPassError else it
            } ?: "An Error occurred"))
        }
        catch (e: IOException) {
            emit(Resource.Error(Constants.CheckInternetConnection))
        }
    }
}
