/*
 * Wraps one repository.getHSCM call in a cold Flow of Resource states: Loading first, then at most
 * one Success or Error. A false success flag becomes a server error, and true with data becomes
 * Success with the list. HTTP or IO failures become Error messages.
 */
package com.android.humax.domain.use_case.hscm

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.HSCMDataDto
import com.android.humax.domain.repository.HumaxRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ActiveHSCMUseCase @Inject constructor(
    private val repository: HumaxRepository

) {
    /**
     * Runs the request only when the flow is collected, and runs it again on each new collection.
     */
    operator fun invoke(url: String): Flow<Resource<List<HSCMDataDto>>> = flow {

        try {
            emit(Resource.Loading())
            val activeHSCM = repository.getHSCM(url)

            if (activeHSCM != null) {
                when (activeHSCM.success) {
                    false -> {
                        emit(Resource.Error(message = Constants.ServerError))
                    }

                    true -> {

                        if (activeHSCM.data != null) {
                            emit(Resource.Success(data = activeHSCM.data))
                        }
                    }

                    // A null flag, a null response or null data ends the flow after Loading alone.
                    null -> {}
                }
            }
        } catch (e: HttpException) {
            emit(
                Resource.Error(
                    message = e.localizedMessage ?: "An Error occurred"
                )
            )
        } catch (e: IOException) {
            emit(
                Resource.Error(
                    message = Constants.CheckInternetConnection
                )
            )
        }
    }
}
