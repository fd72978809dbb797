/*
 * Shows one survey as a paged questionnaire on a right-to-left Compose screen, and keeps the
 * survey's state in a JSON file named after the survey id under the app's files directory. The
 * activity reads the survey id from its intent. It then either restores the cached QuestionsState
 * into QuestionsViewModel or asks that view model to fetch the questions. QuestionnaireScreen
 * renders the current question through question(), checks required answers before moving forward,
 * and on the last question opens a confirm dialog that works with SaveAnswerViewModel. Leaving by
 * back goes through the handler from BackPress, and backPress writes a state to the file as JSON
 * before finishing. A successful send shows a completion view whose button returns RESULT_OK.
 */
package com.android.humax.presentation.hscm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.humax.R
import com.android.humax.common.ErrorTranslate
import com.android.humax.common.findActivity
import com.android.humax.data.remote.dto.QuestionChoiceDto
import com.android.humax.presentation.SnackeBar
import com.android.humax.presentation.ui.theme.HumaxApplicationTheme
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Marked as a Hilt entry point, so hiltViewModel() inside setContent can supply QuestionsViewModel
 * and SaveAnswerViewModel.
 */
@AndroidEntryPoint
class QuestionnaireActivity : Hilt_QuestionnaireActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            HumaxApplicationTheme {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Surface(
                        color = MaterialTheme.colorScheme.background
                    ) {
                        val questionsViewModel = hiltViewModel<QuestionsViewModel>()
                        // A missing SurveyId extra yields 0, so the cache file is then named
                        // 0.txt.
                        questionsViewModel.surveyId = intent.getIntExtra("SurveyId",0)
                        // Survey state is cached per survey; a missing or empty cache means the questions are fetched
                        val storedFile = File(filesDir,"${questionsViewModel.surveyId}.txt")
                        // On the first visit the file is created empty and the questions are
                        // requested through getQuestions.
                        if (!storedFile.exists()){
                            storedFile.createNewFile()
                            questionsViewModel.getQuestions()
                        }else{
                           val inputStream = FileInputStream(storedFile)
                            // The buffer is sized from available() and filled with one read, then
                            // decoded as UTF-8.
                            val bytes = ByteArray(inputStream.available())
                            inputStream.read(bytes)
                            inputStream.close()
                            // An empty file, for example one created earlier that never had state
                            // written to it, falls back to fetching. Otherwise the JSON is parsed
                            // back into QuestionsState and handed to setLocalData, and no request
                            // is made.
                            String(bytes, Charsets.UTF_8).let { content ->
                                if(content.isNotEmpty()){
                                    val data = Gson().fromJson(content  ,QuestionsState::class.java)
                                    questionsViewModel.setLocalData(data)
                                }else{
                                    questionsViewModel.getQuestions()
                                }
                            }
                        }

                        // The same File object is passed down, so the back path writes to the file
                        // this block read from.
                        QuestionnaireScreen(questionsViewModel,storedFile)
                    }
                }
            }
        }
    }
}


/**
 * Opening FileOutputStream truncates the file, so the whole state is rewritten as JSON each time,
 * and use closes the stream even if the write throws. finish runs only after the write, and only
 * when findActivity returns an Activity for this context.
 */
fun backPress(
    context: Context,
    file: File,
    state: QuestionsState
) {
    //  save the questions state as JSON in the file
    val fileOutputStream = FileOutputStream(file)
    fileOutputStream.use {
        val json = Gson().toJson(state)
        it.write(json.toByteArray())
        it.flush()
    }
    //  then close the screen
    context.findActivity()?.finish()
}


/**
 * Draws the whole questionnaire inside one Box, in layers and in this order: the confirm dialog,
 * the question pages with their bottom bar, a required-answer toast, the loading spinner, the
 * error snackbar, the send-result toast and the success view. Because Box stacks later children
 * above earlier ones, the success view covers the questionnaire once answers were sent. The page
 * position lives in a remembered index that starts at 0 whenever this screen enters composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuestionnaireScreen(
    questionsViewModel: QuestionsViewModel,
    file: File,
    saveAnswerViewModel: SaveAnswerViewModel = hiltViewModel()
) {

    // Zero-based position of the shown question. It drives AnimatedContent, the button colours and
    // labels, and the n/total counter.
    val index = remember {
        mutableStateOf(0)
    }
    // Reading state.value during composition subscribes this screen, so every new QuestionsState
    // recomposes it.
    val questionsState = questionsViewModel.state.value

    //  View model for answers...
    val answersState = saveAnswerViewModel.state.value

    // The message shows if any question is required (or text answers are empty)
    val requiredMessage = remember {
        // Null means nothing is pending. A non-null value is shown once as a toast and then reset
        // further down.
        mutableStateOf<String?>(null)
    }
    // True while the confirm dialog for sending answers is open. Only the forward button on the
    // last question sets it.
    val openDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current as Activity
    // System back uses the same BackPress handler as the toolbar icon, built from this screen's
    // file and the current state.
    BackHandler(onBack = BackPress(context, file, questionsState))

    Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {

        if (openDialog.value) {
            // Confirming passes both view models to CloseDialogAndSaveAnswer along with the dialog
            // flag. Cancelling or tapping outside only goes through CloseDialog.
            AlertDialog(
                onDismissRequest = CloseDialog(openDialog),
                confirmButton = {
                    TextButton(onClick = CloseDialogAndSaveAnswer(openDialog, questionsViewModel, saveAnswerViewModel), content = ComposableSingletonsQuestionnaireActivityKt.lambda_1)
                },
                dismissButton = {
                    TextButton(onClick = CloseDialog(openDialog), content = ComposableSingletonsQuestionnaireActivityKt.lambda_2)
                },
                title = ComposableSingletonsQuestionnaireActivityKt.lambda_3,
                text = ComposableSingletonsQuestionnaireActivityKt.lambda_4,
                containerColor = colorResource(id = R.color.white),
                textContentColor = Color.Black
            )
        }

        // When Questions is null nothing from this block is drawn, which leaves only the loading
        // and error layers below. An empty list shows the not_found text instead of the pages.
        questionsState.questionsDataDto?.Questions?.let { questions ->
            if (questions.isNotEmpty()) {
                Column(
                    Modifier.fillMaxSize()
                ) {
                    //  Title of survey
                    TopAppBar(
                        title = {
                            Text(
                                text = questionsState.questionsDataDto?.Survey?.Title ?: "",
                                style = MaterialTheme.typography.titleMedium,
                            )
                        },
                        navigationIcon = {
                            IconButton(
                                onClick = BackPress(context, file, questionsState),
                                content = ComposableSingletonsQuestionnaireActivityKt.lambda_5
                            )
                        }
                    )
                    //  Title of question
                    questionsState.questionDto?.Title?.let {
                        // The question heading, spacer and divider appear only when questionDto
                        // carries a Title.
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(horizontal = 16.dp),
                            color = colorResource(R.color.blue_gray_600),
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // A full-width box 1dp tall, filled with the heading colour, acts as the
                        // divider line.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(
                                    color = colorResource(
                                        R.color.blue_gray_600
                                    )
                                )
                        )

                        Spacer(modifier = Modifier.height(32.dp))
                    }

                    //  Question with answer
                    AnimatedContent(
                        targetState = index.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        transitionSpec = SlideTransform, label = ""
                    ) { questionIndex: Int ->
                        if (questionIndex % 2 == 0) //  even index
                            // Even and odd indexes get alternating backgrounds, so consecutive
                            // questions differ during the slide.
                            Box(modifier = Modifier.background(Color.White)) {
                                // Even pages hand NextQuestionAction(questions, index) to
                                // question() as its item-click callback.
                                question(
                                    questionsViewModel = questionsViewModel,
                                    questionIndex,
                                    NextQuestionAction(questions, index)
                                )
                            }
                        else   //  odd index
                            Box(modifier = Modifier.background(colorResource(R.color.gray_50))) {
                                // Odd pages hand AdvanceIfAnswered(questions, index) instead, so
                                // the click callback a page receives depends on the parity of its
                                // index.
                                question(
                                    questionsViewModel = questionsViewModel,
                                    questionIndex,
                                    AdvanceIfAnswered(questions, index)
                                )
                            }
                    }

                    //  Bottom bar
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(Color.White),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // While answers are being sent, the spinner takes the place of the back
                        // and forward buttons, so neither can be pressed until loading ends.
                        if (answersState.isLoading) {
                            // Loading bar
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .width(40.dp)
                                        .height(40.dp)
                                )
                            }
                        } else {
                            // Back and forward buttons
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {

                                val backBtnModifier = Modifier.wrapContentSize()
                                // At index 0 the back button is drawn in gray and its click does
                                // nothing, because the index is only decremented while it is above
                                // 0.
                                val backBtnBackgroundColor =
                                    if (index.value == 0) Color.LightGray else colorResource(
                                        R.color.red_50
                                    )
                                val backBtnTextColor =
                                    if (index.value == 0) Color.Gray else colorResource(R.color.red_600)
                                val backButtonColors = ButtonDefaults.buttonColors(
                                    containerColor = backBtnBackgroundColor,
                                    contentColor = backBtnTextColor
                                )
                                //  Previous Question button
                                Button(
                                    onClick = {
                                        if (index.value > 0)
                                            index.value = index.value - 1
                                    },
                                    modifier = backBtnModifier,
                                    shape = RoundedCornerShape(size = 5.dp),
                                    colors = backButtonColors,
                                    content = ComposableSingletonsQuestionnaireActivityKt.lambda_6
                                )

                                Spacer(modifier = Modifier.width(8.dp))

                                val forwardBtnModifier = Modifier.wrapContentSize()
                                val forwardButtonColors = ButtonDefaults.buttonColors(
                                    containerColor = colorResource(R.color.teal_50),
                                    contentColor = colorResource(R.color.teal_600)
                                )


                                //  Next Question button
                                Button(
                                    onClick = {


                                        //  Check current question is required or not
                                        if (questions[index.value].IsRequired == true) {
                                            // Type ids 1 and 2 are the choice questions (single
                                            // and multiple, as in question()). A required choice
                                            // question with no Checked choice sets the required
                                            // message and stops the move.
                                            val isChoiceQuestion =
                                                (questions[index.value].AnswerTypeId == 2 || questions[index.value].AnswerTypeId == 1)

                                            //  Check user pressed or not...
                                            if (isChoiceQuestion && questions[index.value].QuestionChoices?.filter { item -> item.Checked == true }
                                                    ?.isEmpty()!!) {
                                                requiredMessage.value =
                                                    questions[index.value].RequiredMessage ?: ""
                                                return@Button
                                            }
                                        }


                                        if (questions[index.value].AnswerTypeId!! > 2 && questions[index.value].Answer == null) {
                                            // Any question with a type id above 2 and a null
                                            // Answer stops here, whether or not it is required.
                                            requiredMessage.value =
                                                questions[index.value].RequiredMessage ?: ""
                                            return@Button
                                        }

                                        if (questions[index.value].IsRequired == true && questions[index.value].AnswerTypeId!! > 2 && (questions[index.value].Answer == null || questions[index.value].Answer == "")) {
                                            // An answer of zero length blocks only a required
                                            // question. An optional text question whose answer was
                                            // cleared still advances.
                                            requiredMessage.value =
                                                questions[index.value].RequiredMessage ?: ""
                                            return@Button
                                        }

                                        if (index.value < questions.size - 1) //  not the last one
                                            index.value = index.value + 1
                                        else if (index.value == questions.size - 1) //  last
                                            openDialog.value = true
                                    },
                                    modifier = forwardBtnModifier,
                                    shape = RoundedCornerShape(size = 5.dp),
                                    colors = forwardButtonColors
                                ) {
                                    // With 5 questions, index 4 is the last one: the label
                                    // switches to send_answers, and pressing the button opens the
                                    // confirm dialog instead of moving to an index 5.
                                    val btnText =
                                        if (index.value == questions.size - 1) R.string.send_answers else R.string.next_question
                                    Text(
                                        text = stringResource(btnText),
                                        fontSize = 12.sp,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                            }
                        }
                        // Question index of questions
                        Row(
                            modifier = Modifier
                                .wrapContentWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Shows the one-based position. For example, index 2 of 5 questions
                            // reads 3/5.
                            Text(
                                text = "${index.value + 1}/${questions.size}",
                                modifier = Modifier.wrapContentWidth(),
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                    }
                }
            } else {
                // The questions loaded but the list is empty, so a centered not-found message
                // replaces the pages.
                Text(
                    text = stringResource(R.string.not_found),
                    modifier = Modifier.align(Alignment.Center),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }


        // The toast is raised during composition, and the message is reset to null right after, so
        // it shows once rather than on every recomposition. A blank message falls back to
        // please_answer.
        if (requiredMessage.value != null) {
            Toast.makeText(
                context,
                if (requiredMessage.value!!.trim()
                        .isEmpty()
                ) stringResource(R.string.please_answer) else
                    requiredMessage.value!!,
                Toast.LENGTH_LONG
            ).show()
            requiredMessage.value = null
        }

        //  Indicate progress bar if the state loading is true
        if (questionsState.isLoading) {
            // Centered over every other layer while questions are loading.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }


        //  Show details of the error if any error happens
        questionsState.error?.let {
            // Anchored at the bottom edge. ErrorTranslate turns the error into the shown text, and
            // retry simply asks getQuestions again.
            Box(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd)) {
                SnackeBar(
                    message = ErrorTranslate(it),
                    onRetry = {
                        //  Make new request
                        questionsViewModel.getQuestions()

                    }
                )
            }
        }

        // Clearing message after the toast stops the same text from being shown again on the next
        // recomposition.
        answersState.message?.let { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            answersState.message = null
        }

        // A non-null questionsDataDto in the answer state counts as a completed send. This
        // full-size white view is drawn after the questionnaire in the Box, so it covers it.
        if (answersState.questionsDataDto != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(Color.White)
            ) {
                Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(id = R.string.answer_success_message),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(horizontal = 16.dp),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    //  Finish button
                    val buttonModifier = Modifier.wrapContentSize()
                    val buttonColors = ButtonDefaults.buttonColors(
                        containerColor = Color.Green,
                        contentColor = Color.Black
                    )
                    // Returns RESULT_OK with an empty Intent and finishes. This path does not call
                    // backPress, so the cache file is not rewritten here.
                    Button(
                        onClick = {
                            val data = Intent()

                            context.setResult(Activity.RESULT_OK, data)

                            context.finish()
                            // Close this activity

                        },
                        modifier = buttonModifier,
                        shape = RoundedCornerShape(size = 5.dp),
                        colors = buttonColors,
                        content = ComposableSingletonsQuestionnaireActivityKt.lambda_7
                    )
                }
            }
        }
    }
}

/**
 * Renders the question at activeQuestionIndex as a lazy list: its title item, then either the
 * choice list (type ids 1 and 2) or a text field for every other type id, including null. The
 * selection starts from the Checked flags and the stored Answer in the view model's current state.
 * Nothing is drawn when Questions or the question's QuestionChoices is null. The index is used
 * without a bounds check, so it must lie within the Questions list.
 */
@Composable
fun question(
    questionsViewModel: QuestionsViewModel,
    activeQuestionIndex: Int,
    onItemClick: () -> Unit
) {

    questionsViewModel.state.value.questionsDataDto?.Questions?.let { questions ->
        val activeQuestion = questions[activeQuestionIndex]

        // QuestionChoices must be non-null even for text questions, or the whole page stays blank.
        activeQuestion.QuestionChoices?.let { questionChoices: List<QuestionChoiceDto> ->


            //  Get first question choice
            var firstQuestionChoice =
                QuestionChoiceDto()

            // For a single-choice question the last Checked choice in list order wins, since
            // forEach keeps overwriting. With none checked, or for any other type, the blank
            // QuestionChoiceDto stays as the selection.
            if (activeQuestion.AnswerTypeId == 1) //  if it's a single choice question
            {       //   the checked questionChoice becomes the initial selection
                questionChoices.forEach {
                    if (it.Checked == true) firstQuestionChoice = it
                }
            }
            // remember has no key, so the initial choice is captured only the first time this
            // composable enters composition. Later changes to Checked do not reset it.
            val (selectedOption, onOptionSelected) = remember { mutableStateOf(firstQuestionChoice) }
            val selectedCheckboxes = remember { mutableStateListOf<Int?>() }


            if (activeQuestion.AnswerTypeId == 2) //  if it's multiple choice of answers
            { //   the checked questionChoices become the initial selection of the check boxes
                // Unlike the single-choice state, the checkbox list is cleared and rebuilt from
                // the Checked flags on every recomposition, so it always mirrors the DTOs. For
                // example, choices with Id 3 and 7 checked give [3, 7].
                selectedCheckboxes.clear()
                questionChoices.forEach {
                    if (it.Checked == true)
                        selectedCheckboxes.add(it.Id)
                }
            }

            // text field state
            val answer = remember { mutableStateOf(TextFieldValue()) }

            // A stored Answer overwrites the field's value on each recomposition of this block. A
            // null Answer leaves the remembered value as it is.
            if (activeQuestion.AnswerTypeId != null && activeQuestion.AnswerTypeId!! > 2)
                activeQuestion.Answer?.let {
                    answer.value = TextFieldValue(it)
                }

            LazyColumn(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item {
                    // The title item is built for every question type, ahead of the answer
                    // controls.
                    QuestionTitle(activeQuestion, activeQuestionIndex)(this)
                }

                // Only type ids 1 and 2 get the choice list. Everything else, including a null
                // type id, falls through to the text field.
                if (activeQuestion.AnswerTypeId == 1 || activeQuestion.AnswerTypeId == 2) {
                    item {
                        // Receives both the remembered single selection with its setter and the
                        // checkbox id list, plus the initial choice and the page's click callback.
                        QuestionChoicesItem(
                            questionChoices,
                            activeQuestion,
                            selectedOption,
                            onOptionSelected,
                            firstQuestionChoice,
                            onItemClick,
                            selectedCheckboxes
                        )(this)
                    }
                } else {
                    item {
                        // The text field shares the remembered TextFieldValue, which was
                        // pre-filled above from the stored Answer.
                        AnswerTextField(answer, activeQuestion)(this)
                    }
                }
            }

        }
    }
}
