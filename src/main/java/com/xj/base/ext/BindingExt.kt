package com.xj.base.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/** Calls [withView] with the inflated view when there is one, else [withLayout]. */
fun bindContentView(view: Any?, withView: (Any) -> Unit, withLayout: () -> Unit) {
    if (view != null) withView(view) else withLayout()
}

/** The type argument of the receiver's generic superclasses that is a subclass of [type]. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.typeArgument(type: Class<T>): Class<T>? {
    var cls: Class<*>? = javaClass
    while (cls != null) {
        val superType = cls.genericSuperclass
        if (superType is ParameterizedType) {
            superType.actualTypeArguments.forEach {
                if (it is Class<*> && type.isAssignableFrom(it)) return it as Class<T>
            }
        }
        cls = cls.superclass
    }
    return null
}

/** The ViewModel class named by the generic type arguments of [obj]'s class. */
fun getViewModelClass(obj: Any): Class<out ViewModel> =
    obj.typeArgument(ViewModel::class.java) ?: throw IllegalArgumentException("no ViewModel type in ${obj.javaClass}")

/** Inflates the ViewDataBinding named by the generic type arguments of the receiver's class. */
fun Any.inflateBinding(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ViewDataBinding {
    val bindingClass = typeArgument(ViewDataBinding::class.java)
        ?: throw IllegalArgumentException("no ViewDataBinding type in $javaClass")
    return bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, attachToParent) as ViewDataBinding
}
