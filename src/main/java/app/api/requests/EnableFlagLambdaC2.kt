package app.api.requests

/**
 * Only sets e to true; nothing else on p1 is changed.
 */
object EnableFlagLambdaC2 : Function1<ii.d_2, Unit> {

    override fun invoke(p1: ii.d_2) {
        p1.e = true
    }

}
