package com.ralvevo.kanjiburger.ui.kanji.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import app.repository.KanjiListLayoutStore
import app.ui.window.SystemBarsStyle
import host.ActivityListener
import listener.BillingListener

// The kanji list reaches its host, billing and layout store in these forms.

/** Applies the system-bar style, as onPurchaseSuccess does. */
fun ActivityListener.setSystemBarsStyle(style: SystemBarsStyle) = onPurchaseSuccess(style)

/** The purchase status as a plain Boolean; [observer] is the one that will observe it. */
fun BillingListener.observePurchases(observer: Observer<Boolean>): LiveData<Boolean> =
    createPresenter { observer.onChanged(it.value) }.map { it.value }

/** The stored layout of the kanji list, null when none was saved. */
val KanjiListLayoutStore.kanjiListLayout get() = getKanjiListLayout()
