/*
 * Hosts the app's Compose UI and, at launch, captures an auth token from a return deep link.
 * onCreate inspects the launching intent and stores any token before it sets the themed root
 * content. MainScreen builds one NavController. It shares a cart-count view model and a login view
 * model among the top bar, the bottom navigation, the padded body and the activity-result
 * launcher. It also turns a one-shot cart flag into a navigation to the cart route.
 * setNavItemLabel and setNavItemIcon draw a bottom-navigation item from its route string,
 * highlighting the selected route and adding a count badge to the cart.
 */
package com.android.humax.presentation

import com.android.humax.common.Constants
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.android.humax.R
import com.android.humax.common.DataManager
import com.android.humax.presentation.authorization.NotifLogedInViewModel
import com.android.humax.presentation.cart_list.CartCountViewModel
import com.android.humax.presentation.ui.theme.HumaxApplicationTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a view intent whose URI text contains the return prefix reaches the token step. Any
        // other launch goes straight to setContent.
        val action: String? = intent.action
        val data: Uri? = intent.data

        // A return deep link carries the auth token in its "t" query parameter
        if (Intent.ACTION_VIEW == action) {
            // data is nullable, and toString() on null gives the text "null". A view intent
            // without a URI therefore fails the prefix check instead of throwing.
            val url = data.toString()
            if (url.contains("shop.example://return?t=")) {
                // A matching URL without a t parameter yields null here, and nothing is saved.
                val token = data?.getQueryParameter("t")
                if (token != null) {
                    // runBlocking makes onCreate wait until saveToken finishes, so the token is
                    // stored before setContent builds the UI.
                    runBlocking {
                        DataManager(this@MainActivity).saveToken(token)
                    }
                }
            }
        }

        setContent {
            HumaxApplicationTheme {
                // RtlContent(this) returns something callable, and it is invoked at once as the
                // whole root content inside the theme.
                RtlContent(this)()
            }
        }
    }

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    @Composable
    fun MainScreen() {

        // This one instance goes to the result handler, the bottom bar and the body, so they all
        // share the cart count and the cart-navigation flag.
        val cartCountViewModel: CartCountViewModel = hiltViewModel()

        val navController = rememberNavController()

        val context: Context = LocalContext.current
        // The cast requires this composable to run inside an activity's composition. It throws if
        // LocalContext holds any other Context.
        val activity: Activity = (context as Activity)

        val notifLogedInViewModel: NotifLogedInViewModel = hiltViewModel()

        val loginStatus = notifLogedInViewModel.isLogedIn.value

        // Each activity result from this launcher is passed to an ActivityResultHandler built from
        // both view models. The launcher itself is handed to the top bar.
        val activityResultLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                ActivityResultHandler(
                    cartCountViewModel,
                    notifLogedInViewModel
                )(it)
            }


        // This is a one-shot request to show the cart. The top back-stack entry is popped, the
        // cart route is pushed, and the flag is cleared so later recompositions skip this block.
        // For example, true leads to pop, navigate, then false.
        if (cartCountViewModel.changeRoutStatus.value) {
            navController.popBackStack()
            navController.navigate(Constants.CartRout)
            cartCountViewModel.changeRoutStatus.value = false
        }


        // Only the body receives innerPadding, which keeps it clear of the two bars.
        Scaffold(topBar = {
            MainScreenTopBar(loginStatus, activityResultLauncher, activity)()

        }, bottomBar = {

            BottomNavigationContent(navController, this@MainActivity, cartCountViewModel)()

        }) { innerPadding ->
            MainScreenPaddedContent(navController, cartCountViewModel, notifLogedInViewModel)(innerPadding)
        }
    }

    /**
     * Maps a route to its bottom-bar label. The three known routes get their own strings, and any
     * other route falls back to my_results. The text stays on one line and is ellipsized when too
     * long.
     */
    @Composable
    fun setNavItemLabel(route: String) {
        val labelName: String
        when (route) {
            Constants.ProductsRout -> {
                labelName = stringResource(id = R.string.products)
            }

            Constants.QuestionnaireRout -> {
                labelName = stringResource(id = R.string.my_questionnairs)
            }

            Constants.CartRout -> {
                labelName = stringResource(id = R.string.cart)
            }

            else -> {
                labelName = (stringResource(id = R.string.my_results))
            }

        }
        Text(
            text = labelName,
            color = Color.Black,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    /**
     * labelScreen is this item's route and currentRoute is the route on screen, which may be null.
     * The icon choice uses the same fallback as the label, so an unknown route gets the
     * check-circle icon.
     */
    @Composable
    fun setNavItemIcon(labelScreen: String, counter: Int, currentRoute: String?) {
        val icon: Painter

        when (labelScreen) {
            Constants.ProductsRout -> {
                icon = painterResource(id = R.drawable.outline_home_24)
            }

            Constants.QuestionnaireRout -> {
                icon = painterResource(id = R.drawable.ic_questainnair)
            }

            Constants.CartRout -> {
                icon = painterResource(id = R.drawable.outline_shopping_cart_24)
            }

            else -> {
                icon = painterResource(id = R.drawable.baseline_check_circle_outline_24)
            }

        }
        Column(horizontalAlignment = Alignment.CenterHorizontally)
        {
            Spacer(Modifier.height(8.dp))

            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                // The 46dp pill is blue200 only when currentRoute equals this item's route. A null
                // currentRoute never matches, so every pill stays white.
                Box(
                    modifier = Modifier
                        .width(46.dp)
                        .clip(shape = RoundedCornerShape(20.dp))
                        .background(
                            if (currentRoute == labelScreen) colorResource(id = R.color.blue200)
                            else colorResource(id = R.color.white)
                        )
                ) {
                    Image(
                        painter = icon, contentDescription = "", modifier = Modifier
                            .align(alignment = Alignment.Center)
                            .padding(vertical = 4.dp)
                            .size(22.dp)
                    )
                }

                // Badge with the number of items in the cart
                if (labelScreen == Constants.CartRout && counter > 0) {
                    // As the Box's second child, the badge is drawn over the pill at the Box's
                    // default top-start corner. For example, counter 3 shows "3" and counter 0
                    // shows no badge.
                    Text(
                        text = counter.toString(),
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color.Red)
                            .padding(horizontal = 6.dp),
                        color = Color.White,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
