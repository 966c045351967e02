package unnamed

public interface VariadicCallable<V> : ReflectCallable<V> {

    public override fun call(vararg args: Any?): V

    /**
     * Same vararg call contract, but it extends ReflectFunction instead of ReflectCallable.
     */
    public interface VariadicCallableBase<V> : ReflectFunction {
        public override fun call(vararg args: Any?): V
    }
}
