/*
 * Runs the repository's profile fetch inside a cold Flow that emits Loading first, then either the
 * profile as Success or an Error with the server message; HTTP and IO exceptions become Error
 * values rather than reaching the collector.
 */
package com.android.humax.domain.use_case.profile

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.UserDto
import com.android.humax.domain.repository.HumaxRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class GetUserProfileUseCase @Inject constructor(
    private val repository: HumaxRepository
) {
    operator fun invoke(): Flow<Resource<UserDto>> = flow {
        try {
            emit(Resource.Loading())
            val response = repository.getUserProfile()

            // If the response is null, or success is neither true nor false, the flow completes
            // after Loading alone.
            if(response != null) {
                if (response.success == true) {
                    response.profile?.let {
                        emit(Resource.Success(data = it))
                    }
                } else if (response.success == false) {
                    emit(Resource.Error(response.message ?: Constants.ServerError))
                }
            }
        } catch (e : HttpException) {
            emit(Resource.Error(e.localizedMessage ?: "An Error occurred"))
        } catch (e : IOException) {
            // Exceptions other than these two are not caught here and propagate to the collector.
            emit(Resource.Error(Constants.CheckInternetConnection))
        }
    }
}
