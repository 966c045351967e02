/*
 * An abstract Throwable handler whose subclasses must implement both accept and the inherited
 * invoke.
 */
package unnamed

/**
 * 异常消费者抽象类
 */
abstract class ThrowableConsumer : (Throwable) -> Unit {
    abstract fun accept(it: Throwable)
}
