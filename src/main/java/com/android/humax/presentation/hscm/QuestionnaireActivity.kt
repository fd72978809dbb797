package com.android.humax.presentation.hscm

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.humax.presentation.ui.theme.HumaxApplicationTheme
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream

@AndroidEntryPoint
class QuestionnaireActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            HumaxApplicationTheme {
                // Forces right-to-left layout for the whole questionnaire, whatever the device
                // locale.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Surface(
                        color = MaterialTheme.colorScheme.background
                    ) {
                        val questionsViewModel = hiltViewModel<QuestionsViewModel>()
                        // Without the extra, the id is 0 and the cache file is "0.txt".
                        questionsViewModel.surveyId = intent.getIntExtra("SurveyId",0)
                        // Survey state is cached per survey; a missing or empty cache means the questions are fetched
                        val storedFile = File(filesDir,"${questionsViewModel.surveyId}.txt")
                        if (!storedFile.exists()){
                            // An empty file is created before fetching, so later launches find it
                            // and take the read branch, where empty content still triggers a
                            // fetch.
                            storedFile.createNewFile()
                            questionsViewModel.getQuestions()
                        }else{
                           val file = FileInputStream(storedFile)
                            val bytes = ByteArray(file.available())
                            file.read(bytes)
                            String(bytes, Charsets.UTF_8).let { content ->
                                if(content.isNotEmpty()){
                                    // A non-empty cache is parsed as QuestionsState and used
                                    // instead of fetching.
                                    val data = Gson().fromJson(content  ,QuestionsState::class.java)
                                    questionsViewModel.localData = data
                                }else{
                                    questionsViewModel.getQuestions()
                                }
                            }
                        }

                        // The screen receives the same per-survey file.
                        QuestionnaireScreen(questionsViewModel,storedFile)
                    }
                }
            }
        }
    }
}
