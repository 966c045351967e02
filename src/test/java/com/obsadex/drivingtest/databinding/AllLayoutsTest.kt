/*
 * Inflates every layout that the generated binder mapper knows, through `DataBindingUtil`, and
 * collects all faults before asserting. For each binding it checks that the class is named after
 * the layout, that the root maps back to it, and that its public final fields are non-null and
 * distinct. It then recurses into any field that is itself a binding. A fixed count of 151 mapped
 * layouts makes an added or dropped layout fail the test too.
 */
package com.obsadex.drivingtest.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.csxa.drivingtest.R
import com.obsadex.drivingtest.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class AllLayoutsTest {
    /**
     * Turns a layout name into the binding class stem, for example "activity_main" into
     * "ActivityMain".
     */
    private fun camel(name: String) = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }

    private fun problems(name: String, binding: ViewDataBinding): List<String> {
        val out = mutableListOf<String>()
        if (DataBindingUtil.getBinding<ViewDataBinding>(binding.root) !== binding) out += "$name: root not bound"
        // The view fields are read from the superclass, because the inspected class is the
        // `…BindingImpl` subclass of the declared binding.
        val fields = binding.javaClass.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers) }
        val values = fields.associate { it.name to it.get(binding) }
        values.filterValues { it == null }.keys.forEach { out += "$name.$it is null" }
        // Groups fields by the view they hold and reports each group of two or more non-null
        // fields bound to the same view.
        values.entries.groupBy { it.value }.filter { it.key != null && it.value.size > 1 }.forEach { out += "$name: ${it.value.map { e -> e.key }} share one view" }
        values.forEach { (field, value) -> if (value is ViewDataBinding) out += problems("$name.$field", value) }
        return out
    }

    @Test
    fun everyMappedLayoutGivesItsImplWithItsFieldsSet() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val mapper = DataBinderMapperImpl()
        // The mapper is asked with the "layout/<name>_0" tag, and a result of 0 means the layout
        // is not a binding layout.
        val layouts = R.layout::class.java.fields.map { it.name }.filter { mapper.getLayoutId("layout/${it}_0") != 0 }
        assertEquals(151, layouts.size)
        val failures = layouts.flatMap { name ->
            runCatching {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, mapper.getLayoutId("layout/${name}_0"), null, false)
                if (binding.javaClass.simpleName != camel(name) + "BindingImpl") listOf("$name gives ${binding.javaClass.simpleName}") else problems(name, binding)
            }.getOrElse { listOf("$name: $it") }
        }
        // The assertion message lists every failure, one per line.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
