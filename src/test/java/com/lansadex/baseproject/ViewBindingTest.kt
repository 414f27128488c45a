/*
 * Inflates generated view bindings from two modules and checks that each exposes its views under
 * the expected ids. Then it binds a view that lacks a required id and checks that the
 * NullPointerException names the full missing resource.
 */
package com.lansadex.baseproject

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.galvivex.module_poetry.databinding.ModulePoetryActivityShiCiListBinding
import com.lansadex.baseproject.databinding.ComaixinjfqecomAixinJfqeDlkfri8ActivityDmfkua0Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBindingTest {
    @Test
    fun bindingsInflateTheirLayoutsAndNameAMissingId() {
        val context = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(context)
        val poetry = ModulePoetryActivityShiCiListBinding.inflate(inflater)
        assertEquals(R.id.tv1, poetry.tv1.id)
        val text = ComaixinjfqecomAixinJfqeDlkfri8ActivityDmfkua0Binding.inflate(inflater)
        assertEquals(R.id.tv_text_jjpcta, text.tvTextJjpcta.id)

        // An empty LinearLayout has no tv_text_jjpcta child. Generated bind code throws instead of
        // returning a binding with a null field.
        val error = assertThrows(NullPointerException::class.java) {
            ComaixinjfqecomAixinJfqeDlkfri8ActivityDmfkua0Binding.bind(LinearLayout(context))
        }
        assertEquals("Missing required view with ID: com.lansadex.baseproject:id/tv_text_jjpcta", error.message)
    }
}
