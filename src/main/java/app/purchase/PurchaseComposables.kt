package app.purchase

import com.ralvevo.kanjiburger.R
import d0.e2_2
import d0.i0_2
import u.e1_2
import u.l0_2
import v0.j0_2

object PurchaseComposables {
    val toolbarTitleContent: m0.a_2 = a0.a_2.s(
        -1160191688,
        { composer: f0.g_2, changed: Int ->
            if (changed and 11 == 2 && composer.r()) {
                composer.w()
                return@s
            }
            e2_2.b(
                ea.a_2.U0(R.string.toolbar_title_purchase, composer), null, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534
            )
        },
        false
    )

    val descriptionContent: m0.a_2 = a0.a_2.s(
        -314566624,
        { composer: f0.g_2, changed: Int ->
            if (changed and 11 == 2 && composer.r()) {
                composer.w()
                return@s
            }
            // The same 16f is applied on all four sides.
            val padding = 16f
            val modifier = e1_2.c(l0_2(padding, padding, padding, padding))
            e2_2.b(
                ea.a_2.U0(R.string.purchase_description, composer), modifier, 0L,
                androidx.compose.ui.platform.w_2.t(18),
                null, null, null, 0L, null, c2.h_2(4), 0L, 0, false, 0, null, null, composer, 3120, 0, 65012
            )
        },
        false
    )

    val backIconContent: m0.a_2 = a0.a_2.s(
        -1414638919,
        { composer: f0.g_2, changed: Int ->
            if (changed and 11 == 2 && composer.r()) {
                composer.w()
                return@s
            }
            // The arrow vector is built once and cached.
            var arrowBack = a0.a_2.a
            // Built only when a0.a_2.a is null; later calls reuse the stored vector.
            if (arrowBack == null) {
                val builder = z0.c_2.a_2("Filled.ArrowBack")
                val fill = j0_2(v0.q_2.b)
                val path = z0.d_2(0)
                path.h(20.0f, 11.0f)
                path.d(7.83f)
                path.g(5.59f, -5.59f)
                path.f(12.0f, 4.0f)
                path.g(-8.0f, 8.0f)
                path.g(8.0f, 8.0f)
                path.g(1.41f, -1.41f)
                path.f(7.83f, 13.0f)
                path.d(20.0f)
                path.l(-2.0f)
                path.a()
                z0.c_2.a_2.c(builder, path.a, fill)
                arrowBack = builder.d()
                a0.a_2.a = arrowBack
            }
            // "Back" is the content description.
            i0_2.b(arrowBack, "Back", null, v0.q_2.c, composer, 3120, 4)
        },
        false
    )

    val promotionButtonContent: m0.a_2 = a0.a_2.s(
        -198326810,
        { _: u.t0_2, composer: f0.g_2, changed: Int ->
            if (changed and 81 == 16 && composer.r()) {
                composer.w()
                return@s
            }
            e2_2.b(
                ea.a_2.U0(R.string.purchase_promotion_ask_button, composer), null, v0.q_2.b,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 384, 0, 65530
            )
        },
        false
    )

    val restoreButtonContent: m0.a_2 = a0.a_2.s(
        -1845154979,
        { _: u.t0_2, composer: f0.g_2, changed: Int ->
            if (changed and 81 == 16 && composer.r()) {
                composer.w()
                return@s
            }
            e2_2.b(
                ea.a_2.U0(R.string.purchase_restore_button, composer), null, v0.q_2.b, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 384, 0, 65530
            )
        },
        false
    )

    init {
        a0.a_2.s(
            691774821,
            { composer: f0.g_2, changed: Int ->
                if (changed and 11 == 2 && composer.r()) {
                    composer.w()
                    return@s
                }
                composer.e(-101221098)
                // Throws IllegalStateException with this message when no owner is available.
                val owner = checkNotNull(t3.a_2.a(composer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val defaultExtras = b4.a_2.J(owner, composer)
                // Throws IllegalStateException when ea.a_2.g0 is null.
                val koinApplication = checkNotNull(ea.a_2.g0) { "KoinApplication has not been started" }
                val scope = (koinApplication.a as ej.a_2).d
                composer.e(-1072256281)
                // Navigation arguments take precedence over the default creation extras.
                var entryExtras: s3.a_2? = null
                // Owners that are not w3.j_2, or whose g is null, use defaultExtras.
                val backStackEntry = owner as? w3.j_2
                if (backStackEntry != null) {
                    val arguments = backStackEntry.g
                    if (arguments != null) {
                        entryExtras = a1.b_2.o0(arguments, owner)
                    }
                }
                val viewModel = od.b_2.K(
                    PurchaseViewModel::class, owner.H(), null, entryExtras ?: defaultExtras, null, scope, null
                )
                // These two C() calls balance the two composer.e(...) calls above; keep the counts
                // equal.
                composer.C()
                composer.C()
                // The cast throws ClassCastException if the resolved object is not a
                // PurchaseViewModel; IgnoreBooleanLambda makes the Boolean callback do nothing.
                PurchaseScreen(viewModel as PurchaseViewModel, null, IgnoreBooleanLambda.INSTANCE, composer, 384, 2)
            },
            false
        )
    }

}
