/*
 * Removes one cart item by id as a flow of Resource states: Loading, then Success or Error. Every
 * Error emitted here carries a RemoveCartDto holding the requested cartId, so a failed result
 * still names its item. Only HttpException and IOException become Errors.
 */
package com.android.humax.domain.use_case.cart

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.RemoveCartDto
import com.android.humax.domain.repository.HumaxRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class RemoveFromCartUseCase @Inject constructor(
    private val repository: HumaxRepository
) {

    operator fun invoke( cartId: Int ): Flow<Resource<RemoveCartDto>> = flow {
        try {
            emit(Resource.Loading())
            val removed = repository.removeCart(cartId)
            // A null response or a null success flag leaves Loading as the only emission.
            removed?.success?.let { isSuccess ->
                if (isSuccess) {
                    // The response object is changed in place so its id is cartId. For example,
                    // removing 7 yields a Success whose data has id 7.
                    removed?.let { message ->
                            emit(
                                Resource.Success(
                                    message.apply { id = cartId }
                                )
                            )
                    }
                } else {
                    emit(Resource.Error(removed?.message ?: Constants.ServerError, RemoveCartDto(id = cartId)))
                }
            }

        }  catch (e: HttpException) {
            emit(Resource.Error(e.localizedMessage ?: "An Error occurred", RemoveCartDto(id = cartId)))
        } catch (e: IOException) {
            emit(Resource.Error(Constants.CheckInternetConnection, RemoveCartDto(id = cartId)))
        }
    }
}
