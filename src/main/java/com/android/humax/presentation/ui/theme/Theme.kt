/*
 * Builds the app's Material 3 theme, changing only typography: the Yekan faces are laid over
 * Material 3's default text styles. Colours and shapes are not passed, so MaterialTheme keeps its
 * defaults for them.
 */
package com.android.humax.presentation.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.android.humax.R

// Yekan: the regular face for normal text, the bold face for titles.
private val Yekan = FontFamily(
    Font(R.font.yekan, FontWeight.Normal),
    Font(R.font.bold_yekan, FontWeight.Bold)
)

/**
 * Source of the sizes, line heights and spacing that each copy below keeps.
 */
private val DefaultTypography = Typography()

// Material 3's sizes, in Yekan, for the styles the screens use.
private val HumaxTypography = Typography(
    titleMedium = DefaultTypography.titleMedium.copy(fontFamily = Yekan, fontWeight = FontWeight.Bold),
    bodyLarge = DefaultTypography.bodyLarge.copy(fontFamily = Yekan),
    bodyMedium = DefaultTypography.bodyMedium.copy(fontFamily = Yekan),
    bodySmall = DefaultTypography.bodySmall.copy(fontFamily = Yekan),
    labelSmall = DefaultTypography.labelSmall.copy(fontFamily = Yekan)
)

/**
 * Styles not set in HumaxTypography, such as headlineLarge, keep Material's defaults with the
 * default font.
 */
@Composable
fun HumaxApplicationTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        typography = HumaxTypography,
        content = content
    )
}
