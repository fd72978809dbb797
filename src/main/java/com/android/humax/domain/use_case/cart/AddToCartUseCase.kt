/*
 * Wraps the repository's add-to-cart call as a cold flow that emits Loading, then at most one
 * Success or Error, each tagged with the survey id from the request body. Only HttpException and
 * IOException become Error; any other exception reaches the collector.
 */
package com.android.humax.domain.use_case.cart

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.AddToCartDto
import com.android.humax.data.remote.dto.SurveyPriceDto
import com.android.humax.domain.repository.HumaxRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class AddToCartUseCase @Inject constructor(
    private val repository: HumaxRepository
) {
    operator fun invoke(body: SurveyPriceDto): Flow<Resource<AddToCartDto>> = flow {
        try {
            emit(Resource.Loading())
            // A null response or a null success flag ends the flow after Loading with no result.
            repository.addToCart(body)?.let { response ->
                response.success?.let { success ->
                    if (success) {
                        // Stamps the request's survey id onto the returned object so collectors
                        // can match the result to the item sent.
                        response.id = body.SurveyId
                        emit(Resource.Success(response))
                    } else {
                        // The Error also carries a dto holding only the survey id, for the same
                        // matching.
                        emit(
                            Resource.Error(
                                response.message ?: Constants.ServerError,
                                AddToCartDto(id = body.SurveyId)
                            )
                        )
                    }
                }
            }

        } catch (e: HttpException) {
            emit(
                Resource.Error(
                    e.localizedMessage ?: "An Error occurred",
                    AddToCartDto(id = body.SurveyId)
                )
            )
        } catch (e: IOException) {
            emit(
                Resource.Error(
                    Constants.CheckInternetConnection,
                    AddToCartDto(id = body.SurveyId)
                )
            )
        }
    }
}
