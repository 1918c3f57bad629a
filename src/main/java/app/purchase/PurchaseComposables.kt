/*
 * Holds the purchase screen's composable content as stored lambdas, so callers such as
 * BooleanCallbackButton pass the same instance every composition instead of building new ones. All
 * visible texts come from string resources, so they follow the device locale.
 */
package app.purchase

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevo.kanjiburger.R
import org.koin.androidx.compose.koinViewModel

object PurchaseComposables {
    val toolbarTitleContent: @Composable () -> Unit = {
        Text(stringResource(R.string.toolbar_title_purchase))
    }

    /**
     * Equal 16 dp padding on all four sides; justified 18 sp text stretches each full line to the
     * padded width.
     */
    val descriptionContent: @Composable () -> Unit = {
        val padding = 16f
        val modifier = Modifier.padding(PaddingValues(padding.dp, padding.dp, padding.dp, padding.dp))
        Text(
            stringResource(R.string.purchase_description), modifier,
            fontSize = 18.sp,
            textAlign = TextAlign.Justify
        )
    }

    /**
     * The content description is a literal rather than a string resource, so screen readers get
     * the same word in every locale.
     */
    val backIconContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.DarkGray)
    }

    /**
     * The RowScope receiver matches the content slot of Material3 buttons, so these lambdas can be
     * passed straight in as button content.
     */
    val promotionButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.purchase_promotion_ask_button), color = Color.Black)
    }

    val restoreButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.purchase_restore_button), color = Color.Black)
    }

    val screenContent: @Composable () -> Unit = {
        // The view model comes from Koin for the current ViewModelStoreOwner; IgnoreBooleanLambda
        // makes the Boolean callback do nothing.
        val viewModel = koinViewModel<PurchaseViewModel>()
        PurchaseScreen(viewModel, onBack = IgnoreBooleanLambda.INSTANCE)
    }

}
