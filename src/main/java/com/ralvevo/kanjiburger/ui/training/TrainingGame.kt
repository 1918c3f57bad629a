/*
 * Empty shared base type for training game fragments; it adds no members.
 */
package com.ralvevo.kanjiburger.ui.training

import com.ralvevo.kanjiburger.ui.fragment.TrainingChildFragment

abstract class TrainingGame : TrainingChildFragment()
