/*
 * Converts a number between the units of one kind, such as length or temperature, as the user
 * types. Each unit becomes an input row, and editing a row maps its value into the kind's base
 * unit. The converted value is then written into every other row. The starters choose the kind,
 * layout and status-bar font, and subclasses reuse the screen by passing their own class to start.
 */
package com.jallenia.tools.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.jallenia.tools.R
import com.jallenia.tools.base.setToolContent
import java.math.BigDecimal
import java.math.MathContext

/** A number typed in one unit shows in all the others of its kind. */
open class UnitConvertActivity : AppCompatActivity() {

    /** value in the kind's base unit = value × factor + offset */
    class Measure(val name: String, val factor: Double, val offset: Double = 0.0)

    /**
     * Each kind's base unit is the one with factor 1 and no offset: °C, metres, square metres,
     * cubic metres and seconds. Fahrenheit maps 212 to 212 × 5/9 − 160/9 = 100 °C.
     */
    enum class Kind(val title: String, vararg val units: Measure) {
        TEMPERATURE("温度换算", Measure("摄氏度 °C", 1.0), Measure("华氏度 °F", 5.0 / 9, -160.0 / 9), Measure("开尔文 K", 1.0, -273.15)),
        LENGTH(
            "长度换算", Measure("千米 km", 1000.0), Measure("米 m", 1.0), Measure("厘米 cm", 0.01), Measure("毫米 mm", 0.001),
            Measure("英里 mi", 1609.344), Measure("英尺 ft", 0.3048)
        ),
        AREA("面积换算", Measure("平方千米 km²", 1e6), Measure("公顷 ha", 1e4), Measure("亩", 1e4 / 15), Measure("平方米 m²", 1.0)),
        VOLUME("体积换算", Measure("立方米 m³", 1.0), Measure("升 L", 1e-3), Measure("毫升 mL", 1e-6), Measure("美制加仑 gal", 0.003785411784)),
        TIME("时间换算", Measure("天", 86400.0), Measure("小时", 3600.0), Measure("分钟", 60.0), Measure("秒", 1.0))
    }

    /**
     * Guards against feedback loops: setText on the other rows fires their own listeners at once.
     * While this flag is set, those calls return early instead of converting back and forth
     * without end.
     */
    private var updating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The kind extra is required: a missing one throws at the !!, and an unknown name throws
        // in valueOf.
        val kind = Kind.valueOf(intent.getStringExtra(KIND)!!)
        setToolContent(intent.getIntExtra(LAYOUT, 0), kind.title, intent.getBooleanExtra(DARK, true))
        val list = findViewById<LinearLayout>(R.id.ll_units)
        // Rows are built in the kind's unit order, so an index into fields is also an index into
        // kind.units, which the listener relies on.
        val fields = kind.units.map { unit ->
            val row = layoutInflater.inflate(R.layout.item_unit_convert, list, false).also(list::addView)
            row.findViewById<TextView>(R.id.tv_name).text = unit.name
            row.findViewById<EditText>(R.id.et_value)
        }
        fields.forEachIndexed { i, field ->
            field.doAfterTextChanged { text ->
                if (updating) return@doAfterTextChanged
                updating = true
                // Empty or non-numeric text gives a null base, and passing null to setText clears
                // every other row.
                val base = text.toString().toDoubleOrNull()?.let { it * kind.units[i].factor + kind.units[i].offset }
                fields.forEachIndexed { j, other ->
                    if (j != i) other.setText(base?.let { format((it - kind.units[j].offset) / kind.units[j].factor) })
                }
                updating = false
            }
        }
    }

    /**
     * Rounds to ten significant digits, so noise like 100.00000000000001 shows as 100.
     * toPlainString keeps a stripped 1000000 from printing as 1E+6.
     */
    private fun format(value: Double) = BigDecimal(value).round(MathContext(10)).stripTrailingZeros().toPlainString()

    companion object {
        private const val KIND = "kind"
        private const val LAYOUT = "layout"
        private const val DARK = "isDarkStatusBar"

        fun startTemperatureConvert(context: Context, @LayoutRes layoutRes: Int) =
            start(context, UnitConvertActivity::class.java, Kind.TEMPERATURE, layoutRes)

        fun startLengthConvert(context: Context, @LayoutRes layoutRes: Int) =
            start(context, UnitConvertActivity::class.java, Kind.LENGTH, layoutRes)

        fun startActivity(context: Context, extra: Any?, isDarkStatusBar: Boolean) =
            start(context, UnitConvertActivity::class.java, Kind.TIME, isDarkStatusBar = isDarkStatusBar)

        // Every starter goes through here, so the kind, layout and status-bar extras are always
        // set; the layout defaults to activity_click_length_unit.
        internal fun start(
            context: Context, screen: Class<out UnitConvertActivity>, kind: Kind,
            @LayoutRes layoutRes: Int = R.layout.activity_click_length_unit, isDarkStatusBar: Boolean = true
        ) = context.startActivity(
            Intent(context, screen).putExtra(KIND, kind.name).putExtra(LAYOUT, layoutRes).putExtra(DARK, isDarkStatusBar)
        )
    }
}
