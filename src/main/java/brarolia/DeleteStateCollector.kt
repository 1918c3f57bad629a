package brarolia

import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes every deletion state to the view model's state.
 */
internal class DeleteStateCollector(
    private val viewModel: BraroLiaDialogViewModel
) : FlowCollector<BraroLiaState> {

    /**
     * Called once per state, in emission order, on the collecting coroutine.
     */
    override suspend fun emit(value: BraroLiaState) {
        viewModel.mutableState.value = value
    }
}
