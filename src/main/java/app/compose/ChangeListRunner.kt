package app.compose

import app.compose.c_2
import app.compose.d_2
import app.compose.j2_2
import app.compose.o2_2
import app.compose.q2_2

internal class ChangeListRunner(
    private val table: o2_2,
    private val node: c_2,
    private val changes: List<(d_2<*>, q2_2, j2_2) -> Unit>,
) : (d_2<*>, q2_2, j2_2) -> Unit {

    override fun invoke(
        applier: d_2<*>,
        slots: q2_2,
        rememberManager: j2_2
    ) {
        // Apply the changes to the separate table first, then move its content into the slots
        val writer = table.o()
        // If a change throws, writer.f() still runs and the slots steps below are skipped.
        try {
            changes.fastForEach { change ->
                change(applier, writer, rememberManager)
            }
        } finally {
            writer.f()
        }
        // Reached only when every change has succeeded.
        slots.e()
        slots.u(table, table.f(node))
        slots.j()
    }
}
