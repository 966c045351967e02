/*
 * Gives ViewModels a repository created by reflection, and holds typeArgument, which the base
 * screens use to find their ViewModel class.
 */
package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class BaseViewModel<R> : ViewModel() {

    /**
     * Built on first access from R's no-argument constructor.
     */
    val repository: R by lazy { typeArgument<R>(this, 0).getDeclaredConstructor().newInstance() }
}

@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(owner: Any, index: Int): Class<T> {
    var type: Type = owner.javaClass.genericSuperclass
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    val arg = type.actualTypeArguments[index]
    return (if (arg is ParameterizedType) arg.rawType else arg) as Class<T>
}
