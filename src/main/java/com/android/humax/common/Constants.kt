/*
 * Shared constants and small helpers for the app. These include relative API paths, error keys,
 * navigation route names and page size, plus a composable that turns error keys into localized
 * text. It also holds an Int formatter that adds thousands separators, AES-CBC password encryption
 * returned as Base64, and a lookup of the hosting activity from any Context. The helpers share no
 * state, so they can be called in any order.
 */
package com.android.humax.common

import android.content.Context
import android.content.ContextWrapper
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.humax.R
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object Constants {
    //-----------Definition of Urls -----------------

     const val BASE_URL="https://api.surveyapp.example/"

    //-----------Definition of Urls-----------------
    const val LoginUrl = "Auth/Login"
    const val RegisterUrl = "Account/Register/"
    const val SendCodeUrl = "Account/SendCode"
    const val ResetPasswordUrl = "Account/ResetPassword"
    const val UserProfileUrl = "User/Profile"
    const val ChangePasswordUrl = "User/ChangePassword"

    const val GetActiveHSCMUrl = "Survey/ActiveHSCM"
    const val GetAnsweredHSCMUrl = "Survey/AnsweredHSCM"

    /**
     * Segments in braces, such as SurveyId, must be replaced with a real value before the request
     * is sent.
     */
    const val GetQuestionsUrl = "Survey/AnswerHSCM/{SurveyId}"
    const val SaveAnswerUrl = "Survey/SaveAnswer"
    const val GetProductsUrl = "Survey/ListHSCM"
    const val GetProductUrl = "Survey/GetHSCM/{productId}"
    const val GetCartUrl = "Cart/List"
    const val GetCartCountUrl = "Cart/Count"
    const val AddToCartUrl = "Cart/Add/"
    const val RemoveCartUrl = "Cart/Remove/{basketId}"
    const val PaymentUrl = "PayPing/PayMobile"

    const val GetEducationsUrl="Education/Lookup"
    const val GetJobLevelsUrl="JobLevel/Lookup"

    const val versionListUrl="Version/List"

    //-----------Definition of Urls-----------------

    //-----------Definition of Keys-------------------
    const val ServerError = "Server Error"
    const val CheckInternetConnection = "check internet connection"
    const val NoImageUrl = "SurveyImages/no-image.jpg"
    /**
     * Number of items requested per page in paged lists.
     */
    const val pageSize = 10
    const val Error400 = "HTTP 400"
    const val Error401 = "HTTP 401"
    const val UserPassError="user or pass wrong"
    //-----------Definition of Keys-------------------

    //-----------Routes -------------------------------
    const val QuestionnaireRout = "questionnaire_screen"
    const val ResultsRout = "Results_screen"
    const val ProductsRout = "product_screen"
    const val CartRout = "cart_screen"
    //-----------Routes--------------------------------

}


/**
 * Must run inside composition because stringResource needs it. Known keys map to localized
 * strings, null falls back to the server-error text, and any other message is returned unchanged.
 */
@Composable
fun ErrorTranslate(msg: String?): String {
    return when (msg) {
        Constants.UserPassError->  stringResource(id = R.string.wrong_user_or_pass)
        Constants.CheckInternetConnection -> stringResource(id = R.string.internet_connection_error)
        Constants.ServerError ->  stringResource(id = R.string.server_error)
        null->  stringResource(id = R.string.server_error)
        else -> msg
    }

}


/**
 * Reverses the digits, groups them in threes from the right, then reverses back. For example,
 * 1234567 becomes 765,432,1 and then 1,234,567.
 */
fun Int.formatDecimalSeparator(): String {
    return this.toString().reversed().chunked(3).joinToString(",").reversed()
}


fun encryptPassword(password:String):String{

    val key= "PLACEHOLDER_KEY1"
    val iv= "PLACEHOLDER_KEY1"


    val encrypted=encryptAES_CBC(password, key.toByteArray(), iv.toByteArray())


    return encrypted
}





/**
 * AES requires a 16, 24 or 32 byte key and a 16 byte IV, or init throws. The ciphertext is
 * Base64-encoded with Android's DEFAULT flags.
 */
private fun encryptAES_CBC(input: String, key: ByteArray, iv: ByteArray): String {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    val keySpec = SecretKeySpec(key, "AES")
    val ivSpec = IvParameterSpec(iv)

    cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
    val encryptedBytes = cipher.doFinal(input.toByteArray())

    return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
}

/**
 * Walks the ContextWrapper chain through baseContext until it finds a ComponentActivity. It
 * returns null if the chain ends at a context that is neither.
 */
fun Context.findActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
