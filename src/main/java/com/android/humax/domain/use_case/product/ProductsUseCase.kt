/*
 * Fetches one page of products from the repository as a cold Flow of Resource states, emitting
 * Loading and then either the unwrapped list or an error message. The list sits two levels down in
 * the response, and network failures map to the internet-connection message while HTTP failures
 * use the exception's message.
 */
package com.android.humax.domain.use_case.product

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.ProductDto
import com.android.humax.domain.repository.HumaxRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProductsUseCase @Inject constructor(
    private val repository: HumaxRepository
) {
    operator fun invoke(pageIndex: Int): Flow<Resource<List<ProductDto>>> = flow {
        try {
            emit(Resource.Loading())

            val response = repository.getProducts(pageIndex)
            response?.let {
                if (response.success == true){
                    // If data or its inner Data is null, collectors see only Loading; a response
                    // or success flag that is null ends the same way.
                    response.data?.Data?.let { data ->
                        emit(Resource.Success(data))
                    }
                    return@flow
                }
                else if (response.success == false)
                    emit(Resource.Error(response.message ?: Constants.ServerError))
                return@flow
            }

        } catch (ex: HttpException) {
            emit(Resource.Error(ex.localizedMessage ?: "An Error occurred"))
        } catch (ex: IOException) {
            emit(Resource.Error(Constants.CheckInternetConnection))
        }
    }
}
