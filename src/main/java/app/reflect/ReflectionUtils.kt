/*
 * Extension helpers that turn Kotlin property, function and type references into their
 * java.lang.reflect counterparts.
 */
package app.reflect

import lazy.Lazy
import reflection.KFunctionRef
import reflection.KPropertyRef
import reflection.KTypeRef
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.jvm.internal.n_2
import kotlin.reflect.a_2
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.q_2

/**
 * Yields null when q_2.c returns null; otherwise it forces the Lazy held in q and casts its value
 * to Field.
 */
fun KPropertyRef<*>.getJavaField(): Field? = q_2.c(this)?.let { (it.q as Lazy<*>).value as Field? }

fun KFunctionRef<*>.getJavaMethod(): Method? = q_2.a(this)?.l()?.b() as? Method

val KTypeRef.javaType: Type? get() {
    val kTypeImpl = this as KTypeImpl
    // Uses the first non-null result of the three lookups, tried in order.
    return kTypeImpl.c() ?: (this as? n_2)?.c() ?: a_2.b(kTypeImpl, false)
}
