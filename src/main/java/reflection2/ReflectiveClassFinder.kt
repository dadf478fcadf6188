/*
 * Looks up classes by name through b_2.W with the given class loader. Any hit is passed through
 * the RuntimeKotlinClass factory into an m_2.a_2.b_2 result, and a null at either step gives null.
 */
package reflection2

import com.moengage.core.internal.repository.local.b_2
import javamodel.JavaClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.m_2
import metadata.JvmMetadataVersion
import names.ClassId
import app.util.resource.ResourceLoader

class ReflectiveClassFinder(val classLoader: ClassLoader) : m_2 {
    val cache = ResourceLoader()

    override fun a(classId: ClassId, jvmMetadataVersion: JvmMetadataVersion): m_2.a_2.b_2? {
        // Nested names use '$': package a.b with relative name Outer.Inner gives a.b.Outer$Inner,
        // and the root package gives just Outer$Inner.
        val cacheId = classId.relativeClassName.asString().replace('.', '$')
        val className = if (!classId.packageFqName.isRoot) {
            classId.packageFqName.toString() + '.' + cacheId
        } else {
            cacheId
        }
        return b_2.W(classLoader, className)?.let { k ->
            RuntimeKotlinClass.RuntimeKotlinClassFactory.create(k)
        }?.let {
            m_2.a_2.b_2(it)
        }
    }

    fun findKotlinClassOrContent(javaClass: JavaClass, jvmMetadataVersion: JvmMetadataVersion): m_2.a_2.b_2? {
        // Throws if the class has no fqName.
        val className = javaClass.fqName!!.asString()
        return b_2.W(classLoader, className)?.let { k ->
            RuntimeKotlinClass.RuntimeKotlinClassFactory.create(k)
        }?.let {
            m_2.a_2.b_2(it)
        }
    }
}
