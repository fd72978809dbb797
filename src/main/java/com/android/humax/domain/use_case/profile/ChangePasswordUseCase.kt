/*
 * Wraps the repository's password-change call in a cold flow of Resource values: Loading first,
 * then Success with the server's message or Error with a message. Each collection sends the
 * request again, since the call runs inside the flow builder.
 */
package com.android.humax.domain.use_case.profile

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.ChangePasswordBodyDto
import com.android.humax.data.remote.dto.ChangePasswordDto
import com.android.humax.domain.repository.HumaxRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val repository: HumaxRepository
) {
    operator fun invoke(body: ChangePasswordBodyDto) : Flow<Resource<String>> = flow{
        try {
            emit(Resource.Loading())
            val response: ChangePasswordDto? = repository.changePassword(body)
            // A null response or a null success flag emits nothing more, so collectors see only
            // Loading before the flow completes.
            if(response!==null && response.success!=null) {
                if (response.success==true) {
                    // A successful response with a null message is also silent instead of an
                    // error.
                    if(response.message!=null)
                        emit(Resource.Success(response.message))
                }else {
                    emit(Resource.Error(response.message ?: Constants.ServerError))
                }
            }
        } catch(e: HttpException) {
            // Only HTTP and I/O failures are caught here; any other exception reaches the
            // collector.
            emit(Resource.Error(e.localizedMessage ?: "An Error occurred"))
        } catch(e: IOException) {
            emit(Resource.Error(Constants.CheckInternetConnection))
        }
    }
}
