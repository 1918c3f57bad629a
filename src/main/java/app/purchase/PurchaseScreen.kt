/*
 * Shows a paywall screen that lists the monthly, annual and lifetime packages held in the view
 * model's state and lets the user buy one, redeem a typed code or restore earlier purchases.
 * PurchaseScreen collects the state, forwards lifecycle events to the view model, shows loading,
 * error and information overlays, and frames the screen. PurchaseContent draws the package list
 * and the code and restore buttons. Each PackageItem row starts a purchase through the Activity
 * found by walking the Context chain. The view model is registered in Koin under its interface so
 * composables can fetch it by that type.
 */
package app.purchase

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.rounded.AllInclusive
import androidx.compose.material.icons.rounded.Autorenew
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import app.components.VisualErrorDialogBox
import app.components.VisualInformationDialogBox
import app.ui.showAlert
import app.ui.showLottieFont

import com.revenuecat.purchases.PackageType
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.utils.visualEvent.information.PurchaseVisualInformation

import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Binding the implementation to PurchaseViewModel lets callers such as
 * koinViewModel<PurchaseViewModel>() in PackageItem resolve it by the interface type.
 */
val purchaseModule = module {
    viewModelOf(::PurchaseViewModelImpl) bind PurchaseViewModel::class
}

/**
 * onBack takes a Boolean; an OK on a PurchaseVisualInformation dialog calls it with true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PurchaseScreen(
    viewModel: PurchaseViewModel,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onBack: (Boolean) -> Unit,
) {
    // collectAsState with no initial value means events is a StateFlow, so each new state
    // recomposes the loading overlay and the package list.
    val purchaseState by viewModel.events.collectAsState()

    // Forwards the lifecycle events of the screen to the view model while it is shown
    DisposableEffect(lifecycleOwner) {
        // A new observer is created each time the effect restarts, which happens when
        // lifecycleOwner changes.
        val observer = LifecycleEventObserver { _, event ->
            viewModel.onLifecycleEvent(event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // DisposableEffect must end with its dispose result, so the value built here from the
        // owner and observer is what Compose runs when the screen leaves composition or the owner
        // changes.
        LifecycleDisposer(lifecycleOwner, observer)
    }

    // The loading animation is drawn in addition to the screen below, not instead of it.
    if (purchaseState.isLoading) {
        showLottieFont()
    }

    // The dialog stays up as long as viewModel.error is non-null; dismissing it clears the field.
    val error = viewModel.error
    if (error != null) {
        VisualErrorDialogBox(
            error = error,
            onDismissRequest = {
                viewModel.error = null
            },
        )
    }

    val information = viewModel.event

    // Only a PurchaseVisualInformation makes OK leave the screen; other information kinds do
    // nothing in this callback.
    if (information != null) {
        VisualInformationDialogBox(
            information = information,
            onOkClicked = {
                if (information is PurchaseVisualInformation) {
                    onBack(true)
                }
            }
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    BooleanCallbackButton(0, onBack)()
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    navigationIconContentColor = colorResource(id = R.color.colorDimGrey),
                    actionIconContentColor = Color.Transparent,
                    titleContentColor = Color.Transparent,
                ),
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .background(color = colorResource(id = R.color.colorDimGrey))
            ) {
                Image(painter = painterResource(id = R.drawable.yasumi_purchase),
                    contentDescription = "Image of yasumi for purchase",
                    modifier = Modifier

                )

                PurchaseContent(
                    viewModel = viewModel,
                )
            }
        }
    )
}

/**
 * The flag that shows the code dialog lives in remember, so it survives recomposition but not
 * removal of this composable.
 */
@Composable
fun PurchaseContent(
    viewModel: PurchaseViewModel,
) {
    val purchaseState by viewModel.events.collectAsState()
    val scrollState = rememberScrollState()

    val showCodeDialog = remember {
        mutableStateOf(false)
    }

    if (showCodeDialog.value) {
        // The same MutableState is handed to showAlert, so the alert reads and writes the flag
        // that opened it.
        showAlert(
            stringResource(id = R.string.purchase_alert_code_title),
            stringResource(id = R.string.purchase_alert_code_description),
            stringResource(id = R.string.purchase_alert_code_placeholder),
            showCodeDialog,
            onPositiveAction = {
                viewModel.showMessage(it.trim())
            },
        )
    }

    // The top corners are clipped before the background is drawn, so the sheet's rounded edge
    // shows the dim grey of the parent Column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
            .background(color = colorResource(id = R.color.colorBackground))
            .verticalScroll(scrollState),
    ) {
        Surface(
            modifier = Modifier
                .padding(16.dp),
            shape = RoundedCornerShape(20.dp),
            color = Color.Transparent,
            shadowElevation = 1.dp,
        ) {
            Text(
                modifier = Modifier.padding(16.dp),
                text = stringResource(id = R.string.purchase_description),
            )
        }

        Surface(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(20.dp),
            color = Color.Transparent,
            shadowElevation = 1.dp,
        ) {
            Column {
                // A divider follows a package only when another package comes after it. For
                // example, with only monthly and lifetime present, exactly one divider is drawn
                // between them and none after the last row.
                purchaseState.monthlyPackage?.let { monthly ->
                    PackageItem(monthly)

                    // A missing monthly package skips this whole block, including its divider.
                    if (purchaseState.annualPackage != null || purchaseState.lifetimePackage != null) {
                        HorizontalDivider(
                            thickness = .5.dp,
                        )
                    }
                }

                purchaseState.annualPackage?.let { annual ->
                    PackageItem(annual)

                    if (purchaseState.lifetimePackage != null) {
                        HorizontalDivider(
                            thickness = .5.dp,
                        )
                    }
                }

                // The lifetime row is always last, so it never draws a divider.
                purchaseState.lifetimePackage?.let { lifetime ->
                    PackageItem(lifetime)
                }
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // This only opens the code dialog. The entered text is sent from the dialog's positive
            // action.
            TextButton(
                onClick = { showCodeDialog.value = true }
            ) {
                Text(text = stringResource(id = R.string.purchase_code_button))
            }

            TextButton(
                onClick = { viewModel.restorePurchases() }
            ) {
                Text(text = stringResource(id = R.string.purchase_restore_button))
            }
        }
    }
}

/**
 * Each row fetches PurchaseViewModel from Koin itself, unlike the screen, which receives it as a
 * parameter.
 */
@Composable
fun PackageItem(
    readablePackage: PackageOption,
) {
    val viewModel = koinViewModel<PurchaseViewModel>()
    val context = LocalContext.current
    // The lookup happens on every composition. A null result makes the row tap do nothing.
    val activity = context.findActivity()

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // A purchase needs an Activity, so taps in a context with none are ignored without
                // feedback.
                if (activity != null) {
                    viewModel.purchase(
                        activity,
                        readablePackage.id
                    )
                }
            }
    ) {
        // PackageType is RevenueCat's package enum. Any type other than MONTHLY or ANNUAL, such as
        // a lifetime package, gets the infinity icon.
        val icon = when (readablePackage.type) {
            PackageType.MONTHLY -> Icons.Rounded.Autorenew
            PackageType.ANNUAL -> Icons.Rounded.CalendarMonth
            else -> Icons.Rounded.AllInclusive
        }

        Icon(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .width(60.dp),
            imageVector = icon,
            contentDescription = null,
        )

        // label is a string resource id, while description is used as ready text.
        Text(
            text = stringResource(readablePackage.label),
            fontSize = 18.sp,
        )
        Text(
            text = readablePackage.description,
            fontSize = 18.sp,
        )
    }
}

/**
 * Activity is itself a ContextWrapper, so it must be matched first, or the walk would unwrap past
 * it. The recursion follows baseContext until it reaches an Activity, or a Context that is not a
 * wrapper, where it returns null.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
