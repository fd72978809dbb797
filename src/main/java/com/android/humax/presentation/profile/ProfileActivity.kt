/*
 * Hosts the profile editing screen and drives it from four view models. ProfileScreen loads in a
 * chain. Once the profile arrives, it fills the form and requests educations. Once educations
 * arrive, it picks the user's education and requests job levels. Only when job levels exist is the
 * form shown. Every field item and SaveProfileButtons share one UserDto working copy. A save token
 * closes the activity with a toast, and each load error shows a snackbar whose action repeats that
 * load. SpinnerSample is a drop-down picker over ElementDto titles.
 */
package com.android.humax.presentation.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDropDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedCard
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.humax.R
import com.android.humax.common.Constants
import com.android.humax.common.ErrorTranslate
import com.android.humax.data.remote.dto.ElementDto
import com.android.humax.data.remote.dto.UserDto
import com.android.humax.presentation.SnackeBar
import com.android.humax.presentation.authorization.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemedProfileScreen()
        }
    }
}

/**
 * The view models default to Hilt instances from the nearest ViewModelStoreOwner, and the
 * dispatcher defaults to the nearest back-press owner's. A caller can pass in others.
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

    // Reading each State's value here subscribes this composable, so a change in any of the four
    // view models recomposes the whole screen.
    val profileState = getProfileViewModel.state.value
    val educationState = getEducationsViewModel.state.value
    val jobLevelState = getJobLevelsViewModel.state.value
    val saveProfileState = saveProfileViewModel.state.value

    // This unchecked cast throws ClassCastException outside an Activity. After it, smart casting
    // lets context be used as an Activity, as in context.finish() below.
    context as Activity

    // These flags make sure loaded data is applied to the form only once
    var profileSet by rememberSaveable(init = IsProfileSetState)

    // rememberSaveable keeps these flags in saved instance state, unlike the plain remember values
    // below.
    var educationSet by rememberSaveable(init = EducationsLoadedState)

    var jobLevelSet by rememberSaveable(init = JobLevelsLoadedState)

    // This is the working copy of the user. Every field edit writes into it in place, and the
    // save button sends it as-is.
    val profileData = remember {
        mutableStateOf(UserDto())
    }

    // These are seeded from profileData once the profile loads, with null DTO fields becoming
    // empty strings.
    val firstNameValue = remember {
        mutableStateOf("")
    }

    val lastNameValue = remember {
        mutableStateOf("")
    }

    val emailValue = remember {
        mutableStateOf("")
    }

    val ageValue = remember {
        mutableStateOf("")
    }

    // This stays a default ElementDto until a list entry matches the profile's id, and stays
    // default if none matches.
    val selectEducationState =
        remember{ mutableStateOf(ElementDto()) }

    val selectJobLevelState =
        remember{ mutableStateOf(ElementDto()) }

    // Validation code: 0 is none, 1 is first name, 2 is last name, and any other nonzero value is
    // email. The toast block below consumes it and resets it.
    val validationError =
        remember{ mutableStateOf(0) }

    // These hold localized option labels rather than codes and are filled from the profile's
    // Gender and Marital values.
    var selectedMaritalOption by remember { mutableStateOf("") }

    var selectedGenderOption by remember { mutableStateOf("") }

    // rememberUpdatedState lets the callback, created once below, always call the latest
    // FinishWithResult lambda for the current context.
    val currentOnBackPressed = rememberUpdatedState<() -> Unit>(FinishWithResult(context))

    val onBackPressedCallback = remember {
        BackPressedCallback(currentOnBackPressed)
    }

    // The effect is keyed on the dispatcher. If the dispatcher changes, the old effect is disposed
    // through BackCallbackDisposable and the callback is added to the new one. A null dispatcher
    // registers nothing.
    DisposableEffect(backPressedDispatcher) {
        backPressedDispatcher?.addCallback(onBackPressedCallback)

        BackCallbackDisposable(onBackPressedCallback)
    }

    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        TopAppBar(
            title = {
                    ProfileTitle()
            },
            navigationIcon = {
                IconButton(
                    onClick = FinishWithResult(context)) {
                    ProfileBackIcon()
                }
            }
        )
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
            Alignment.TopStart){
            // profileSet guards this block. Without it, the recomposition that follows every state
            // change would overwrite the user's edits with the loaded profile.
            profileState.user?.let {
                if(!profileSet){
                    // The loaded DTO itself becomes the working copy. For example, an Age of 30
                    // shows as "30", and a null Age shows as an empty field.
                    profileData.value = it
                    firstNameValue.value = profileData.value.FirstName ?: ""
                    lastNameValue.value = profileData.value.LastName ?: ""
                    ageValue.value = profileData.value.Age?.toString() ?: ""
                    emailValue.value = profileData.value.Email ?: ""

                    // Gender codes: 1 is female, 2 is male. Any other value leaves no option
                    // selected. This matches the reverse mapping in GenderOptionsItem.
                    when(it.Gender){
                        1 -> selectedGenderOption = stringResource(R.string.female)
                        2 -> selectedGenderOption = stringResource(R.string.male)
                        else -> {}
                    }

                    // Marital codes follow the same pattern: 1 is single, 2 is married, and
                    // anything else leaves no option selected.
                    when(it.Marital){
                        1 -> selectedMaritalOption = stringResource(R.string.single)
                        2 -> selectedMaritalOption = stringResource(R.string.married)
                        else -> {}
                    }

                    // Educations are requested only after the profile exists, because matching
                    // needs profileData's EducationId.
                    getEducationsViewModel.getEducations()

                    profileSet = true
                }
            }
            educationState.educations?.let {
                if(!educationSet){
                    // Entries are matched by Id. With duplicate ids the first match wins, and with
                    // no match the selection keeps its default.
                    val selectItem = it.filter { item ->
                        item.Id == profileData.value.EducationId
                    }

                    if(selectItem.isNotEmpty()){
                        selectEducationState.value = selectItem.first()
                    }
                    // This is the next link in the chain: job levels load only after educations
                    // arrive.
                    getJobLevelsViewModel.getJobLevels()

                    educationSet = true
                }
            }

            // The whole form sits inside this let, so nothing is editable until job levels have
            // loaded. If that load fails, only the error snackbar shows.
            jobLevelState.jobLevels?.let {
                if(!jobLevelSet){
                    val selectItem = it.filter { item ->
                        item.Id == profileData.value.JobLevelId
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
                        with(FirstNameField(firstNameValue, profileData)) { Content() }
                    }

                    item{
                        with(LastNameField(lastNameValue, profileData)) { Content() }
                    }

                    item{
                        with(EmailField(emailValue, profileData)) { Content() }
                    }

                    item{
                        AgeTextFieldItem(ageValue, profileData)
                    }

                    item{
                        GenderOptionsItem(selectedGenderOption, { selectedGenderOption = it }, profileData)
                    }

                    item{
                        with(MaritalStatusItem(selectedMaritalOption, { selectedMaritalOption = it }, profileData)) { Content() }
                    }

                    item{
                        // This is non-null once job levels exist, because educations load first.
                        // It is still checked because the property is nullable.
                        educationState.educations?.let {
                            with(EducationItem(educationState, profileData, selectEducationState)) { Content() }
                        }
                    }

                    item{
                        // Here, it is still the job level list from the enclosing let.
                        JobLevelSection(it, profileData, selectJobLevelState)(this)
                    }

                    item{
                        SaveProfileButtons(saveProfileState, saveProfileViewModel, validationError, profileData, context)(this)
                    }
                }
            }

            jobLevelState.error?.let {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomEnd)){
                    // A message containing Constants.Error401 gets the retry label instead of the
                    // translated error. Either way, the action reruns the job level load.
                    SnackeBar(
                        if(jobLevelState.error.toString().contains(Constants.Error401))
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
                        if(educationState.error.toString().contains(Constants.Error401))
                            stringResource(R.string.retry)
                        else ErrorTranslate(educationState.error)){
                        getEducationsViewModel.getEducations()
                    }
                }
            }

            profileState.error?.let {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomEnd)){
                    SnackeBar(
                        if(profileState.error.toString().contains(Constants.Error401))
                            stringResource(R.string.retry)
                        else ErrorTranslate(profileState.error)){
                        getProfileViewModel.getProfile()
                    }
                }
                // For the profile load only, a 401 message also starts LoginActivity alongside the
                // snackbar.
                if(profileState.error.toString().contains(Constants.Error401)){
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }
            }

            // One spinner covers all three loads and is drawn centered over whatever else the Box
            // holds.
            if (profileState.isLoading || educationState.isLoading || jobLevelState.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }

            // Save errors appear as a toast rather than a snackbar, so they offer no retry action.
            if(saveProfileState.error != null){
                Toast.makeText(context, ErrorTranslate(saveProfileState.error), Toast.LENGTH_SHORT).show()
            }

            // Resetting to 0 right after showing means each validation code produces one toast.
            // For example, code 2 shows the last-name message, and the next composition sees 0.
            if(validationError.value != 0){
                Toast.makeText(context, when(validationError.value){
                    1 -> stringResource(R.string.enter_valid_name)
                    2 -> stringResource(R.string.enter_valid_last_name)
                    else -> stringResource(R.string.enter_valid_email)
                }, Toast.LENGTH_SHORT).show()
                validationError.value = 0
            }

            // A non-null token from the save means success. The screen shows a toast and finishes
            // the activity directly, not through FinishWithResult.
            if(saveProfileState.token != null){
                Toast.makeText(context, stringResource(R.string.saved_successfully), Toast.LENGTH_SHORT).show()
                context.finish()
            }
        }
    }
}

/**
 * Shows the selected element's title, blank when Title is null, in an outlined card. Tapping the
 * card toggles the menu, which lists every element of list. The selection is taken from
 * preselected on first composition only, so a later, different preselected does not change what is
 * shown.
 */
@Composable
fun SpinnerSample(
    list: List<ElementDto>,
    preselected: ElementDto,
    onSelectionChanged: (ElementDto) -> Unit,
    modifier: Modifier = Modifier
) {
    val selected = remember { mutableStateOf(preselected) }
    val expanded = remember { mutableStateOf(false) }
    OutlinedCard(
        modifier = modifier.clickable {
            expanded.value = !expanded.value
        }
    ) {
        Row (
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = selected.value.Title ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 8.dp))

            Icon(
                imageVector = Icons.Outlined.ArrowDropDown,
                modifier = Modifier.padding(8.dp),
                contentDescription = null
            )
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = CloseSpinnerMenu(expanded),
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // Each entry gets its own click handler, built from the element, the caller's
                // callback and both pieces of local state.
                list.forEach { element ->
                    DropdownMenuItem(
                        text = { DropdownEntryText(element, this@DropdownMenu)() },
                        onClick = SelectSpinnerEntry(element, onSelectionChanged, selected, expanded)
                    )
                }
            }
        }
    }
}
