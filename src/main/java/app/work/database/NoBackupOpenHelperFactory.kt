/*
 * Builds a d_2 from a configuration's name and callback, passing the context and two true flags.
 */
package app.work.database

import android.content.Context
import j4.c_2
import k4.d_2

class NoBackupOpenHelperFactory(val context: Context) : c_2.c_3 {

    override fun a(configuration: c_2.b_2): c_2 {
        val name = configuration.b
        val callback = configuration.c
        // A null or empty name throws IllegalArgumentException before anything is created.
        require(!name.isNullOrEmpty()) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }
        return d_2(context, name, callback, true, true)
    }
}
