/*
 * Wraps registration in a cold Flow that emits Loading, then either the submitted request body as
 * the success value or an error message.
 */
package com.android.humax.domain.use_case.authorization

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.RegisterBodyDto
import com.android.humax.domain.repository.HumaxRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class RegisterUseCase @Inject constructor(
    private val repository: HumaxRepository
) {
     operator fun invoke(body: RegisterBodyDto): Flow<Resource<RegisterBodyDto>> = flow {
        try {
            emit(Resource.Loading())
            val user = repository.register(body)
            if (user != null){
                if (user.success) {
                    // The success value is the caller's own request body, not anything taken from
                    // the response.
                    emit(Resource.Success(body))
                }else {
                    emit(Resource.Error(user.message ?: Constants.ServerError))
                }
            }
        } catch (e: HttpException) {
            // Unlike login, HTTP errors pass their localized message through with no 400 mapping,
            // while network IOExceptions become the connection message.
            emit(Resource.Error(e.localizedMessage ?: "An Error occurred"))
        } catch (e: IOException) {
            emit(Resource.Error(Constants.CheckInternetConnection))
        }
    }
}
