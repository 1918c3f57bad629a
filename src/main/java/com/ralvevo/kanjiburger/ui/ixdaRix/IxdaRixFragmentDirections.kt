package com.ralvevo.kanjiburger.ui.ixdaRix

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R
import writehelper.WriteHelperFragmentArgs

class IxdaRixFragmentDirections private constructor() {
  /**
   * A kana card hands its write-helper resource, colour and store (the page's button); without
   * them (the toolbar menu) color and store take the action's defaults from the graph.
   */
  data class ActionIxdaRixFragmentToWriteHelperFragment(
    val selectedKanaRomaji: WriteHelperFragmentArgs? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_ixdaRixFragment_to_writeHelperFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("writeHelperIdentifier", this.selectedKanaRomaji?.identifier)
        this.selectedKanaRomaji?.let {
          result.putSerializable("color", it.color)
          result.putSerializable("store", it.store)
        }
        return result
      }
  }

  companion object {
    fun actionIxdaRixFragmentToWriteHelperFragment(selectedKanaRomaji: WriteHelperFragmentArgs? = null):
        NavDirections = ActionIxdaRixFragmentToWriteHelperFragment(selectedKanaRomaji)
  }
}
