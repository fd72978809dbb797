/*
 * Sends a profile body to the repository inside a cold Flow, emitting Loading, then the returned
 * token as Success or the server message as Error; HTTP and IO failures also become Error values.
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

class SaveUserProfileUseCase @Inject constructor(
    private val repository: HumaxRepository
) {
    operator fun invoke(body: UserDto): Flow<Resource<String>> = flow {
        try {
            emit(Resource.Loading())
            val response = repository.saveUserProfile(body)

            if(response != null) {
                if (response.success == true) {
                    // A successful response with a null token emits no Success, so collectors see
                    // only Loading before the flow completes.
                    response.token?.let {
                        emit(Resource.Success(data = it))
                    }
                } else if (response.success == false) {
                    emit(Resource.Error(response.message ?: Constants.ServerError))
                }
            }
        } catch (e : HttpException) {
            emit(Resource.Error(e.localizedMessage ?: "An Error occurred"))
        } catch (e : IOException) {
            // Each IOException maps to the fixed connectivity message, not the exception's own
            // text.
            emit(Resource.Error(Constants.CheckInternetConnection))
        }
    }
}
