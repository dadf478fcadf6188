/*
 * Gathers unrelated helpers behind a companion object of static functions: view visibility and
 * tags, rating labels, resolving a content or file Uri to a filesystem path, character and number
 * utilities, inline-class unboxing support for Kotlin reflection, bounding boxes, 16-byte block
 * doubling, UTF-8 validation and polymorphic serializer lookup. Several helpers chain:
 * getFilePathFromUri falls back to queryFilePath for its lookups and then to copying into the
 * cache; unboxIfInline goes through getUnderlyingType, toInlineJavaClass, toInlineClass and
 * getUnboxMethod; partialIsValidUtf8 hands unfinished sequences to incompleteStateAt, which uses
 * incompleteStateFor. The class itself also acts as an instance whose encoder and toString
 * behaviour depend on the kind passed in. The mutable companion field instance is the one piece of
 * state shared across callers.
 */
package app.util.date

import android.content.ContentUris
import android.content.ContextWrapper
import android.database.Cursor
import android.graphics.RectF
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.Collections
import java.util.Locale

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.E_2
import kotlin.reflect.jvm.internal.impl.descriptors.U_2
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.i_2
import kotlin.reflect.jvm.internal.impl.descriptors.r_2
import kotlin.reflect.jvm.internal.impl.descriptors.y_2
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.f_2
import kotlin.reflect.jvm.internal.impl.types.a0_2
import kotlin.reflect.jvm.internal.impl.types.v_2

import kotlinx.serialization.internal.f0_2

/**
 * Instances differ only by kind, which toString checks; the encoder method a and the no-op c
 * behave the same for every kind.
 */
class ViewExtensionsKt(@JvmField val kind: Int) : g5.c_2, e1.a_2, t1.f_2 {
    companion object {
        /**
         * Static, mutable and null until something assigns it; readers must handle null.
         */
        @JvmField
        var instance: ViewExtensionsKt? = null

        @JvmStatic
        fun View.show() {
            visibility = View.VISIBLE
        }

        @JvmStatic
        fun View.hide() {
            visibility = View.GONE
        }

        /**
         * Stores the tag under the R.id.viewTag key, so it does not replace the view's plain tag;
         * passing null clears that key.
         */
        @JvmStatic
        fun View.setViewTag(viewTag: z0.d_2?) = setTag(R.id.viewTag, viewTag)

        /**
         * A null or zero score maps to R.string.no. Exactly 5 maps to very satisfied, and values
         * from 0.01 up to 4.99 fall into the bands below. Any other value, such as a negative
         * score or one above 5, yields "-".
         */
        @JvmStatic
        fun getRatingText(ratingScore: Double?, fragment: Fragment): String {
            val rating = when {
                ratingScore == null || ratingScore == 0.toDouble() -> fragment.getString(R.string.no)
                ratingScore == 5.toDouble() -> fragment.getString(R.string.rating_desc_very_satisfied)
                ratingScore >= 4.01 && ratingScore <= 4.99 -> fragment.getString(R.string.rating_desc_satisfied)
                // Branch order matters at the shared edges: 3.0 matches this neutral band before
                // the unsatisfied band and 4.0 is neutral, while 1.0 reaches the very-unsatisfied
                // band.
                ratingScore >= 3 && ratingScore <= 4 -> fragment.getString(R.string.rating_desc_neutral)
                ratingScore >= 1.01 && ratingScore <= 3 -> fragment.getString(R.string.rating_desc_unsatisfied)
                ratingScore >= 0.01 && ratingScore <= 1 -> fragment.getString(R.string.rating_desc_very_unsatisfied)
                else -> "-"
            }
            return rating
        }

        /**
         * Resolves a filesystem path for the given uri. When no path can be found,
         * the content is copied into the cache directory and the copy's path is returned.
         */
        @JvmStatic
        fun ContextWrapper.getFilePathFromUri(uri: Uri): String? {
            // Every branch below assigns this. A null result means no direct path was found and
            // triggers the cache-copy fallback at the end.
            var uriString: String?
            // DocumentProvider
            if (DocumentsContract.isDocumentUri(this, uri)) {
                // ExternalStorageProvider
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Trailing empty pieces are dropped, so "primary:" gives one element, which is
                    // why the size check below is needed.
                    val splits = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = splits[0]
                    uriString =
                        if ("primary".equals(type, ignoreCase = true)) {
                            // For example, "primary:DCIM/a.jpg" becomes the external storage
                            // directory plus "/DCIM/a.jpg".
                            if (splits.size > 1)
                                Environment
                                    .getExternalStorageDirectory().toString() +
                                        "/" + splits[1]
                            else
                                Environment.getExternalStorageDirectory().toString() +
                                        "/"
                        } else {
                            // A non-primary id such as "ABCD:photos/a.jpg" becomes
                            // "storage/ABCD/photos/a.jpg". That relative path is tried first, and
                            // "/storage/sdcard/" plus the part after the colon is used when it
                            // does not exist.
                            val temp = docId.replace(":", "/")
                            val file = File("storage/" + temp)
                            if (file.exists()) "storage/" + temp
                            else "/storage/sdcard/" + splits[1]
                        }
                    // DownloadsProvider
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    var cursor: Cursor? = null
                    val fileName: String? = try {
                        // Only the display name column is requested; the cursor is closed in
                        // finally even when the query throws.
                        cursor = contentResolver.query(uri, arrayOf("_display_name"), null, null, null)
                        if (cursor != null && cursor.moveToFirst()) {
                            cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                        } else null
                    } finally {
                        cursor?.close()
                    }
                    uriString =
                        if (fileName != null) {
                            Environment.getExternalStorageDirectory()
                                .toString() + "/Download/" + fileName
                        } else null
                    // The display-name guess under Download is used only if that file exists;
                    // otherwise a numeric id is looked up in public downloads, and for an id containing
                    // ':' only the part after it is used.
                    if (uriString == null || !File(uriString).exists()) {
                        var id = DocumentsContract.getDocumentId(uri)
                        // An id like "msf:42" becomes "42". An id whose second part is not a
                        // number then makes toLongOrNull give null, so no lookup happens.
                        if (id.contains(":")) id = id.split(":")[1]
                        val numericId = id.toLongOrNull()
                        val contentUri =
                            if (numericId == null) null else ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"),
                                numericId
                            )
                        uriString = if (contentUri == null) null else queryFilePath(this, contentUri)
                    }
                    // MediaProvider
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val contentUri =
                        when (split[0]) {
                            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            else -> null
                        }
                    // When the type is not image, video or audio, contentUri is null;
                    // queryFilePath then fails on it internally and returns null, which leads to
                    // the copy fallback.
                    uriString = queryFilePath(this, contentUri, "_id=?", arrayOf(split[1]))
                } else {
                    uriString = null
                }
            } else if (uri.scheme!!.equals("content", ignoreCase = true)) {
                uriString =
                    if ("com.google.android.apps.photos.content" == uri.authority) {
                        // For this photos authority the last path segment is taken as the path
                        // without any query.
                        uri.lastPathSegment
                    } else queryFilePath(this, uri)
            } else if (uri.scheme!!.equals("file", ignoreCase = true)) {
                uriString = uri.path
            } else {
                uriString = null
            }
            // Fallback: the content is streamed into a file under cacheDir and that file's path is
            // returned instead.
            if (uriString == null) {
                var inputStream: InputStream? = null
                var outputStream: OutputStream? = null
                var isCopySuccessful = false
                var file: File? = null
                try {
                    val cacheFileName = FileCache.getFileName(uri)
                    inputStream = contentResolver.openInputStream(uri)
                    // An early return here, or the IOException return below, still runs the
                    // finally block, so the opened input stream is closed.
                    file = FileCache.createCacheFile(cacheDir, cacheFileName) ?: return null
                    outputStream = FileOutputStream(file)
                    if (inputStream != null) inputStream.copyTo(outputStream, 4096)
                    // openInputStream can return null, in which case nothing is copied and the
                    // method returns null despite the created file.
                    isCopySuccessful = inputStream != null
                } catch (e: IOException) {
                    return null
                } finally {
                    try {
                        inputStream?.close()
                    } catch (ignored: IOException) {
                    }
                    try {
                        outputStream?.close()
                    } catch (ignored: IOException) {
                        // An incomplete copy is not reported as a path
                        isCopySuccessful = false
                    }
                }
                // file is non-null whenever isCopySuccessful is true, because the flag is set only
                // after the file was created.
                return if (isCopySuccessful) file!!.path else null
            }
            return uriString
        }

        /**
         * Reads the data column of the first row matched by the query.
         */
        @JvmStatic
        fun queryFilePath(
            context: ContextWrapper,
            uri: Uri?,
            selection: String? = null,
            selectionArgs: Array<String>? = null
        ): String? {
            // Only the DATA column is read; a missing column makes getColumnIndexOrThrow throw,
            // which the catch turns into null.
            val projection = arrayOf(MediaStore.MediaColumns.DATA)
            var cursor: Cursor? = null
            return try {
                // A null uri throws here and is caught below, so callers get null rather than an
                // exception.
                cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
                if (cursor == null || !cursor.moveToFirst()) {
                    return null
                }
                val index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                cursor.getString(index)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            } finally {
                cursor?.close()
            }
        }

        @JvmStatic
        fun Char.capitalize(): String {
            val upperCase = this.toString().uppercase(Locale.ROOT)
            if (upperCase.length > 1) {
                return if (this == '\u0149') upperCase else upperCase[0] + upperCase.substring(1).lowercase(
                    Locale.ROOT
                )
            } else {
                return Character.toTitleCase(this).toString()
            }
        }

        @JvmStatic
        fun Long.clampToInt(): Int {
            // For example, 3_000_000_000L gives Int.MAX_VALUE, and values within Int range convert
            // unchanged.
            return if (this > Int.MAX_VALUE) Int.MAX_VALUE else if (this < Int.MIN_VALUE) Int.MIN_VALUE else this.toInt()
        }

        /**
         * The set is immutable, may hold null, and throws UnsupportedOperationException on add or
         * remove.
         */
        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> = Collections.singleton(element)

        @JvmStatic
        fun CallableMemberDescriptor.getUnderlyingType(): v_2? {
            // h0() is checked first, so when both receivers exist the result comes from h0() and
            // a0() is ignored.
            val extensionReceiver = h0()
            val dispatchReceiver = a0()
            if (extensionReceiver != null) {
                return extensionReceiver.a()
            }
            if (dispatchReceiver != null) {
                // Only descriptors of type h take the type from a0(); others fall back to the d_2
                // container's s(), and any other container gives null.
                if (this is kotlin.reflect.jvm.internal.impl.descriptors.h) {
                    return dispatchReceiver.a()
                }
                val container = e_5() as? d_2
                if (container != null) {
                    return container.s()
                }
            }
            return null
        }

        @JvmStatic
        fun Any?.unboxIfInline(descriptor: CallableMemberDescriptor): Any? {
            // Returns the receiver unchanged when no inline type is found at any step; otherwise
            // calls the inline class's "unbox-impl" method on it reflectively.
            if (descriptor is E_2 && f_2.d(descriptor as U_2)) {
                return this
            }
            val type = descriptor.getUnderlyingType() ?: return this
            val jClass = type.toInlineJavaClass() ?: return this
            return getUnboxMethod(jClass, descriptor).invoke(this)
        }

        @JvmStatic
        fun getUnboxMethod(jClass: Class<*>, descriptor: CallableMemberDescriptor): Method {
            try {
                // "unbox-impl" is the name Kotlin gives the unboxing method of an inline class;
                // its absence is rethrown as KotlinReflectionInternalError naming the class and
                // descriptor.
                return jClass.getDeclaredMethod("unbox-impl")
            } catch (e: NoSuchMethodException) {
                throw KotlinReflectionInternalError("No unbox method found in inline class: $jClass (calling $descriptor)")
            }
        }

        @JvmStatic
        fun i_2?.toInlineClass(): Class<*>? {
            // Non-d_2 receivers, null, or classes failing f_2.b give null; a qualifying class
            // whose Class object cannot be loaded throws instead of returning null.
            if (this is d_2 && f_2.b(this)) {
                return kotlin.reflect.jvm.internal.q_2.j(this)
                    ?: throw KotlinReflectionInternalError(
                        "Class object for the class " + this.name + " cannot be found (classId=" +
                                DescriptorUtilsKt.f(this as kotlin.reflect.jvm.internal.impl.descriptors.f_2) + ")"
                    )
            }
            return null
        }

        @JvmStatic
        fun v_2.toInlineJavaClass(): Class<*>? {
            // Without an inline class the result is null. When a0_2.f does not hold, the class is
            // returned at once; otherwise the underlying type decides below.
            val jClass = this.K0().d().toInlineClass() ?: return null
            if (!a0_2.f(this)) return jClass
            val underlyingType = f_2.f(this) ?: return null
            if (!a0_2.f(underlyingType) && !kotlin.reflect.jvm.internal.impl.builtins.i_2.G(underlyingType)) {
                return jClass
            }
            return null
        }

        @JvmStatic
        fun <M> wrapInlineClassAware(
            caller: kotlin.reflect.jvm.internal.calls.c_2<M>,
            descriptor: r_2,
            isDefault: Boolean
        ): kotlin.reflect.jvm.internal.calls.c_2<M> {
            // Any one of the four conditions triggers wrapping, evaluated left to right with
            // short-circuiting; the receiver-type check is skipped when the caller is a b_2.
            val needsWrapping = f_2.a(descriptor) ||
                    descriptor.g().any { f_2.c(it.a()) } ||
                    descriptor.returnType?.let { f_2.c(it) } == true ||
                    (caller !is kotlin.reflect.jvm.internal.calls.b_2 &&
                            descriptor.getUnderlyingType()?.let { f_2.c(it) } == true)
            return if (needsWrapping) {
                // The wrapper receives the original caller together with descriptor and isDefault;
                // when no condition holds, the caller itself is returned unwrapped.
                kotlin.reflect.jvm.internal.calls.e_2(caller, descriptor, isDefault)
            } else caller
        }

        @JvmStatic
        fun E_2.hasNoGetter(): Boolean = getter == null

        @JvmStatic
        fun boundingRect(points: FloatArray): RectF {
            // Starting from inverted infinities lets the first point set all four edges.
            val rect = RectF(
                Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
            )
            // Points are stored as x, y pairs, rounded to one decimal place
            var i = 1
            // Reads pairs (x at i-1, y at i); a trailing odd value is ignored. With no pairs the
            // rect keeps its infinities, and sort then swaps them to (-inf, -inf, +inf, +inf).
            while (i < points.size) {
                // Rounds to one decimal place: 1.26 gives Math.round(12.6) = 13, which is 1.3.
                val x = Math.round(points[i - 1] * 10.0f) / 10.0f
                val y = Math.round(points[i] * 10.0f) / 10.0f
                rect.left = if (x < rect.left) x else rect.left
                rect.top = if (y < rect.top) y else rect.top
                rect.right = if (x > rect.right) x else rect.right
                rect.bottom = if (y > rect.bottom) y else rect.bottom
                i += 2
            }
            // Ensures left <= right and top <= bottom before returning.
            rect.sort()
            return rect
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Both ends are inclusive: 2 and 36 pass, while 1 and 37 throw.
            if (radix !in 2..36) {
                throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
            }
        }

        @JvmStatic
        fun constrainToRange(value: Int, min: Int): Int {
            // The upper bound is fixed at 1073741823, so min above it is rejected.
            if (min > 1073741823) {
                throw IllegalArgumentException(
                    r3.b_2.A("min (%s) must be less than or equal to max (%s)", min, 1073741823)
                )
            }
            // For example, value 5 with min 10 gives 10, and value 2_000_000_000 gives 1073741823.
            return Math.min(Math.max(value, min), 1073741823)
        }

        /**
         * Shifts the 16-byte block left by one bit and reduces it with 0x87 when the top bit was set.
         */
        @JvmStatic
        fun doubleBlock(value: ByteArray): ByteArray {
            if (value.size != 16) {
                throw IllegalArgumentException("value must be a block.")
            }
            val result = ByteArray(16)
            for (i in 0 until 16) {
                // Each byte is shifted left, dropping its top bit; the next byte's top bit is
                // carried into bit 0 below.
                result[i] = (value[i].toInt() shl 1 and 0xfe).toByte()
                if (i < 15) {
                    result[i] = (result[i].toInt() or (value[i + 1].toInt() shr 7 and 1)).toByte()
                }
            }
            // Byte 0 is sign-extended, so shr 7 yields -1 when its top bit is set and 0 otherwise.
            // Thus 0x87 is XORed into the last byte only for inputs such as value[0] = 0x80.
            result[15] = (result[15].toInt() xor (value[0].toInt() shr 7 and 0x87)).toByte()
            return result
        }

        @JvmStatic
        fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            // The second, lower-case comparison catches characters whose upper-case forms differ
            // but whose lower-case forms match.
            return upperFirst == upperSecond ||
                    Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        @JvmStatic
        fun <T : Any> kotlinx.serialization.internal.b_2<T>.findPolymorphicDeserializer(
            decoder: Mc.a_2,
            klassName: String?
        ): kotlinx.serialization.a_2<T> {
            // A null lookup calls f0_2.f. If that returns normally, a NullPointerException
            // follows, so this function never returns null.
            return decoder.a().b(a(), klassName) ?: run {
                f0_2.f(a(), klassName)
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun <T : Any> kotlinx.serialization.internal.b_2<T>.findPolymorphicSerializer(
            encoder: G0.j_2,
            value: T
        ): kotlinx.serialization.d_2<T> {
            return encoder.a().c(a(), value) ?: run {
                val valueClass = value::class
                // The value's simple class name is passed along, or its full KClass text when
                // there is no simple name, as with anonymous classes.
                f0_2.f(a(), valueClass.simpleName ?: valueClass.toString())
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun floatBuffer(size: Int): FloatBuffer {
            // Four bytes per float in native byte order; a negative size makes allocateDirect
            // throw IllegalArgumentException.
            val buffer = ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder())
            (buffer as Buffer).limit(buffer.capacity())
            return buffer.asFloatBuffer()
        }

        @JvmStatic
        fun incompleteStateFor(byte1: Int, byte2: Int): Int {
            // In signed terms, byte2 <= -65 means a UTF-8 continuation byte (0x80..0xBF). The two
            // bytes are packed with byte1 in the low bits; an unusable pair gives -1.
            return if (byte1 <= -12 && byte2 <= -65) byte1 xor (byte2 shl 8) else -1
        }

        @JvmStatic
        fun incompleteStateAt(bytes: ByteArray, index: Int, limit: Int): Int {
            // index points just past the lead byte, so limit - index counts the 0, 1 or 2 bytes
            // that follow it; any other count is an AssertionError.
            val byte1 = bytes[index - 1].toInt()
            return when (limit - index) {
                0 -> if (byte1 > -12) -1 else byte1
                1 -> incompleteStateFor(byte1, bytes[index].toInt())
                2 -> {
                    val byte2 = bytes[index].toInt()
                    val byte3 = bytes[index + 1].toInt()
                    // All three bytes are packed into one int, byte1 lowest and byte3 shifted by
                    // 16, but only if the lead byte passes the -12 limit and both followers are
                    // continuation bytes.
                    if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                        (byte2 shl 8) xor byte1 xor (byte3 shl 16)
                    } else -1
                }
                else -> throw AssertionError()
            }
        }

        @JvmStatic
        fun isWhitespaceOrSpace(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

        /**
         * Returns 0 for well-formed UTF-8, -1 for malformed input, or the state of an
         * incomplete sequence at the end of the range.
         */
        @JvmStatic
        fun partialIsValidUtf8(bytes: ByteArray, index: Int, limit: Int): Int {
            var i = index
            // Skips the leading ASCII run, since non-negative bytes are single-byte characters; an
            // all-ASCII range returns 0 here.
            while (i < limit && bytes[i] >= 0) {
                i++
            }
            if (i >= limit) {
                return 0
            }
            while (i < limit) {
                val next = i + 1
                val byte1 = bytes[i].toInt()
                if (byte1 < 0) {
                    // Covers two-byte leads and also stray continuation bytes; the latter fail the
                    // byte1 >= -62 test and end at return -1.
                    if (byte1 < -32) {
                        if (next >= limit) {
                            return byte1
                        }
                        // Leads -64 and -63 fail this test, rejecting those overlong two-byte
                        // starts.
                        if (byte1 >= -62) {
                            i += 2
                            if (bytes[next] <= -65) {
                                continue
                            }
                        }
                    } else if (byte1 < -16) {
                        // Fewer than two bytes remain after the lead, so the partial state is
                        // returned instead of -1.
                        if (next >= limit - 1) {
                            return incompleteStateAt(bytes, next, limit)
                        }
                        val third = i + 2
                        val byte2 = bytes[next].toInt()
                        // The second byte must be a continuation byte; after lead -32 it must be
                        // at least -96, and after lead -19 below -96.
                        if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                            i += 3
                            if (bytes[third] <= -65) {
                                continue
                            }
                        }
                    } else {
                        // A four-byte sequence needs three more bytes; when fewer remain the
                        // partial state is returned.
                        if (next >= limit - 2) {
                            return incompleteStateAt(bytes, next, limit)
                        }
                        val third = i + 2
                        var byte2 = bytes[next].toInt()
                        if (byte2 <= -65) {
                            byte2 += 112
                            // Adding 112 and combining with the lead shifted by 28 leaves a zero
                            // top result only for permitted lead and second-byte pairs, so one
                            // shift test replaces separate range checks.
                            if ((byte2 + (byte1 shl 28)) shr 30 == 0) {
                                val fourth = i + 3
                                if (bytes[third] <= -65) {
                                    i += 4
                                    if (bytes[fourth] <= -65) {
                                        continue
                                    }
                                }
                            }
                        }
                    }
                    // Reached by every sequence that was not continued above, meaning malformed
                    // input.
                    return -1
                }
                // Non-negative bytes inside the loop advance by one.
                i = next
            }
            return 0
        }

        /**
         * Derives a name from an accessor name that starts with the given prefix,
         * either by prepending [addPrefix] or by decapitalizing the rest.
         */
        @JvmStatic
        fun propertyNameFromAccessor(methodName: tc.e_2, prefix: String, addPrefix: String?, mask: Int): tc.e_2? {
            // Mask bit 4 allows stripping the prefix, and bit 8 discards addPrefix.
            val removePrefix = (mask and 4) != 0
            var newPrefix = addPrefix
            if ((mask and 8) != 0) {
                newPrefix = null
            }
            if (!methodName.b) {
                val identifier = methodName.g()
                // The identifier must be longer than the prefix, and the next char must not be a
                // lowercase ASCII letter. So with prefix "get", "getfoo" and "get" both give null.
                if (identifier.startsWith(prefix) && identifier.length != prefix.length) {
                    val next = identifier[prefix.length]
                    if (next !in 'a'..'z') {
                        if (newPrefix != null) {
                            // With addPrefix "set", "getFoo" becomes "setFoo".
                            return tc.e_2.i(newPrefix + identifier.removePrefix(prefix))
                        }
                        if (!removePrefix) {
                            // Without bit 4 and with no new prefix, the original name is returned
                            // unchanged.
                            return methodName
                        }
                        var name = identifier.removePrefix(prefix)
                        if (name.isNotEmpty() && r3.b_2.y(0, name)) {
                            if (name.length != 1 && r3.b_2.y(1, name)) {
                                // When the first two chars pass the y check, the name is split one
                                // char before the first char that fails it; only the front part
                                // goes through H.
                                val firstLower = name.indices.firstOrNull { !r3.b_2.y(it, name) }
                                if (firstLower != null) {
                                    val end = firstLower - 1
                                    name = r3.b_2.H(name.substring(0, end)) + name.substring(end)
                                } else {
                                    name = r3.b_2.H(name)
                                }
                            } else if (name.isNotEmpty()) {
                                val first = name[0]
                                // Only an ASCII uppercase first letter is lowered; other first
                                // characters stay as they are.
                                if (first in 'A'..'Z') {
                                    name = Character.toLowerCase(first) + name.substring(1)
                                }
                            }
                        }
                        // A name that fails tc.e_2.j gives null rather than an invalid name.
                        if (tc.e_2.j(name)) {
                            return tc.e_2.i(name)
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun lc.b_2.recordClassLookup(from: NoLookupLocation, scopeOwner: d_2, name: tc.e_2) {
            // Returns at once when the receiver is the shared lc.b_2.a instance; otherwise it only
            // reads from.location.
            if (this === lc.b_2.a) {
                return
            }
            from.location
        }

        @JvmStatic
        fun lc.b_2.recordOwnerLookup(from: NoLookupLocation, scopeOwner: y_2, name: tc.e_2) {
            // These reads happen before the receiver check, so they run even for lc.b_2.a.
            scopeOwner.d().b()
            name.d()
            if (this !== lc.b_2.a) {
                from.location
            }
        }
    }

    /**
     * data must be a ByteBuffer, and any other type throws ClassCastException, which is not
     * caught. An IOException from writing gives false instead.
     */
    override fun a(data: kotlin.Any, file: File, options: e1.d_2): kotlin.Boolean {
        return try {
            A1.a_2.d(data as ByteBuffer, file)
            true
        } catch (e: IOException) {
            // The failure is logged only when DEBUG is enabled for the "ByteBufferEncoder" tag, so
            // in other cases it returns false silently.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d(
                    "ByteBufferEncoder",
                    "Failed to write data",
                    e
                )
            }
            false
        }
    }

    /**
     * Does nothing for every kind.
     */
    override fun c(activity: androidx.fragment.app.FragmentActivity) {}

    override fun toString(): String {
        // Only kind 17 has a custom text; every other kind uses Object's default
        // class-name-and-hash form.
        return when (kind) {
            17 -> "AccountMeta(appId='YOUR_APP_ID')"
            else -> super.toString()
        }
    }
}
