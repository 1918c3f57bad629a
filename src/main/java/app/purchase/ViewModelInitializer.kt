package app.purchase

class ViewModelInitializer : Function2<fj.e_2, cj.a_2, PurchaseViewModelPreview> {

    companion object {
        @JvmField
        val INSTANCE = ViewModelInitializer()
    }

    /**
     * Ignores scope and params; every call returns a new PurchaseViewModelPreview.
     */
    override fun invoke(scope: fj.e_2, params: cj.a_2): PurchaseViewModelPreview = PurchaseViewModelPreview()
}
