/*
 * Builds the root scope, tagged "_root_" and bound to the given _koin, and registers it under its
 * key and its id. Scopes are held in a ConcurrentHashMap, while the key set is a plain HashSet.
 */
package app.di

import androidx.fragment.app.i0_2
import dj.b_2
import fj.e_2
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(val _koin: i0_2) {
  private val scopesById = ConcurrentHashMap<Any, e_2>()

  val rootScope = e_2(ROOT_QUALIFIER, "_root_", true, _koin)
  private val scopeKeys = HashSet<dj.a_2>()

  init {
    scopeKeys.add(rootScope.a)
    scopesById[rootScope.b] = rootScope
  }

  companion object {
    private val ROOT_QUALIFIER: b_2 = b_2("_root_")
  }
}
