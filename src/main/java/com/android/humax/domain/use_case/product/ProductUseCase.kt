/*
 * Wraps a single-product repository call in a cold Flow of Resource states: Loading first, then
 * Success carrying the product or Error carrying a message. Each collection restarts the request,
 * and HTTP and IO exceptions become Error emissions instead of propagating.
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

class ProductUseCase @Inject constructor(
    private val repository: HumaxRepository
) {
    operator fun invoke(productId: Int): Flow<Resource<ProductDto>> = flow {
        try {
            emit(Resource.Loading())

            val response = repository.getProduct(productId)
            // A null response, or a success flag that is null, ends the flow after Loading alone.
            response?.let {
                if (it.success == true){
                    response.data?.let { data ->
                        emit(Resource.Success(data))
                    }
                    // With success true but null data, collectors likewise see only Loading.
                    return@flow
                }
                else if (it.success == false)
                    emit(Resource.Error(it.message ?: Constants.ServerError))
                return@flow
            }

        } catch (ex: HttpException) {
            emit(Resource.Error(ex.localizedMessage ?: "An Error occurred"))
        } catch (ex: IOException) {
            emit(Resource.Error(Constants.CheckInternetConnection))
        }
    }
}
