/*
 * Fetches the cart's product list from the repository as a cold flow that emits Loading, then
 * Success with the products or Error with a message; unlike add-to-cart, errors here carry no
 * data.
 */
package com.android.humax.domain.use_case.cart

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.CartProductDto
import com.android.humax.domain.repository.HumaxRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class CartUseCase @Inject constructor(
    private val repository: HumaxRepository
) {
    operator fun invoke(): Flow<Resource<List<CartProductDto>>> = flow {
        try {
            emit(Resource.Loading())
            // A null response or a null success flag ends the flow after Loading without a result.
            repository.getCart()?.let { response ->
                response.success?.let { success ->
                    if (success) {
                        response.data?.let { products ->
                            emit(Resource.Success(products))
                        }
                    } else {
                        emit(Resource.Error(Constants.ServerError))
                    }
                }
            }

        } catch (e: HttpException) {
            emit(Resource.Error(e.localizedMessage ?: "An Error occurred"))
        } catch (e: IOException) {
            // Any IOException, such as a failed connection, becomes the internet-connection
            // message; other exceptions propagate.
            emit(Resource.Error(Constants.CheckInternetConnection))
        }
    }
}
