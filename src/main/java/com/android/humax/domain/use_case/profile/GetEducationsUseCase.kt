/*
 * Fetches the education list from the repository as a cold flow that emits Loading and then at
 * most one result: Success with the list, or Error with the server's message, the HTTP exception's
 * message or a connection message.
 */
package com.android.humax.domain.use_case.profile

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.EducationsDto
import com.android.humax.data.remote.dto.ElementDto
import com.android.humax.domain.repository.HumaxRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class GetEducationsUseCase @Inject constructor(
    private val repository: HumaxRepository
) {

    operator fun invoke() : Flow<Resource<List<ElementDto>>> = flow {
        try {
            emit(Resource.Loading())
           val response: EducationsDto? = repository.getEducations()
           // If the response or its success flag is null, the flow ends after Loading with no
           // result.
           if(response!==null && response.success!=null)
           {
               if(response.success==true)
               {
                   // A successful response without data is likewise silent, not reported as an
                   // error.
                   if(response.data!=null)
                       emit(Resource.Success(response.data))
               }else{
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
