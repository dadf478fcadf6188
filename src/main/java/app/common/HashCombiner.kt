/*
 * Implements several unrelated callback interfaces in one class, and most overrides choose their
 * behaviour by the `kind` fixed at construction, so an instance must be built with the kind that
 * matches the callback it is handed to. Some branches create instances of other kinds as nested
 * callbacks: kind 7 reads transport contexts through a kind-8 row mapper, and kind 17 parses its
 * frames through kind-18 element parsers. A kind without its own branch falls to the else branch
 * of whichever method is called. The companion object holds static helpers for joining strings,
 * mixing a hash, summing sizes, copying maps and building converter, client and SDK objects.
 */
package app.common

import components.ComponentContainer
import components.ComponentFactory
import converter.ConverterFactory
import encoding.PriorityEncoding
import format.ConverterSource
import jobs.TransportJobs
import jobs.TransportJobs.JobCallback
import jobs.TransportJobs.JobResultHandler
import parsing.JsonParsers
import reports.FileContent
import reports.StackFrameBatch
import app.sdk.model.MoEngageInstance
import shared.Unit
import storage.CursorReader
import storage.CursorReader.CursorCallback
import transport.EventRecordFactory
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.JsonReader
import android.util.Log
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.datatransport.TransportRegistrar
import com.moengage.core.b_2
import com.moengage.core.internal.c_2
import id.gits.core.helper.kadou.KadouShuttleRemoteConfig
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.ScheduledExecutorService
import okhttp3.MediaType
import okhttp3.OkHttpClient
import retrofit2.converter.kotlinx.serialization.Serializer

class HashCombiner(@JvmField val kind: Int) : ComponentFactory, JobCallback,
	OnCompleteListener<Any?>, CursorCallback, OnFailureListener,
	JsonParsers.ParseCallback{
	/**
	 * Only kind 4 passes the jobs on to the handler; every other kind ends the request through
	 * finish(), and the flag is never read.
	 */
	override fun onRequestResult(handler: JobResultHandler, jobs: TransportJobs, flag: Boolean) {
		when (kind) {
			4 -> handler.handleJobs(jobs)
			else -> handler.finish()
		}
	}

	override fun apply(`object`: Any?): Any? {
		return when(kind) {
			7 -> {
				// Kind 7 needs an open SQLiteDatabase; the join returns one row per transport
				// context that has at least one event, and DISTINCT drops the repeats that a
				// context with several events would give. The kind-8 callback reaches the else
				// branch below, whose column indexes 1 to 3 follow this SELECT order.
				CursorReader.readCursor(
					(`object` as SQLiteDatabase).rawQuery(
						"SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
						arrayOf<String>()
					),
					HashCombiner(8)
				)
			}
			else -> {
				// Any kind other than 7 treats the argument as a Cursor and reads it forward from
				// its current position, so rows already passed are not returned; an empty cursor
				// yields an empty list.
				val cursor = `object` as Cursor
				val list = arrayListOf<Any?>()
				while (cursor.moveToNext()) {
					val builder = EventRecordFactory.builder()
					builder.setBackendName(cursor.getString(1))
					builder.priority = PriorityEncoding.fromCode(cursor.getInt(2))
					val extras = cursor.getString(3)
					// A null extras column stays null; otherwise the stored Base64 text is
					// decoded, and malformed text makes Base64.decode throw
					// IllegalArgumentException.
					builder.extras = if (extras == null) null else Base64.decode(extras, 0)
					list.add(builder.build())
				}
				list
			}
		}
	}

	@Throws(IOException::class)
	override fun parseJson(jsonReader: JsonReader?): Any {
		when (kind) {
			16 -> {
				var bytes: ByteArray? = null
				var filename: String? = null
				// Kind 16 reads one object that needs both "filename" and "contents"; other keys
				// are skipped, and a repeated key keeps its last value.
				jsonReader!!.beginObject()
				while (jsonReader.hasNext()) {
					val nextName = jsonReader.nextName()
					if ("filename" == nextName) {
						filename = jsonReader.nextString()
						if (filename == null) {
							throw NullPointerException("Null filename")
						}
					} else if ("contents" == nextName) {
						bytes = Base64.decode(jsonReader.nextString(), 2)
						if (bytes == null) {
							throw NullPointerException("Null contents")
						}
					} else {
						jsonReader.skipValue()
					}
				}
				jsonReader.endObject()
				// A missing key is named in the message, e.g. an object with only "filename" fails
				// with "Missing required properties: contents".
				if (filename != null && bytes != null) {
					return FileContent(filename, bytes)
				}
				val c = StringBuilder()
				if (filename == null) {
					c.append(" filename")
				}
				if (bytes == null) {
					c.append(" contents")
				}
				throw IllegalStateException("Missing required properties:$c")
			}
			// Kind 17 needs "name", "importance" and "frames"; importance is an Int that defaults
			// to 0, so only the presentFields bit shows whether it was actually read.
			17 -> {
				var name: String? = null
				var frames: List<*>? = null
				var importance = 0
				// bit 0x1 is set once "importance" has been read
				var presentFields = 0
				jsonReader!!.beginObject()
				while (jsonReader.hasNext()) {
					val nextName = jsonReader.nextName()
					when (nextName) {
						"name" -> {
							name = jsonReader.nextString()
							if (name == null) {
								throw NullPointerException("Null name")
							}
						}
						"importance" -> {
							importance = jsonReader.nextInt()
							presentFields = presentFields or 0x1
						}
						"frames" -> {
							// Each element of the "frames" array goes to a kind-18 instance, which
							// has no branch in this method and so returns JsonParsers.readFrame
							// for it.
							frames = JsonParsers.readList(
								jsonReader,
								HashCombiner(18)
							)
							if (frames == null) {
								throw NullPointerException("Null frames")
							}
						}
						else -> {
							jsonReader.skipValue()
						}
					}
				}
				jsonReader.endObject()
				// Example: {"name":"main","frames":[]} leaves presentFields at 0, so it throws
				// "Missing required properties: importance", even though an explicit importance of
				// 0 would have been accepted.
				if (presentFields == 0x1 && name != null && frames != null) {
					return StackFrameBatch(name, importance, frames)
				}
				val c = StringBuilder()
				if (name == null) {
					c.append(" name")
				}
				if ((presentFields and 0x1) == 0) {
					c.append(" importance")
				}
				if (frames == null) {
					c.append(" frames")
				}
				throw IllegalStateException("Missing required properties:$c")
			}
			else -> {
				return JsonParsers.readFrame(jsonReader)
			}
		}
	}

	override fun createComponents(container: ComponentContainer): Any {
		// Kinds 9, 10 and 1 have branches, and every other kind goes to TransportRegistrar.b; kind
		// 10 returns UiExecutor.INSTANCE without reading the container.
		return when (kind) {
			9 -> {
				ExecutorsRegistrar.c.get() as ScheduledExecutorService
			}
			10 -> {
				val scheduler = ExecutorsRegistrar.a
				UiExecutor.INSTANCE
			}
			1 -> {
				AbtRegistrar.a(container)
			}
			else -> {
				TransportRegistrar.b(container)
			}
		}
	}

	override fun onComplete(task: Task<Any?>) {
		// Only a successful task signals fetchCompleted; a failed or cancelled task causes no call
		// here, and kind is not consulted.
		if (task.isSuccessful) {
			val rightSide = KadouShuttleRemoteConfig.fetchCompleted
			rightSide.n(Unit.INSTANCE)
		}
	}

	override fun onFailure(e: Exception) {
		Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
	}
	companion object {
		@JvmStatic
		public fun computeSize(number: Int, first: Int, second: Int, third: Int): Int {
			// Plain Int sum of first, second, third and CodedOutputStream.x(number); overflow
			// wraps silently.
			return second + CodedOutputStream.x(number) + first + third
		}
		@JvmStatic
		public fun combineHash(seed: Int, multiplier: Int, text: String): Int {
			// Int arithmetic that wraps on overflow; e.g. seed 1, multiplier 31 and text "a"
			// (hashCode 97) give 31 * 98 = 3038.
			return multiplier * (seed + text.hashCode())
		}
		@JvmStatic
		public fun createRequestConverter(
			companion: MediaType.Companion,
			mediaType: String,
			retrofitConfig: ConverterSource
		): ConverterFactory {
			val type = companion.a(mediaType)
			return ConverterFactory(type, Serializer.a_2(retrofitConfig))
		}

		@JvmStatic
		fun appendViewText(view: RecyclerView, stringBuilder: StringBuilder): String {
			// Appends to the caller's own builder, so the passed StringBuilder keeps the added
			// text after the call.
			return stringBuilder.apply {
				append(view.C())
			}.toString()
		}

		@JvmStatic
		fun concatClassName(textView: Class<*>, pkg: String): String {
			return StringBuilder(pkg).append(textView).toString()
		}

		@JvmStatic
		fun concatIntPair(keyword: String, range: Int, month: Int, year: String): String {
			// The append order is keyword, range, year, month, which differs from the parameter
			// order; e.g. ("k", 3, 5, "x") gives "k3x5".
			return StringBuilder(keyword).append(range).append(year).append(month).toString()
		}

		@JvmStatic
		fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
			return StringBuilder(prefix).append(fragment).append(suffix).toString()
		}

		@JvmStatic
		fun concatTwo(sql1: String, suffix: String): String {
			return StringBuilder(sql1).append(suffix).toString()
		}

		@JvmStatic
		fun concatThree(prefix: String, middle: String, subtitle: String): String {
			return StringBuilder(prefix).append(middle).append(subtitle).toString()
		}

		@JvmStatic
		fun concatFour(className: String, label: String, city: String, suffix: String): String {
			return StringBuilder(className).append(label).append(city).append(suffix).toString()
		}

		@JvmStatic
		fun concatFive(label: String, city: String, third: String, fourth: String, fifth: String): String {
			return StringBuilder(label).append(city).append(third).append(fourth).append(fifth).toString()
		}

		@JvmStatic
		fun buildIntString(range: Int, prefix: String, suffix: String): StringBuilder {
			return StringBuilder(prefix).append(range).append(suffix)
		}

		@JvmStatic
		fun buildMixedString(label: String, emoji: String, rating: String, currency: Int, totalSales: Int): StringBuilder {
			// The append order is label, currency, emoji, totalSales, rating; e.g. ("L", "E", "R",
			// 1, 2) gives "L1E2R".
			return StringBuilder(label).append(currency).append(emoji).append(totalSales).append(rating)
		}

		@JvmStatic
		fun unmodifiableCopy(credentials: HashMap<*, *>): Map<*, *> {
			// The entries are copied into a new HashMap before wrapping, so later changes to
			// credentials do not show through; the keys and values themselves are shared.
			return java.util.Collections.unmodifiableMap(HashMap(credentials))
		}

		@JvmStatic
		fun newOkHttpClient(
			baseClient: OkHttpClient.Builder,
			networkClient: OkHttpClient.Builder
		): OkHttpClient {
			return networkClient.build()
		}

		@JvmStatic
		fun initMoEngage(
			coreHelper: c_2,
			moEngageInstance: MoEngageInstance,
			applicationContext: Context,
			appUniqueId: String,
			userAttributes: b_2
		) {
			c_2.d(moEngageInstance).i(applicationContext, appUniqueId, userAttributes)
		}
	}
}
