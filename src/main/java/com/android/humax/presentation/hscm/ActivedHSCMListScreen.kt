/*
 * Shows the user's active HSCM entries as a swipe-to-refresh list driven by the state in
 * ActivedHSCMViewModel. Each composition reads that state and draws, inside one Box, the list when
 * data is present, an error snackbar with retry, a centered spinner while loading and a "not
 * found" text when the list is empty. Two result launchers close the loops: a finished
 * questionnaire reloads the list, and a successful login after a 401 error refreshes the cart
 * count and login status. Pull-to-refresh and the snackbar retry also call getHSCM.
 */
package com.android.humax.presentation.hscm

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import com.android.humax.common.ErrorTranslate
import com.android.humax.presentation.SnackeBar
import com.android.humax.presentation.authorization.LoginActivity
import com.android.humax.presentation.authorization.NotifLogedInViewModel
import com.android.humax.presentation.cart_list.CartCountViewModel
import com.android.humax.presentation.hscm.components.EmptyListItem
import com.android.humax.presentation.hscm.components.HSCMListItem
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import java.io.Serializable

@Composable
fun ActivedHSCMListScreen(
    hscmViewModel: ActivedHSCMViewModel = hiltViewModel(),
    cartCountViewModel: CartCountViewModel = hiltViewModel(),
    notifLogedInViewModel: NotifLogedInViewModel = hiltViewModel()
) {
    // Reading .value of the view model's state makes this composable recompose whenever that state
    // changes.
    val state = hscmViewModel.state.value
    // The refresh indicator follows isLoading, so it stops once the view model finishes a load.
    val refreshState = rememberSwipeRefreshState(isRefreshing = state.isLoading)
    val context = LocalContext.current
    // Launcher for the login screen; only a RESULT_OK return refreshes the cart count and login
    // flag, a cancelled login changes nothing.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                cartCountViewModel.getCartCount()
                notifLogedInViewModel.isLogedIn()
            }
        }
    // Launcher for the questionnaire; on RESULT_OK the list is reloaded so a completed survey is
    // reflected.
    val getResultHSCM = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                hscmViewModel.getHSCM()
            }
        }
    }
    SwipeRefresh(
        state = refreshState,
        onRefresh = {
            hscmViewModel.getHSCM()
        }
    ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                // Null hscmData means nothing has been loaded yet; an empty list is a loaded
                // result and still draws rows.
                if (state.hscmData != null) {
                    notifLogedInViewModel.isLogedIn()
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // add all items as specified data
                        if (state.hscmData.isEmpty()) {
                            // With no entries, four fixed rows are still drawn and the "not found"
                            // text below is centered over them.
                            items(4, itemContent = ComposableSingletonsActivedHSCMListScreenKt.lambda_1)
                        } else {
                            // Short lists are padded with two extra rows: with 1 entry the count
                            // is 3, index 0 is the entry and indices 1 and 2 fall through to
                            // EmptyListItem; with 3 or more entries no padding is added.
                            items(if (state.hscmData.size < 3) state.hscmData.size + 2 else state.hscmData.size) {
                                if (it >= state.hscmData.size) {
                                    EmptyListItem()
                                } else {
                                    HSCMListItem(
                                        data = state.hscmData[it],
                                        type = 1,
                                        onActionButtonClick = { _, data ->
                                            // Navigate to the Questions
                                            val intent = Intent(
                                                context,
                                                QuestionnaireActivity::class.java
                                            ).apply {
                                                // The questionnaire receives the tapped entry's
                                                // SurveyId under the key "SurveyId" as a
                                                // Serializable extra.
                                                putExtra("SurveyId", data.SurveyId as Serializable)
                                            }
                                            getResultHSCM.launch(intent)
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
                // The error overlay is aligned to the bottom of the Box and drawn on top of any
                // list content.
                if (state.error != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomEnd)
                    ) {
                        // The error is passed through ErrorTranslate before display; the snackbar
                        // action retries the load.
                        SnackeBar(ErrorTranslate(state.error)) {
                            hscmViewModel.getHSCM()
                        }

                    }
                    // A message containing Constants.Error401 sends the user to LoginActivity
                    // through the login launcher.
                    if (state.error.toString().contains(Constants.Error401)) {
                        launcher.launch(
                            Intent(
                                context,
                                LoginActivity::class.java
                            )
                        )
                        // Overwriting the error with the retry text means the 401 check no longer
                        // matches this same state on a later recomposition, so the login screen is
                        // not launched again from it.
                        state.error = stringResource(R.string.retry)
                    }
                }
                // The spinner is drawn over whatever else is shown rather than replacing it.
                if (state.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
                if (state.hscmData != null && state.hscmData.isEmpty()) {
                    Text(
                        text = stringResource(id = R.string.not_found),
                        modifier = Modifier.align(Alignment.Center),
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
    }
}
