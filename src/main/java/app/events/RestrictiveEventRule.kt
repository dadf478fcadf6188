/*
 * Keeps one shared set of rules, each holding an event name, a list of params and a value.
 * parseRules fills the set from JSON, and the getters read it. Every getter returns null when
 * a_2.b returns true. Every getter also returns null after passing any throwable to a_2.a.
 */
package app.events

import V1.a_2
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

class RestrictiveEventRule {
  @JvmField val eventName: String
  @JvmField val params: List<String>
  @JvmField val value: String

  constructor(eventName: String, params: List<String>, value: String) {
    this.eventName = eventName
    this.value = value
    this.params = params
  }

  fun getParams(): ArrayList<String>? {
    if (a_2.b(this)) {
      return null
    }
    return try {
      // A copy is returned, so changes the caller makes do not reach the rule's list.
      ArrayList(params)
    } catch (th: Throwable) {
      a_2.a(th,this)
      null
    }
  }

  fun getEventName(): String? {
    if (a_2.b(this)) {
      return null
    }
    return try {
      eventName
    } catch (th: Throwable) {
      a_2.a(th,this)
      null
    }
  }

  companion object {
    /**
     * The copy-on-write set lets readers iterate while parseRules adds rules. Equality is not
     * overridden here, so two rules with the same contents are still separate elements.
     */
    @JvmField val rules: CopyOnWriteArraySet<RestrictiveEventRule> = CopyOnWriteArraySet()

    @JvmStatic
    fun getRules(): CopyOnWriteArraySet<RestrictiveEventRule>? {
      if (a_2.b(RestrictiveEventRule::class.java)) {
        return null
      }
      return try {
        Companion.rules
      } catch (th: Throwable) {
        a_2.a(th,RestrictiveEventRule::class.java,)
        null
      }
    }

    @JvmStatic
    fun getRulesCopy(): HashSet<RestrictiveEventRule>? {
      if (a_2.b(RestrictiveEventRule::class.java)) {
        return null
      }
      return try {
        // The snapshot is taken from the shared set. If getRules returns null, the !! throws and
        // the catch turns that into a null result.
        HashSet<RestrictiveEventRule>(getRules()!!)
      } catch (th: Throwable) {
        a_2.a(th,RestrictiveEventRule::class.java,)
        null
      }
    }

    /** Each key maps to an object whose "k" holds comma-separated params and "v" a value. */
    fun parseRules(jsonObject: JSONObject) {
      val iterator = jsonObject.keys()
      while (iterator.hasNext()) {
        val key = iterator.next()
        // Keys whose value is not a JSON object are skipped.
        val ruleJson = jsonObject.optJSONObject(key)
        if (ruleJson != null) {
          val ruleParams = ruleJson.optString("k")
          val ruleValue = ruleJson.optString("v")
          // A missing or empty "k" skips the rule, while an empty "v" is kept. For example,
          // {"buy": {"k": "a,b", "v": "1"}} adds the rule buy, [a, b], "1".
          if (!ruleParams.isEmpty()) {
            // The set is never cleared here, so repeated calls keep adding rules.
            getRules()!!.add(RestrictiveEventRule(key, ruleParams.split(","), ruleValue))
          }
        }
      }
    }
  }
}
