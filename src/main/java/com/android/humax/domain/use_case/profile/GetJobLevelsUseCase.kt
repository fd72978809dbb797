/*
 * Loads job levels from the repository into a cold flow that emits Loading and then, at most once,
 * Success with the level list or Error with a server, HTTP or connection message.
 */
package com.android.humax.domain.use_case.profile

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.ElementDto
import com.android.humax.data.remote.dto.JobLevelsDto
import com.android.humax.domain.repository.HumaxRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class GetJobLevelsUseCase @Inject constructor(
    private val repository: HumaxRepository
) {
    operator fun invoke() : Flow<Resource<List<ElementDto>>> = flow {
        try {
            emit(Resource.Loading())
            val response: JobLevelsDto? = repository.getJobLevels()
            // A null response or null success flag ends the flow with only Loading emitted.
            if(response!==null && response.success!=null) {
                if (response.success==true) {
                    if(response.data!=null)
                        emit(Resource.Success(response.data))
                }else {
                    // A failed response without a message falls back to Constants.ServerError.
                    emit(Resource.Error(response.message ?: Constants.ServerError))
                }
            }
        } catch(e: HttpException) {
            emit(Resource.Error(e.localizedMessage ?: "An Error occurred"))
        } catch(e: IOException) {
            emit(Resource.Error(Constants.CheckInternetConnection))
        }
    }
}
