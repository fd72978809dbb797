/*
 * Loads the questions for one survey as a cold Flow: Loading, then Success with the
 * QuestionsDataDto, or Error. Error comes when the server reports failure or the call throws an
 * HTTP or IO exception. The survey id is passed to repository.getQuestions unchanged, even when it
 * is null.
 */
package com.android.humax.domain.use_case.hscm

import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.QuestionsDataDto
import com.android.humax.domain.repository.HumaxRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class QuestionsUseCase @Inject constructor(
    private val repository: HumaxRepository
) {
    operator fun invoke(SurveyId: Int?): Flow<Resource<QuestionsDataDto>> = flow {

        try {
            emit(Resource.Loading())
            val questions = repository.getQuestions(SurveyId)

            if (questions != null) {
                when (questions.success) {
                    false -> {
                        emit(Resource.Error(message = Constants.ServerError))
                    }

                    true -> {

                        // Success is emitted only for a non-null payload; otherwise the flow ends
                        // after Loading.
                        questions.data?.let {
                            emit(Resource.Success(data = it))
                        }
                    }

                    null -> {}
                }
            }
        } catch (e: HttpException) {
            emit(
                Resource.Error(
                    message = e.localizedMessage ?: "An Error occurred"
                )
            )
        } catch (e: IOException) {
            // IO exceptions, such as a dropped connection, map to the connectivity message rather
            // than to the exception text.
            emit(
                Resource.Error(
                    message = Constants.CheckInternetConnection
                )
            )
        }
    }
}
