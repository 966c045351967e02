package unnamed

class ReflectionFreeClass(override val jClass: Class<*>, private val moduleName: String) : ClassBasedContainer {
    /**
     * Equality and hash use jClass only, so moduleName never affects them.
     */
    override fun equals(other: Any?): Boolean = other is ReflectionFreeClass && jClass == other.jClass
    override fun hashCode(): Int = jClass.hashCode()
    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
