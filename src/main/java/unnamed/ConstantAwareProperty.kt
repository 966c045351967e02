package unnamed

/**
 * Property view that can report lateinit and const status. Both call overrides keep V as the
 * return type.
 */
interface ConstantAwareProperty<V> : CallableMember<V> {
    override fun call(vararg args: Any?): V

    val isLateinit: Boolean
    val isConst: Boolean

    interface Accessor<out V> : KPropertyAccessor<V> {
        override fun call(vararg args: Any?): V
    }
}
