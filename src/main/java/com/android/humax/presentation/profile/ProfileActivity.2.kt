package com.android.humax.presentation.profile

import android.app.Activity
import android.content.Intent
import android.util.Patterns
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.humax.R
import com.android.humax.common.ErrorTranslate
import com.android.humax.data.remote.dto.ElementDto
import com.android.humax.data.remote.dto.UserDto
import com.android.humax.presentation.SnackeBar
import com.android.humax.presentation.authorization.LoginActivity

/**
 * Loads in a fixed chain: the profile first, then educations, then job levels. The form is only
 * composed once the job level list has arrived, so both dropdown preselections are already set by
 * then.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    getProfileViewModel: GetProfileViewModel = hiltViewModel(),
    getEducationsViewModel: GetEducationsViewModel = hiltViewModel(),
    getJobLevelsViewModel: GetJobLevelsViewModel = hiltViewModel(),
    saveProfileViewModel: SaveProfileViewModel = hiltViewModel(),
    backPressedDispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
)
{
    val context = LocalContext.current

    val state = getProfileViewModel.state.value
    val educationState = getEducationsViewModel.state.value
    val jobLevelState = getJobLevelsViewModel.state.value
    val saveProfileState = saveProfileViewModel.state.value

    // This screen must be hosted by an Activity, since the cast throws otherwise. After the cast,
    // context is used directly for setResult, finish and startActivity.
    context as Activity

    // These flags make sure loaded data is applied to the form only once
    var profileSet by rememberSaveable {
        mutableStateOf(false)
    }

    var educationSet by rememberSaveable {
        mutableStateOf(false)
    }

    var jobLevelSet by rememberSaveable {
        mutableStateOf(false)
    }

    // This is the working copy of the user. Every field edit replaces it with a modified copy, and
    // the save button sends it as-is.
    val profileData = remember {
        mutableStateOf(UserDto())
    }

    var firstNameValue by remember {
        mutableStateOf("")
    }

    var lastNameValue by remember {
        mutableStateOf("")
    }

    var emailValue by remember {
        mutableStateOf("")
    }

    var ageValue by remember {
        mutableStateOf("")
    }

    val selectEducationState =
        remember{ mutableStateOf(ElementDto()) }

    val selectJobLevelState =
        remember{ mutableStateOf(ElementDto()) }

    // Holds a pending validation message code. 0 means nothing to show, and it is put back to 0
    // once the toast has been shown.
    val showErrorValidate =
        remember{ mutableStateOf(0) }

    var selectedMaritalOption by remember { mutableStateOf("") }

    var selectedGenderOption by remember { mutableStateOf("") }

    // The callback below is created once. Reading through rememberUpdatedState makes it always run
    // the latest lambda rather than the one from the first composition.
    val currentOnBackPressed by rememberUpdatedState {
        context.setResult(Activity.RESULT_OK, Intent())
        context.finish()
    }

    // Remembered so the same instance that was added is the one removed in onDispose.
    val onBackPressedCallback = remember {
        object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                currentOnBackPressed()
            }
        }
    }

    // Keyed on the dispatcher. If it changes, the callback is removed from the old one and added
    // to the new one. With a null dispatcher, no callback is registered and system back keeps its
    // default behaviour.
    DisposableEffect(backPressedDispatcher) {
        backPressedDispatcher?.addCallback(onBackPressedCallback)

        onDispose {
            onBackPressedCallback.remove()
        }
    }

    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        // The arrow mirrors system back: RESULT_OK with an empty Intent, then finish.
        TopAppBar(
            title = {
                    ProfileTitle()
            },
            navigationIcon = {
                IconButton(
                    onClick = {
                        context.setResult(Activity.RESULT_OK, Intent())
                        context.finish()
                    }) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = null
                    )
                }
            }
        )
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
            Alignment.TopStart){
            // Applied once per profileSet. Educations are requested only after profileData is
            // filled, so the educationId lookup below sees the loaded user and not the empty
            // UserDto.
            state.user?.let {
                if(!profileSet){
                    profileData.value = it
                    firstNameValue = profileData.value.firstName ?: ""
                    lastNameValue = profileData.value.lastName ?: ""
                    ageValue = profileData.value.age?.toString() ?: ""
                    emailValue = profileData.value.email ?: ""

                    // Gender codes: 1 is female, 2 is male. Any other value leaves no option
                    // selected. This matches the reverse mapping in the gender RadioGroup.
                    when(it.gender){
                        1 -> selectedGenderOption = stringResource(R.string.female)
                        2 -> selectedGenderOption = stringResource(R.string.male)
                        else -> {}
                    }

                    when(it.marital){
                        1 -> selectedMaritalOption = stringResource(R.string.single)
                        2 -> selectedMaritalOption = stringResource(R.string.married)
                        else -> {}
                    }

                    getEducationsViewModel.getEducations()

                    profileSet = true
                }
            }
            // If no education matches educationId, or educationId is null, the selection stays an
            // empty ElementDto and the spinner shows blank text. Job levels are requested only
            // after this step.
            educationState.educations?.let {
                if(!educationSet){
                    val selectItem = it.filter { item ->
                        item.id == profileData.value.educationId
                    }

                    if(selectItem.isNotEmpty()){
                        selectEducationState.value = selectItem.first()
                    }
                    getJobLevelsViewModel.getJobLevels()

                    educationSet = true
                }
            }

            // The whole form lives inside this let. While job levels are null, whether loading or
            // failed, no fields are shown.
            jobLevelState.jobLevels?.let {
                if(!jobLevelSet){
                    val selectItem = it.filter { item ->
                        item.id == profileData.value.jobLevelId
                    }

                    if(selectItem.isNotEmpty()){
                        selectJobLevelState.value = selectItem.first()
                    }

                    jobLevelSet = true
                }

                LazyColumn(modifier = Modifier
                    .fillMaxSize()
                    .wrapContentHeight(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally){

                    item{
                        OutlinedTextField(
                            value = firstNameValue,
                            onValueChange = {value -> firstNameValue = value
                                profileData.value = profileData.value.copy(firstName = value)
                            },
                            modifier = Modifier
                                .fillMaxWidth(),
                            label = { Text(text = stringResource(R.string.first_name)) },
                            maxLines = 1
                        )
                    }

                    item{
                        OutlinedTextField(
                            value = lastNameValue,
                            onValueChange = {value -> lastNameValue = value
                                profileData.value = profileData.value.copy(lastName = value)
                            },
                            modifier = Modifier
                                .fillMaxWidth(),
                            label = { Text(text = stringResource(R.string.last_name)) },
                            maxLines = 1
                        )
                    }

                    item{
                        OutlinedTextField(
                            value = emailValue,
                            onValueChange = {value -> emailValue = value
                                profileData.value = profileData.value.copy(email = value)
                            },
                            modifier = Modifier
                                .fillMaxWidth(),
                            label = { Text(text = stringResource(R.string.email)) },
                            maxLines = 1
                        )
                    }

                    item{
                        // Clearing the field writes "0", so age becomes 0 rather than null and the
                        // +/- icons stay visible. Text that is not a whole number gives a null age
                        // through toIntOrNull.
                        OutlinedTextField(
                            value = ageValue,
                            onValueChange = {value -> ageValue = value
                                            if(value.isEmpty())
                                                ageValue = "0"
                                            profileData.value = profileData.value.copy(age = ageValue.toIntOrNull())
                            },
                            modifier = Modifier
                                .fillMaxWidth(),
                            label = { Text(text = stringResource(R.string.age)) },
                            maxLines = 1,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            leadingIcon = {
                                if (ageValue.isNotEmpty())
                                    IconButton(onClick = {
                                        if(ageValue.toInt() > 0){
                                            // Decrement stops at 0. For example, "1" goes to "0",
                                            // and "0" stays "0".
                                            ageValue = (ageValue.toInt() - 1).toString()
                                            profileData.value = profileData.value.copy(age = ageValue.toInt())
                                        }
                                    }, content = {
                                        Icon(
                                            painter = painterResource(id = R.drawable.baseline_stop_24),
                                            contentDescription = null
                                        )
                                    })
                            },
                            trailingIcon = {
                                if (ageValue.isNotEmpty())
                                    IconButton(onClick = {
                                        ageValue = (ageValue.toInt() + 1).toString()
                                        profileData.value = profileData.value.copy(age = ageValue.toInt())
                                    }, content = {
                                        Icon(
                                            Icons.Default.Add,
                                            contentDescription = null
                                        )
                                    })
                            },
                        )
                    }

                    item{
                        val female = stringResource(R.string.female)
                        val male = stringResource(R.string.male)
                        Column {
                            Text(text = stringResource(R.string.gender))
                            // Saving maps male to 2 and every other option to 1.
                            RadioGroup(
                                options = listOf(female, male),
                                selectedOption = selectedGenderOption,
                                onSelectionChanged = { option -> selectedGenderOption = option
                                    profileData.value = profileData.value.copy(gender = if(option == male) 2 else 1)
                                }
                            )
                        }
                    }

                    item{
                        val single = stringResource(R.string.single)
                        val married = stringResource(R.string.married)
                        Column {
                            Text(text = stringResource(R.string.marital_status))
                            // Saving maps single to 1 and every other option to 2.
                            RadioGroup(
                                options = listOf(single, married),
                                selectedOption = selectedMaritalOption,
                                onSelectionChanged = { option -> selectedMaritalOption = option
                                    profileData.value = profileData.value.copy(marital = if(option == single) 1 else 2)
                                }
                            )
                        }
                    }

                    item{
                        // This item re-reads the nullable education list. The job level item below
                        // uses the outer let's list.
                        educationState.educations?.let {
                            SpinnerSample(list = it,
                                preselected = selectEducationState.value,
                                onSelectionChanged = { item -> selectEducationState.value = item
                                    profileData.value = profileData.value.copy(educationId = item.id)
                                },
                                modifier = Modifier)
                        }
                    }

                    item{
                        // Here `it` is the job level list from the enclosing
                        // jobLevelState.jobLevels let.
                        SpinnerSample(list = it,
                            preselected = selectJobLevelState.value,
                            onSelectionChanged = { item -> selectJobLevelState.value = item
                                profileData.value = profileData.value.copy(jobLevelId = item.id)
                            },
                            modifier = Modifier)
                    }

                    item{
                        Row(verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween){

                            // The button is disabled while a save is loading, so a second tap
                            // cannot send another save during that time.
                            Button(onClick = {
                                val body = profileData.value
                                // 1: first name, 2: last name, 3: e-mail
                                when {
                                    // Checks run in order and only the first failure is reported.
                                    // A null email is tested as "", which Patterns.EMAIL_ADDRESS
                                    // rejects.
                                    body.firstName.isNullOrEmpty() -> showErrorValidate.value = 1
                                    body.lastName.isNullOrEmpty() -> showErrorValidate.value = 2
                                    !Patterns.EMAIL_ADDRESS.matcher(body.email ?: "").matches() -> showErrorValidate.value = 3
                                    else -> saveProfileViewModel.saveProfile(body)
                                }
                            },
                                modifier = Modifier
                                    .padding(8.dp)
                                    .weight(0.4f),
                                enabled = !saveProfileState.isLoading
                            ){
                                if(saveProfileState.isLoading){
                                    CircularProgressIndicator(modifier = Modifier, color = Color.White)
                                }
                                Text(text = stringResource(R.string.save))
                            }
                        }
                    }
                }
            }

            jobLevelState.error?.let {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomEnd)){
                    // An error containing "HTTP 401" shows the retry text instead of the
                    // translated error. The snackbar action repeats the job level fetch.
                    SnackeBar(
                        if(jobLevelState.error.toString().contains("HTTP 401"))
                            stringResource(R.string.retry)
                        else ErrorTranslate(jobLevelState.error)){
                        getJobLevelsViewModel.getJobLevels()
                    }
                }
            }

            educationState.error?.let {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomEnd)){
                    SnackeBar(
                        if(educationState.error.toString().contains("HTTP 401"))
                            stringResource(R.string.retry)
                        else ErrorTranslate(educationState.error)){
                        getEducationsViewModel.getEducations()
                    }
                }
            }

            state.error?.let {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomEnd)){
                    SnackeBar(
                        if(state.error.toString().contains("HTTP 401"))
                            stringResource(R.string.retry)
                        else ErrorTranslate(state.error)){
                        getProfileViewModel.getProfile()
                    }
                }
                // A 401 on the profile load also opens LoginActivity. This screen is not finished,
                // so it stays underneath.
                if(state.error.toString().contains("HTTP 401")){
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }
            }

            // A single indicator covers all three loads.
            if (state.isLoading || educationState.isLoading || jobLevelState.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }

            if(saveProfileState.error != null){
                Toast.makeText(context, ErrorTranslate(saveProfileState.error), Toast.LENGTH_SHORT).show()
            }

            // Resetting to 0 stops the same toast from being shown again on the next
            // recomposition.
            if(showErrorValidate.value != 0){
                Toast.makeText(context, when(showErrorValidate.value){
                    1 -> stringResource(R.string.enter_valid_name)
                    2 -> stringResource(R.string.enter_valid_last_name)
                    else -> stringResource(R.string.enter_valid_email)
                }, Toast.LENGTH_SHORT).show()
                showErrorValidate.value = 0
            }

            // A non-null token marks a successful save. Finishing here sets no result, unlike the
            // back paths, which report RESULT_OK.
            if(saveProfileState.token != null){
                Toast.makeText(context, stringResource(R.string.saved_successfully), Toast.LENGTH_SHORT).show()
                context.finish()
            }
        }
    }
}

/**
 * Dropdown over a list of ElementDto. A null title is shown as empty text.
 */
@Composable
fun SpinnerSample(
    list: List<ElementDto>,
    preselected: ElementDto,
    onSelectionChanged: (ElementDto) -> Unit,
    modifier: Modifier = Modifier
) {
    // The selection is taken from preselected only on the first composition. Later changes to
    // preselected are not picked up.
    var selected by remember { mutableStateOf(preselected) }
    var expanded by remember { mutableStateOf(false) }
    OutlinedCard(
        modifier = modifier.clickable {
            expanded = !expanded
        }
    ) {
        Row (
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = selected.title ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 8.dp))

            Icon(
                imageVector = Icons.Outlined.ArrowDropDown,
                modifier = Modifier.padding(8.dp),
                contentDescription = null
            )
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false},
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // Picking an item updates the local label, closes the menu and passes the item to
                // the caller.
                list.forEach { element ->
                    DropdownMenuItem(
                        text = { Text(text = element.title ?: "") },
                        onClick = {
                            selected = element
                            expanded = false
                            onSelectionChanged(element)
                        }
                    )
                }
            }
        }
    }
}
