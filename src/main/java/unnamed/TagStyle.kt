/*
 * Holds the settings a TagTextView uses to draw one label; every field starts at zero or empty.
 */
package unnamed

enum class TagType { TEXT }

/** One tag drawn before a text: its label, sizes in px and colours. */
class TagStyle(val type: TagType) {
    var text = ""
    var size = 0f
    var paddingH = 0
    var paddingV = 0
    var textColor = 0
    var background = 0
    var radius = 0
    var marginEnd = 0

    /**
     * The JVM name text keeps this function from clashing with the property's generated setText;
     * textColor below works the same way.
     */
    @JvmName("text") fun setText(text: String) { this.text = text }
    @JvmName("textColor") fun setTextColor(color: Int) { textColor = color }
    fun setBackgroundColor(color: Int) { background = color }
    /**
     * Truncates, so 4.7f becomes 4.
     */
    fun setRadius(radius: Float) { this.radius = radius.toInt() }
    fun setLeftPadding(px: Int) { paddingH = px }
    fun setRightPadding(px: Int) { paddingH = px }
    fun setRightMargin(px: Int) { marginEnd = px }
    fun setMarginRight(px: Int) = setRightMargin(px)
}
