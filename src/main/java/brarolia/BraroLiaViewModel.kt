package brarolia

/** The delete dialog's view model, under the name Koin and the dialog use. */
typealias BraroLiaViewModel = BraroLiaDialogViewModel
