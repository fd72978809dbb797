/*
 * Holds one shared instance of each piece of fixed UI content for the questionnaire screen:
 * localized labels, a title, a prompt, an arrow icon and a placeholder. Each body only reads a
 * string resource and draws a Text or Icon, so none depends on screen state. The RowScope lambdas
 * fill row content slots, while the others are wrapped by composableLambdaInstance under a fixed
 * integer key with tracking off, then cast to a plain no-receiver composable type.
 */
package com.android.humax.presentation.hscm

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.android.humax.R

// Shared composable lambdas used by QuestionnaireActivity.
object ComposableSingletonsQuestionnaireActivityKt {
    /**
     * None of these lambdas capture anything, so each instance is built once and reused. Each declared
     * type or cast gives the composable function type of the slot the lambda fills.
     */
    @JvmField
    var lambda_1: @Composable RowScope.() -> Unit =
            {
                    val text = stringResource(R.string.send_answers)
                    Text(
                        text = text,
                        color = Color.Black,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }

    /**
     * Same shape as lambda_1, but red text sets this cancel label apart from the black send label.
     */
    @JvmField
    var lambda_2: @Composable RowScope.() -> Unit =
            {
                    val text = stringResource(R.string.cancel_str)
                    Text(
                        text = text,
                        color = Color.Red,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }

    /**
     * composableLambdaInstance is passed a key unique to this lambda and false for tracking, then
     * the cast lets callers use the result as an ordinary composable.
     */
    @JvmField
    var lambda_3 =
        composableLambdaInstance(
            678783246,
            false,
            @Composable {
                    // stringResource resolves against the current configuration, so the text
                    // follows locale changes when recomposed.
                    val text = stringResource(R.string.app_name)
                    Text(
                        text = text,
                        color = Color.Black,
                        style = MaterialTheme.typography.titleMedium,
                    )
                },
        ) as @Composable () -> Unit

    @JvmField
    var lambda_4 =
        composableLambdaInstance(
            1944854031,
            false,
            @Composable {
                    val text = stringResource(R.string.ask_to_send_answers)
                    Text(
                        text = text,
                        color = Color.Black,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                },
        ) as @Composable () -> Unit

    /**
     * Draws only an icon, with its content description for accessibility services taken from the
     * back string.
     */
    @JvmField
    var lambda_5 =
        composableLambdaInstance(
            985257872,
            false,
            @Composable {
                    Icon(
                        imageVector = Icons.Filled.ArrowForward,
                        contentDescription = stringResource(R.string.back),
                    )
                },
        ) as @Composable () -> Unit

    /**
     * The explicit 12.sp overrides the bodyMedium font size, while other style attributes still
     * apply.
     */
    @JvmField
    var lambda_6: @Composable RowScope.() -> Unit =
            {
                    val text = stringResource(R.string.last_question)
                    Text(
                        text = text,
                        fontSize = 12.sp,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

    @JvmField
    var lambda_7: @Composable RowScope.() -> Unit =
            {
                    val text = stringResource(R.string.close)
                    Text(
                        text = text,
                        fontSize = 12.sp,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

    /**
     * No color is passed, so Text takes it from the style or the surrounding content color.
     */
    @JvmField
    var lambda_8 =
        composableLambdaInstance(
            1944375519,
            false,
            @Composable {
                    val text = stringResource(R.string.write_answer)
                    Text(
                        text = text,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                },
        ) as @Composable () -> Unit
}
