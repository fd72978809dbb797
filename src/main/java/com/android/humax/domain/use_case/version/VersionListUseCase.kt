/*
 * Fetches the version list from the repository as a cold Flow. It first emits Loading, then emits
 * Success with the list or Error with a message. HTTP and I/O failures are caught and turned into
 * Error emissions.
 */
package com.android.humax.domain.use_case.version

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.VersionDataDto
import com.android.humax.data.remote.dto.VersionListDto
import com.android.humax.domain.repository.HumaxRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class VersionListUseCase @Inject constructor(

    private val repository: HumaxRepository

) {

    /**
     * Each collection runs the whole request again, because the flow builder is cold.
     */
    operator fun invoke(): Flow<Resource<List<VersionDataDto>>> = flow {

        try {
            emit(
                Resource.Loading()
            )
            val details: VersionListDto? = repository.getVersionList()
            details?.let {
                // If the response, its success flag or its data is null, nothing follows Loading
                // and the flow just completes.
                if (it.success != null) {
                    if (it.success) {
                        details.data?.let {
                            emit(
                                Resource.Success(it)
                            )
                        }
                    } else {
                        emit(
                            Resource.Error(details.message ?: Constants.ServerError)
                        )
                    }
                }

            }
        } catch (e: HttpException) {
            emit(
                Resource.Error(
                    e.localizedMessage ?: "An Error occurred"
                )
            )
        } catch (e: IOException) {
            // Exceptions other than these two are not caught here and reach the collector.
            emit(
                Resource.Error(Constants.CheckInternetConnection)
            )
        }

    }

}
