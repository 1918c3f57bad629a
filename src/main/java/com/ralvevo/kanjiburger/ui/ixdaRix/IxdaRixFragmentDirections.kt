package com.ralvevo.kanjiburger.ui.ixdaRix

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R

class IxdaRixFragmentDirections private constructor() {
  /**
   * The kana's romaji is the write helper's identifier; color and store take the action's
   * defaults from the graph.
   */
  data class ActionIxdaRixFragmentToWriteHelperFragment(
    val selectedKanaRomaji: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_ixdaRixFragment_to_writeHelperFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("writeHelperIdentifier", this.selectedKanaRomaji)
        return result
      }
  }

  companion object {
    fun actionIxdaRixFragmentToWriteHelperFragment(selectedKanaRomaji: String? = null):
        NavDirections = ActionIxdaRixFragmentToWriteHelperFragment(selectedKanaRomaji)
  }
}
