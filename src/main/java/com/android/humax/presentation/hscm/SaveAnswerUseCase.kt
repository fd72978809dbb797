/*
 * Sends the filled-in answers to the repository as a flow. It emits Loading first, then Success
 * carrying the request body itself when the reply's success flag is true.
 */
package com.android.humax.presentation.hscm

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.QuestionsDataDto
import com.android.humax.domain.repository.HumaxRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class SaveAnswerUseCase @Inject constructor(
    private val repository: HumaxRepository
) {
    operator fun invoke(body: QuestionsDataDto): Flow<Resource<QuestionsDataDto>> = flow {
        try {
            emit(Resource.Loading())
            val respDto = repository.saveAnswer(body)
            // A null reply or a null success flag ends the flow after Loading, with no result
            // emitted.
            if (respDto != null) {
                if (respDto.success != null) {
                    if (respDto.success == true) {
                        emit(Resource.Success(body))
                    } else {
                        // A false flag becomes an Error with the reply's message, or with
                        // Constants.ServerError when the reply has none.
                        emit(Resource.Error(respDto.message ?: Constants.ServerError))
                    }
                }
            }
        } catch (e: HttpException) {
            emit(Resource.Error(e.localizedMessage ?: "An Error occurred"))
        } catch (e: IOException) {
            emit(Resource.Error(Constants.CheckInternetConnection))
        }
    }
}
