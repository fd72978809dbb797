/*
 * Fetches the cart item count from the repository as a cold flow: Loading first, then Success with
 * the count, or Error with a fixed message.
 */
package com.android.humax.domain.use_case.cart

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.domain.repository.HumaxRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class CartCountUseCase @Inject constructor(
    private val repository: HumaxRepository
) {
    operator fun invoke(): Flow<Resource<Int>> = flow {
        try {
            emit(Resource.Loading())
            repository.getCartCount()?.let { response ->
                response.success?.let { success ->
                    if (success) {
                        // A successful reply with null data emits nothing further, so collectors
                        // see only Loading.
                        response.data?.let {
                            emit(Resource.Success(it))
                        }
                    } else {
                        emit(Resource.Error(Constants.ServerError))
                    }
                }
            }

        } catch (e: HttpException) {
            // Falls back to a generic text when the HTTP exception has no localized message.
            emit(Resource.Error(e.localizedMessage ?: "An Error occurred"))
        } catch (e: IOException) {
            emit(Resource.Error(Constants.CheckInternetConnection))
        }
    }
}
