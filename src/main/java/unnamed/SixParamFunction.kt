package unnamed

/**
 * 表示一个函数(6个参数,1个返回值)
 */
interface SixParamFunction<P1, P2, P3, P4, P5, P6, R> : BaseFunction<R>
