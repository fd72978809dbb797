/*
 * Runs the cart payment call as a flow of Resource states: Loading, then Success with the response
 * data or Error with the server, fallback or exception message. Only HttpException and IOException
 * are turned into Errors here.
 */
package com.android.humax.domain.use_case.cart

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.domain.repository.HumaxRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class PaymentUseCase @Inject constructor(
    private val repository: HumaxRepository
) {

    operator fun invoke(): Flow<Resource<String>> = flow {
        try {
            emit(Resource.Loading())
            val payment = repository.payCart()
            // If the response or its success flag is null, nothing is emitted after Loading.
            payment
                ?.success?.let { isSuccess ->
                    if (isSuccess) {
                        // A successful response with null data also ends the flow without a final
                        // result.
                        payment?.data?.let { message ->
                            emit(Resource.Success(message))
                        }
                    } else {
                        emit(Resource.Error(
                            payment
                                ?.message ?: Constants.ServerError))
                    }
                }


        }  catch (e: HttpException) {
            emit(Resource.Error(e.localizedMessage ?: "An Error occurred"))
        } catch (e: IOException) {
            emit(Resource.Error(Constants.CheckInternetConnection))
        }
    }
}
