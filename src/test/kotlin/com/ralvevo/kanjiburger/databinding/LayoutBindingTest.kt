package com.ralvevo.kanjiburger.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import com.ralvevo.kanjiburger.R
import databinding.HomeBinding
import databinding.RowCellBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    @Test
    fun homeBindsItsToolbarMenuAndCards() {
        val binding = HomeBinding.bind(inflater.inflate(R.layout.fragment_home, null))
        assertNotNull(binding.materialToolbarHome.menu.findItem(R.id.menu_home_settings))
        listOf(
            binding.cardViewHomeButtonHiragana, binding.cardViewHomeButtonKatakana,
            binding.cardViewHomeButtomKanji, binding.cardViewHomeButtonCourse,
            binding.cardViewHomeButtonTraining, binding.cardViewHomeButtonDictionary
        ).forEach { assertNotNull(it) }
    }

    @Test
    fun rowCellBindsTheKanaCardOrTheCoursesLayout() {
        val kana = RowCellBinding.bind(inflater.inflate(R.layout.fragment_kana_card, null))
        assertNotNull(kana.viewpagerKana)
        assertNotNull(kana.recyclerViewKanaSlider)
        assertNotNull(kana.materialToolbarIxdaRix.menu.findItem(R.id.menu_kana_card_switch))
        assertNull(kana.viewPager)

        val courses = RowCellBinding.bind(inflater.inflate(R.layout.fragment_courses, null))
        assertNotNull(courses.toolbar)
        assertNotNull(courses.tabLayout)
        assertNotNull(courses.viewPager)
        assertNull(courses.viewpagerKana)
    }

    @Test
    fun errorDialogBindsTitleAndSubtitle() {
        val binding = DialogErrorBinding.bind(inflater.inflate(R.layout.dialog_error, null))
        assertNotNull(binding.textViewErrorTitle)
        assertNotNull(binding.textViewErrorSubtitle)
    }

    @Test
    fun navGraphKeptInResXmlInflates() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavController(activity)
        controller.navigatorProvider.addNavigator(
            FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content)
        )
        val graph = controller.navInflater.inflate(R.xml.nav_graph)
        assertEquals(R.id.splashscreenFragment, graph.startDestinationId)
    }
}
