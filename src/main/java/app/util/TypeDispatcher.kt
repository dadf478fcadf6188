/*
 * Bundles many unrelated behaviors into one class, chosen by the `kind` tag fixed at construction
 * and by two untyped slots, `value` and `extra`, that each constructor fills with different
 * objects. Each method casts those slots to the types it expects, so a method only works on an
 * instance built by the matching constructor. The behaviors include network-call hooks for
 * retrofit2 interfaces, stack-trace trimming, inset merging for a ViewPager, Galois-field
 * error-correction encoding, emoji editing helpers, sign-in task listeners, preference storage and
 * a dependency-graph builder. `kind` picks branches only in onComplete, onSuccess and toString;
 * elsewhere it is just recorded. A companion singleton holds one shared preference-backed
 * instance.
 */
package app.util

import android.app.Dialog
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Rect
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText

import androidx.core.view.G_2
import androidx.core.view.U_2
import androidx.viewpager.widget.ViewPager

import app.assembly.CompositeFactory
import app.assembly.ContextFactory
import app.auth.CredentialSignInHandler
import app.auth.EmailLinkSignInHandler
import app.bankaccount.di.AppModule
import app.bank.BankComponent
import app.builders.StateBuilder
import app.checks.Checks
import app.dispatch.ColorSpec
import app.dispatch.MultiRoleHolder
import app.emoji.EmojiEditHelper
import app.emoji.EmojiInputWrapper
import app.emoji.EmojiKeyWrapper
import app.emoji.EmojiWatcher
import app.facets.Facet
import app.factory.ComponentFactory
import app.galois.FieldPolynomial
import app.galois.GaloisField
import app.injection.InjectionFactory
import app.injection.KeyConfig
import app.lookup.LookupValue
import app.options.BoundOptions
import app.options.OptionsController
import app.pairing.PairFactory
import app.providers.ProviderSignInHandler
import app.provision.Memoizer
import app.provision.ProviderMap
import app.resolve.AttributeTypeResolver
import app.response.ViewFinder
import app.result.Outcome
import app.sdk.SdkContext
import app.signin.GenericSignInHandler
import app.stacktrace.TrimmingStrategy
import app.storage.StorageLocations
import app.styles.Styleables
import app.tasks.PendingTaskRegistry
import app.validation.ContactValidator
import holder.ValueHolder
import app.wrapping.WrapperFactory

import com.firebase.ui.auth.FirebaseUiException
import com.firebase.ui.auth.IdpResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthCredential
import com.moengage.core.internal.data.reports.DataSyncJob

import id.alderia.gits.belsalor.ui.maps.SwitchingProvider
import id.alderia.gits.bankaccount.addbank.AddBankVM
import id.alderia.gits.bankaccount.addbank.data.datasource.AddBankDataSourceProvider
import id.alderia.gits.bankaccount.editbank.EditBankVM
import id.alderia.gits.ui.databinding.ProgressDefaultBinding

import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.min

import retrofit2.v_2

/**
 * Implements several interfaces at once; each override assumes the slots hold the objects its
 * constructor stored, and a wrong pairing fails with ClassCastException at the cast.
 */
class TypeDispatcher :
	androidx.core.view.s_2,
	TrimmingStrategy,
	retrofit2.e_2<Any, Any>,
	retrofit2.d_2<Any>,
	OnCompleteListener<Any?>,
	OnSuccessListener<Any?> {

	/**
	 * Set once per instance; constructors that delegate to (kind, flag) get their tag there, for
	 * example the EditText constructor gets 20 and the ViewPager constructor gets 3.
	 */
	val kind: Int
	/**
	 * Typed Any? because each constructor stores a different object here; methods cast it back on
	 * every access.
	 */
	var value: Any? = null
	var extra: Any? = null

	/**
	 * Stores all three slots directly, for callers such as sign-in listeners that pair a handler
	 * in extra with a response in value.
	 */
	constructor(kind: Int, value: Any?, extra: Any?) {
		this.kind = kind
		this.value = value
		this.extra = extra
	}

	/**
	 * Base that other constructors delegate to; flag is ignored and both slots stay null until the
	 * caller fills them.
	 */
	constructor(kind: Int, flag: Boolean) {
		this.kind = kind
	}

	/**
	 * Same assignments as the first constructor with a different parameter order; flag is ignored.
	 */
	constructor(extra: Any?, kind: Int, value: Any?, flag: Boolean) {
		this.kind = kind
		this.extra = extra
		this.value = value
	}

	/**
	 * The EditText in value supplies the context for applyStyleAttributes; the helper in extra
	 * serves wrapKeyListener, onCreateInputConnection and setEmojiEnabled.
	 */
	constructor(editText: EditText) : this(20, true) {
		this.value = editText
		this.extra = EmojiEditHelper(editText)
	}

	constructor(context: Context, sdkInstance: SdkContext) : this(26, true) {
		this.value = context
		this.extra = sdkInstance
	}

	/**
	 * For any kind but 11, opens the preference store, reads its current value into extra and
	 * refreshes the store. Kind 11 keeps the context in extra and leaves value null, which is the
	 * state volleyCacheDir needs, because it builds its file when value is null.
	 */
	constructor(context: Context, kind: Int) {
		this.kind = kind
		if (kind != 11) {
			value = PreferenceStore.from(context)
			extra = (value as PreferenceStore).readValue()
			(value as PreferenceStore).refresh()
		} else {
			value = null
			extra = context
		}
	}

	/**
	 * value gets a fresh holder that wrapPair fills on each call; extra keeps the lookup value
	 * that unwrap returns.
	 */
	constructor(any: LookupValue) : this(10, true) {
		this.value = MultiRoleHolder(13, false)
		this.extra = any
	}

	/**
	 * Seeds the generator cache with the constant polynomial 1, the degree-0 generator, so
	 * generators[k] always has degree k and encodeErrorCorrection can extend from the last entry.
	 */
	constructor(field: GaloisField) : this(2, true) {
		this.value = field
		this.extra = ArrayList<FieldPolynomial>()
		(extra as ArrayList<FieldPolynomial>).add(FieldPolynomial(field, intArrayOf(1)))
	}

	/**
	 * Assigns the slots directly rather than delegating, giving kind 17.
	 */
	constructor(jobParameters: JobParameters, dataSyncJob: DataSyncJob) {
		kind = 17
		value = jobParameters
		extra = dataSyncJob
	}

	/**
	 * value holds the strategies trimStackTrace consults; extra holds the validator it falls back
	 * on.
	 */
	constructor(strategies: Array<TrimmingStrategy>) : this(9, true) {
		this.value = strategies
		this.extra = ContactValidator(4)
	}

	/**
	 * Kind 10 gets an empty holder with no lookup value, so unwrap returns null; every other kind
	 * gets two counters starting at zero.
	 */
	constructor(kind: Int) {
		this.kind = kind
		when (kind) {
			10 -> {
				this.value = MultiRoleHolder(13, false)
				extra = null
			}
			else -> {
				this.value = AtomicInteger()
				this.extra = AtomicInteger()
			}
		}
	}

	/**
	 * Kind 14: a() returns the type in value, and b() passes the converter in extra along with
	 * that type.
	 */
	constructor(type: Type, converter: retrofit2.g_2<*, *>) : this(14, true) {
		this.value = type
		this.extra = converter
	}

	/**
	 * Builds kind 4 state: a StateBuilder wired to the holder, the facet, a new controller and an
	 * empty concurrent cache, kept in extra beside the options in value.
	 */
	constructor(boundOptions: BoundOptions, valueHolder: ValueHolder, facy: Facet) {
		this.kind = 4
		val controller = OptionsController()
		val builder = StateBuilder(0)
		builder.valueHolder = valueHolder
		builder.facet = facy
		builder.controller = controller
		builder.cache = ConcurrentHashMap()
		this.value = boundOptions
		this.extra = builder
	}

	/**
	 * value stays null; only showProgress and dismissProgress use this instance, and both go
	 * through the controller in extra.
	 */
	constructor(activity: androidx.fragment.app.FragmentActivity) {
		this.kind = 15
		this.extra = progress.ProgressBarController(activity)
	}

	/**
	 * The Rect in value is reused as scratch space on every inset pass in g, so no Rect is
	 * allocated per call.
	 */
	constructor(viewPager: ViewPager) : this(3, true) {
		this.extra = viewPager
		this.value = Rect()
	}

	companion object {
		/**
		 * Created on the first getInstance call and then shared for the life of the process.
		 */
		var instance: TypeDispatcher? = null

		/**
		 * Uses the application context so the singleton keeps no reference to an activity. Kind 0
		 * takes the preference branch of the constructor. Later calls return the first instance
		 * whatever context they pass.
		 */
		@Synchronized
		fun getInstance(context: Context): TypeDispatcher {
			val appContext = context.applicationContext
			return synchronized(TypeDispatcher::class.java) {
				if (instance == null) {
					instance = TypeDispatcher(appContext, 0)
				}
				instance!!
			}
		}
	}

	override fun a(): Type {
		return value as Type
	}

	/**
	 * Combines the call with the converter from extra and the type from value to build the
	 * returned object.
	 */
	override fun b(call: retrofit2.m_2<Any>): Any {
		val response = extra as retrofit2.g_2<*, *>
		val that = value as Type
		return com.haroldadmin.cnradapter.c_2(call, response, that)
	}

	/**
	 * Traces of 1024 frames or fewer come back unchanged. A 3000-frame trace goes to the first
	 * strategy, which receives the original trace. If the result still has more than 1024 frames,
	 * the validator in extra trims it.
	 */
	override fun trimStackTrace(trace: Array<StackTraceElement>): Array<StackTraceElement> {
		var trimmed = trace
		if (trimmed.size <= 1024) return trimmed
		val strategies = value as Array<TrimmingStrategy>
		// Only the first strategy is tried before falling back to the validator
		for (i in 0 until 1) {
			val strategy = strategies[i]
			if (trimmed.size <= 1024) break
			trimmed = strategy.trimStackTrace(trace)
		}
		if (trimmed.size > 1024) trimmed = (extra as ContactValidator).trim(trimmed)
		return trimmed
	}

	/**
	 * Builds a network response from the throwable and the two adapter fields, then passes it to F
	 * on the object in extra; e below does the same for a received response.
	 */
	override fun d(call: retrofit2.c_2<Any>, throwable: Throwable) {
		val adapter = value as com.haroldadmin.cnradapter.a_2
		val networkResponse = ViewFinder.fromError(throwable, adapter.a, adapter.b)

		(extra as kotlinx.coroutines.q_2<Any?>).F(networkResponse)
	}

	override fun e(call: retrofit2.c_2<Any>, response: v_2<Any>) {
		val adapter = value as com.haroldadmin.cnradapter.a_2
		val networkResponse = ViewFinder.fromResponse(response, adapter.a, adapter.b)

		(extra as kotlinx.coroutines.q_2<Any?>).F(networkResponse)
	}

	// Wires the bank account view model providers
	fun buildComponent(): BankComponent {
		// value must hold an AppModule before any wiring. extra gets a new KeyConfig only when
		// unset, so later builds reuse the same config.
		AttributeTypeResolver.checkRequirement(value as AppModule?, AppModule::class.java)
		if (extra as KeyConfig? == null) {
			extra = KeyConfig()
		}
		val module = value as AppModule
		val config = extra as KeyConfig
		val component = BankComponent()
		// Order matters: contextSource is memoized first because contextFactory and configBinding
		// below read it from the component. Memoizing gives every dependent the same instance.
		component.contextSource = Memoizer.memoize(InjectionFactory(module, 9))
		component.configFactory = InjectionFactory(config, 0)
		val serviceSource = Memoizer.memoize(ComponentFactory(module, 5))
		component.addBankServiceSource = serviceSource
		val contextSource = component.contextSource
		val contextFactory = InjectionFactory(contextSource, 1)
		component.contextFactory = contextFactory
		val configBinding = PairFactory(config, contextSource, 1)
		val bindingFactory = ComponentFactory(configBinding, 1)
		component.bindingFactory = bindingFactory
		// Needs the config factory, service source, context factory and binding factory, so it can
		// only come after all four are assigned.
		val compositeSource = Memoizer.memoize(
			CompositeFactory(module, component.configFactory, serviceSource, contextFactory, bindingFactory, 1)
		)
		val wrapper = WrapperFactory(compositeSource, 22)
		component.addBankVMSource = Memoizer.memoize(
			ContextFactory(component.contextSource, component.configFactory, wrapper, 7)
		)
		val configFactory = component.configFactory
		val dataSource = AddBankDataSourceProvider(
			configFactory,
			component.addBankServiceSource,
			component.contextFactory,
			component.bindingFactory,
			0
		)
		// The data source reuses the component's already-built factories, so editBankVMSource
		// shares them with addBankVMSource.
		val dataBinding = PairFactory(dataSource, component.bindingFactory, 2)
		component.editBankVMSource = Memoizer.memoize(
			SwitchingProvider(component.contextSource, configFactory, dataBinding, component.bindingFactory, 2)
		)
		// Keys each view-model class to its memoized provider; the two entries match the builder's
		// initial size of 2.
		val builder = ProviderMap.Builder<Any, Any>(2)
		builder.put(AddBankVM::class.java, component.addBankVMSource)
		builder.put(EditBankVM::class.java, component.editBankVMSource)
		val viewModels = builder.build()
		component.viewModelFactorySource = Memoizer.memoize(ComponentFactory(viewModels, 2))
		return component
	}

	/**
	 * When applied.a.m() is true, the insets return unchanged. Otherwise padding starts from the
	 * four values read through b, d, c and a as left, top, right and bottom. Each side is then
	 * lowered to the smallest value any child reports. For example, a left of 48 with children
	 * reporting 48 and 0 ends at 0.
	 */
	override fun g(v: View, insets: U_2): U_2 {
		val applied: U_2 = G_2.i(v, insets)
		if (applied.a.m()) {
			return applied
		}

		val padding: Rect = value as Rect
		padding.left = applied.b()
		padding.top = applied.d()
		padding.right = applied.c()
		padding.bottom = applied.a()
		val pager = extra as ViewPager

		for (i in 0 until pager.childCount) {
			val child: View = pager.getChildAt(i)
			val childInsets: U_2 = G_2.b(child, applied)
			padding.left = min(childInsets.b(), padding.left)
			padding.top = min(childInsets.d(), padding.top)
			padding.right = min(childInsets.c(), padding.right)
			padding.bottom = min(childInsets.a(), padding.bottom)
		}

		return applied.f(padding.left, padding.top, padding.right, padding.bottom)
	}

	/**
	 * value holds the file name and extra the storage locations. createNewFile returns false
	 * without error when the file already exists, and an IOException is only logged, never
	 * rethrown.
	 */
	fun createMarkerFile() {
		val markerFileName = value as String
		try {
			val v = extra as StorageLocations
			val baseLocation = v.baseDir
			File(baseLocation, markerFileName).createNewFile()
		} catch (ioe: IOException) {
			Log.e("FirebaseCrashlytics", "Error creating marker: $markerFileName", ioe)
		}
	}

	// Extends the cached generator polynomials as needed, then writes the
	// remainder of the data polynomial into the trailing EC bytes
	fun encodeErrorCorrection(toEncode: IntArray, numECBytes: Int) {
		// toEncode holds the data first, and its last numECBytes slots are overwritten. For
		// example, size 10 with numECBytes 4 gives 6 data bytes; both counts must be positive.
		if (numECBytes == 0) {
			throw IllegalArgumentException("No error correction bytes")
		} else {
			val dataBytes = toEncode.size - numECBytes
			if (dataBytes <= 0) {
				throw IllegalArgumentException("No data bytes provided")
			} else {
				val generators = extra as ArrayList<FieldPolynomial>
				val field = value as GaloisField
				// Fills the cache up to degree numECBytes. Each missing degree d multiplies the
				// previous generator by x plus expTable[d - 1 + generatorBase]. With one cached
				// entry and numECBytes 3, degrees 1, 2 and 3 are appended.
				if (numECBytes >= generators.size) {
					var lastGenerator = generators[generators.size - 1] as FieldPolynomial
					for (degree in generators.size..numECBytes) {
						var factor = IntArray(2)
						factor[0] = 1
						factor[1] = field.expTable[degree - 1 + field.generatorBase]
						if (factor[0] == 0) {
							var firstNonZero = 1
							while (firstNonZero < 2 && factor[firstNonZero] == 0) {
								firstNonZero++
							}
							if (firstNonZero == 2) {
								factor = intArrayOf(0)
							} else {
								val length = 2 - firstNonZero
								val stripped = IntArray(length)
								System.arraycopy(factor, firstNonZero, stripped, 0, length)
								factor = stripped
							}
						}
						val generatorField = lastGenerator.field
						if (generatorField != field) {
							throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
						}
						// Multiplies the polynomials by convolution; coefficients are added with
						// XOR, the addition used in this field.
						if (!lastGenerator.isZero() && factor[0] != 0) {
							val coefficients = lastGenerator.coefficients
							val length = coefficients.size
							val factorLength = factor.size
							val product = IntArray(length + factorLength - 1)
							for (i in 0 until length) {
								val coefficient = coefficients[i]
								for (j in 0 until factorLength) {
									product[i + j] = product[i + j] xor generatorField.multiply(coefficient, factor[j])
								}
							}
							lastGenerator = FieldPolynomial(generatorField, product)
						} else {
							lastGenerator = generatorField.zero
						}
						generators.add(lastGenerator)
					}
				}
				// Coefficients are stored highest degree first, as the leading-term lookup at size
				// - 1 - degree below shows.
				val generator = generators[numECBytes]
				var infoCoefficients = IntArray(dataBytes)
				System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes)
				if (dataBytes == 0) {
					throw IllegalArgumentException()
				}
				// Strips leading zeros so the polynomial's degree reflects its highest nonzero
				// term; all-zero data collapses to the single coefficient 0.
				if (dataBytes > 1 && infoCoefficients[0] == 0) {
					var firstNonZero = 1
					while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
						firstNonZero++
					}
					if (firstNonZero == dataBytes) {
						infoCoefficients = intArrayOf(0)
					} else {
						val length = dataBytes - firstNonZero
						val stripped = IntArray(length)
						System.arraycopy(infoCoefficients, firstNonZero, stripped, 0, length)
						infoCoefficients = stripped
					}
				}
				if (numECBytes < 0) {
					throw IllegalArgumentException()
				}
				val infoLength = infoCoefficients.size
				// Appends numECBytes zero coefficients, multiplying the data polynomial by x to
				// the power numECBytes before division.
				val shifted = IntArray(infoLength + numECBytes)
				for (i in 0 until infoLength) {
					shifted[i] = field.multiply(infoCoefficients[i], 1)
				}
				var remainder = FieldPolynomial(field, shifted)
				if (field != generator.field) {
					throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
				}
				if (generator.isZero()) {
					throw IllegalArgumentException("Divide by 0")
				}
				val generatorDegree = generator.degree()
				val generatorCoefficients = generator.coefficients
				val leadingTerm = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
				if (leadingTerm == 0) {
					throw ArithmeticException()
				}
				// Inverts the generator's leading coefficient with the log and exp tables: the
				// inverse of expTable[k] is expTable[size - 1 - k].
				val logarithm = field.logTable[leadingTerm]
				val inverse = field.expTable[field.size - logarithm - 1]
				var quotient = field.zero
				val zero = quotient
				// Polynomial long division. Each round removes the remainder's leading term by
				// subtracting scale times x^difference times the generator, and it stops once the
				// remainder's degree falls below numECBytes.
				while (remainder.degree() >= generator.degree() && !remainder.isZero()) {
					val degreeDifference = remainder.degree() - generator.degree()
					val remainderDegree = remainder.degree()
					val remainderCoefficients = remainder.coefficients
					val scale = field.multiply(
						remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree],
						inverse
					)
					if (degreeDifference < 0) {
						throw IllegalArgumentException()
					}
					val divisorField = generator.field
					val term: FieldPolynomial
					if (scale == 0) {
						term = divisorField.zero
					} else {
						val length = generatorCoefficients.size
						val scaled = IntArray(length + degreeDifference)
						for (i in 0 until length) {
							scaled[i] = divisorField.multiply(generatorCoefficients[i], scale)
						}
						term = FieldPolynomial(divisorField, scaled)
					}
					if (degreeDifference < 0) {
						throw IllegalArgumentException()
					}
					val monomial: FieldPolynomial
					if (scale == 0) {
						monomial = zero
					} else {
						// The monomial scale times x^difference, stored leading coefficient first,
						// with difference zeros after it.
						val monomialCoefficients = IntArray(degreeDifference + 1)
						monomialCoefficients[0] = scale
						monomial = FieldPolynomial(field, monomialCoefficients)
					}
					quotient = quotient.addOrSubtract(monomial)
					remainder = remainder.addOrSubtract(term)
				}
				// Only the remainder becomes the EC bytes; the quotient is not written anywhere.
				val ecCoefficients = arrayOf(quotient, remainder)[1].coefficients
				// The remainder may have fewer coefficients than numECBytes. With numECBytes 4 and
				// three coefficients, one zero goes at index dataBytes and the coefficients
				// follow, so the EC bytes end right-aligned.
				val numZeroCoefficients = numECBytes - ecCoefficients.size
				for (i in 0 until numZeroCoefficients) {
					toEncode[dataBytes + i] = 0
				}
				System.arraycopy(ecCoefficients, 0, toEncode, dataBytes + numZeroCoefficients, ecCoefficients.size)
			}
		}
	}

	/**
	 * Built on first access from the context in extra, which only the kind-11 constructor
	 * provides, then cached in value. Only the File object is made; no directory is created.
	 */
	val volleyCacheDir: File
		get() {
			if (value == null) {
				value = File(
					(extra as Context).cacheDir,
					"volley"
				)
			}
			return value as File
		}

	/**
	 * A number listener passes through untouched, null stays null, and an existing EmojiKeyWrapper
	 * is returned as is so it is never wrapped twice. Any other listener gets wrapped.
	 */
	fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
		if (keyListener !is NumberKeyListener) {
			val wrapper: EmojiEditHelper = extra as EmojiEditHelper
			wrapper.impl.javaClass //check if impl is null
			if (keyListener !is EmojiKeyWrapper) {
				if (keyListener == null) {
					return null
				}
				if (keyListener !is NumberKeyListener) {
					return EmojiKeyWrapper(keyListener)
				}
			}
		}
		return keyListener
	}

	/**
	 * Ignores its argument and returns the lookup value kept in extra.
	 */
	fun unwrap(id: MultiRoleHolder): Any? {
		return extra as LookupValue?
	}

	/**
	 * Reuses the single holder created at construction, so each call replaces the pair stored by
	 * the previous one.
	 */
	fun wrapPair(file: Any?, suppressedExceptions: Any?): Any? {
		val list = value as MultiRoleHolder
		list.first = file
		list.second = suppressedExceptions
		return unwrap(list)
	}

	fun dismissProgress() = (extra as progress.ProgressBarController).dismissProgress()

	/**
	 * Emoji support stays on unless the styled attributes set index 14. The typed array is
	 * recycled in finally even when reading throws, and setEmojiEnabled runs afterward.
	 */
	fun applyStyleAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
		var enabledEmojis = true
		val context = (value as EditText).context
		val a = context.obtainStyledAttributes(
			attrs,
			Styleables.textView,
			defStyleAttr,
			0
		)
		try {
			if (a.hasValue(14)) {
				enabledEmojis = a.getBoolean(14, true)
			}
		} finally {
			a.recycle()
		}
		setEmojiEnabled(enabledEmojis)
	}

	/**
	 * Kind 18 removes the pending source in extra from the registry in value, under the registry's
	 * lock, whether or not the task succeeded. Any other kind hands the credential in value to the
	 * email-link handler on success, or a failure outcome with the task's exception otherwise.
	 */
	override fun onComplete(task: Task<Any?>) {
		if (this.kind != 18) {
			if (task.isSuccessful) {
				(extra as EmailLinkSignInHandler).onCredentialReady(value as EmailAuthCredential)
			} else {
				(extra as EmailLinkSignInHandler).setResult(Outcome.failure(task.exception))
			}
		} else {
			val syncLock = value as PendingTaskRegistry
			val pendingNetworkRequest = extra as TaskCompletionSource<Any?>

			synchronized(syncLock.lock) {
				syncLock.pendingSources.remove(pendingNetworkRequest)
			}
		}
	}

	/**
	 * Kinds 21 and 23 route the result to their own handlers. Kind 24 expects a list of provider
	 * names and starts sign-in with the first one, failing with code 3 when the list is empty.
	 * Every other kind goes to the generic handler.
	 */
	override fun onSuccess(authResult: Any?) {
		when (this.kind) {
			21 -> (extra as CredentialSignInHandler).handleSuccess(
				value as IdpResponse,
				authResult as AuthResult
			)
			23 -> (extra as EmailLinkSignInHandler).handleSuccess(
				value as IdpResponse, authResult as AuthResult
			)
			24 -> {
				if ((authResult as List<String>).isEmpty()) {
					(extra as ProviderSignInHandler).setResult(
						Outcome.failure(
							FirebaseUiException(
								3,
								"No supported providers."
							)
						)
					)
				} else {
					(extra as ProviderSignInHandler).startSignIn(authResult[0], value as IdpResponse)
				}
			}
			else -> (extra as GenericSignInHandler).handleSuccess(value as IdpResponse, authResult as AuthResult)
		}
	}

	/**
	 * A null connection stays null, and one that is already wrapped is returned unchanged.
	 * Otherwise a new wrapper is built around the helper's edit text.
	 */
	fun onCreateInputConnection(inputConnection: InputConnection?, outAttrs: EditorInfo?)
			: EmojiInputWrapper? {
		val helper = extra as EmojiEditHelper
		val wrapped = when {
			inputConnection == null -> null
			inputConnection !is EmojiInputWrapper -> EmojiInputWrapper(
				helper.impl.editText,
				inputConnection, outAttrs
			)
			else -> inputConnection
		} as EmojiInputWrapper?
		return wrapped
	}

	/**
	 * Does nothing when the state already matches. Otherwise it first removes the watcher's init
	 * callback from shared.b, holding the write lock from shared.a, then stores the flag. Turning
	 * emoji on also runs processOnEnable over the edit text.
	 */
	fun setEmojiEnabled(enabled: Boolean) {
		val halper = (extra as EmojiEditHelper).impl.textWatcher
		if (halper.enabled != enabled) {
			if (halper.initCallback != null) {
				val shared = androidx.emoji2.text.c_2.a()
				val init = halper.initCallback
				shared.javaClass //check if shared is null
				Checks.requireNonNull(init, "initCallback cannot be null")
				val writeLock = shared.a.writeLock()
				writeLock.lock()
				try {
					shared.b.remove(init)
				} finally {
					writeLock.unlock()
				}
			}
			halper.enabled = enabled
			if (enabled) {
				val metadataRepoLoader = androidx.emoji2.text.c_2.a().b()
				EmojiWatcher.processOnEnable(halper.editText, metadataRepoLoader)
			}
		}
	}

	fun showProgress() = (extra as progress.ProgressBarController).showProgress()

	/**
	 * Holds both this object's monitor and the store's lock while clearing, then drops the value
	 * cached in extra by the constructor.
	 */
	@Synchronized
	fun clearPreferences() {
		val store = value as PreferenceStore
		val lock = store.lock
		lock.lock()
		try {
			store.preferences.edit().clear().apply()
		} finally {
			lock.unlock()
		}
		extra = null
	}

	/**
	 * Kind 1 joins the color and content into a JSON-shaped string; every other kind uses the
	 * default Object.toString.
	 */
	override fun toString(): String {
		return when (kind) {
			1 -> "{\"Background\":{\"color\":" + value as ColorSpec? + ", \"content\":\"" + extra as String? + "\"}}"
			else -> super.toString()

		}
	}
}
