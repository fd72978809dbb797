/*
 * Shows the user's answered HSCM items as a pull-to-refresh list, with a loading spinner, an error
 * snackbar and an empty-state message all drawn in one Box. Everything shown is read from
 * AnsweredHSCMViewModel's state, and both pull-to-refresh and the snackbar's retry call getHSCM.
 * Tapping an item opens a web link built from the stored token and that item's SurveyId and
 * OutputTypeId. An error containing Constants.Error401 launches LoginActivity for a result, and a
 * successful login refreshes the cart count and login status. Because the Box stacks its children
 * in order, the spinner, snackbar and empty text are drawn on top of the list.
 */
package com.android.humax.presentation.hscm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.humax.R
import com.android.humax.common.Constants
import com.android.humax.common.DataManager
import com.android.humax.common.ErrorTranslate
import com.android.humax.presentation.SnackeBar
import com.android.humax.presentation.authorization.LoginActivity
import com.android.humax.presentation.authorization.NotifLogedInViewModel
import com.android.humax.presentation.cart_list.CartCountViewModel
import com.android.humax.presentation.hscm.components.EmptyListItem
import com.android.humax.presentation.hscm.components.HSCMListItem
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.androidbrowserhelper.trusted.LauncherActivity

@Composable
fun AnsweredHSCMListScreen(
    hscmViewModel: AnsweredHSCMViewModel = hiltViewModel(),
    cartCountViewModel : CartCountViewModel = hiltViewModel(),
    notifLogedInViewModel : NotifLogedInViewModel = hiltViewModel()
){
    val state = hscmViewModel.state.value
    // The refresh indicator follows state.isLoading, so it keeps spinning until the view model
    // reports that loading has finished.
    val refreshState = rememberSwipeRefreshState(isRefreshing = state.isLoading)
    val context = LocalContext.current

    // Any result other than RESULT_OK, such as the user backing out of login, is ignored, so the
    // cart count and login status stay as they were.
    val loginActivityResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()){
        result ->
        if(result.resultCode == Activity.RESULT_OK){
            cartCountViewModel.getCartCount()
            notifLogedInViewModel.isLogedIn()
        }
    }

    SwipeRefresh(
        state = refreshState,
        onRefresh = { hscmViewModel.getHSCM() }
    ) {
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
        ){
            state.hscmData?.let{ hscmList ->

                notifLogedInViewModel.isLogedIn()

                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ){
                    if(hscmList.isEmpty()){
                        items(4, itemContent = ComposableSingletonsAnsweredHSCMListScreenKt.lambda_1)
                    }else {
                        // Short lists are padded with two empty placeholder items
                        var placeholderRows = 0
                        if(hscmList.size <3){
                            placeholderRows = 2
                        }
                        // Worked example: with 2 items this emits 4 rows, where indices 0 and 1
                        // are real items and 2 and 3 are EmptyListItem; with 3 or more items no
                        // placeholder rows are added.
                        items(hscmList.size + placeholderRows) { index ->
                            if(index >= hscmList.size){
                                EmptyListItem()
                            }else {
                                // The click handler ignores its first argument and uses only the
                                // clicked response object.
                                HSCMListItem(hscmList[index] , 2){ _, hscmResponseDto ->
                                    val token = DataManager(context).getToken()
                                    // The token is read from DataManager at click time rather than
                                    // when the list is composed, so the link uses whatever token
                                    // is stored at that moment.
                                    val link  =
                                        "https://app.example/go?t=$token&r=/profile/result/mobile/" +
                                            "${hscmResponseDto.SurveyId}/" +
                                            "${hscmResponseDto.OutputTypeId}"

                                    // The link is handed to the browser helper's LauncherActivity
                                    // as the intent data, rather than being opened with a plain
                                    // view intent.
                                    val intent : Intent = Intent(context, LauncherActivity::class.java);
                                    intent.data = Uri.parse(link);
                                    context.startActivity(intent);
                                }
                            }
                        }
                    }
                }
            }



            // The snackbar is aligned to the bottom edge of the Box, so it overlays the end of the
            // list rather than replacing it.
            state.error?.let {
                Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomEnd)){
                    SnackeBar(message =ErrorTranslate(it), onRetry = {
                        hscmViewModel.getHSCM()
                    })
                }
                if(state.error.toString().contains(Constants.Error401)){
                    loginActivityResultLauncher.launch(Intent(context, LoginActivity::class.java))
                    // Overwriting the error means later recompositions see the retry string
                    // instead; as long as that string does not contain Constants.Error401, the
                    // login screen is not launched again.
                    state.error = stringResource(id = R.string.retry)
                }
            }
            if(state.isLoading){
                CircularProgressIndicator(modifier = Modifier
                    .align(Alignment.Center))
            }

            // An empty list still renders its four rows, and this message is centered on top of
            // them.
            state.hscmData?.let{
                if(it.isEmpty()){
                    Text(text = stringResource(id = R.string.not_found),
                        modifier = Modifier.align(Alignment.Center),
                        style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}
