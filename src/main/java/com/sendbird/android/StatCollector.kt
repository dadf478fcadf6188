/*
 * Buffers statistics entries as JSON objects, persists them through PreferenceStorage, and uploads
 * them in batches to the SDK statistics endpoint. While state is PENDING, appended entries wait in
 * pendingStats; switching to ENABLED replays them through addStat into collectedStats, and
 * DISABLED drops everything in memory and in storage. addStat starts sendStats at fixed collected
 * sizes, and sendStats posts up to maxBatchSize entries on TaskQueue's executor, optionally after
 * a Timer delay. The isFlushing flag allows one upload at a time; on success the sent prefix is
 * removed and storage is rewritten with what remains.
 */
package com.sendbird.android

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import logging.Logger
import preferences.PreferenceStorage
import statistics.StatEntry
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

internal class StatCollector(context: Context, internal val interval: Long) {

    /**
     * Collected count at which addStat first starts an upload; after that it starts one at each
     * multiple of 20 above it.
     */
    private val sendThreshold: Int = 100

    /**
     * Upper bound on entries per request; with 1,250 collected, the first 1,000 are sent and 250
     * stay for a later send.
     */
    private val maxBatchSize: Int = 1000

    /**
     * sendStats does nothing while fewer than this many entries are collected.
     */
    private val minBatchSize: Int = 10

    private val collectedStats = ArrayList<JsonObject>()

    private val timer = Timer()

    private val pendingStats = ArrayList<JsonObject>()

    /**
     * The initial PENDING value does not run the setter, and later PENDING assignments only store
     * the value.
     */
    internal var state = State.PENDING
        set(value) {
            field = value
            when (value) {
                State.ENABLED -> {
                    // The snapshot is taken and cleared under the lock, and the replay runs after
                    // the lock is released, so saving and sending in addStat happen without
                    // holding pendingStats.
                    val statsSnapshot: List<JsonObject> = synchronized(pendingStats) {
                        pendingStats.toList().also { pendingStats.clear() }
                    }
                    for (stat in statsSnapshot) addStat(stat)
                }
                State.DISABLED -> {
                    synchronized(collectedStats) { collectedStats.clear() }
                    synchronized(pendingStats) { pendingStats.clear() }
                    storage.clearAll()
                }
                else -> return
            }
        }

    private val storage = PreferenceStorage(context)

    private val isFlushing = AtomicBoolean(false)

    /**
     * Runs after storage exists because its declaration comes first; stored strings that fail to
     * parse as JSON objects are dropped by mapNotNull.
     */
    init {
        val storedStats = storage.loadStats().mapNotNull {
            var stat: JsonObject? = null
            try {
                stat = JsonParser().parse(it).asJsonObject
            } catch (_: Exception) {
            }

            stat
        }

        // Restored entries wait here until state becomes ENABLED.
        pendingStats.addAll(storedStats)
    }

    internal fun append(stat: StatEntry) {
        Logger.d("append(stat: $stat) state: $state")
        when (state) {
            State.PENDING -> {
                val json = stat.toJsonObject()
                synchronized(pendingStats) { pendingStats.add(json) }
                // Persisted at once so a pending entry is reloaded by init after a restart.
                storage.save(json)
            }
            State.ENABLED -> addStat(stat.toJsonObject())
            else -> return
        }
    }

    private fun addStat(stat: JsonObject) {
        synchronized(collectedStats) { collectedStats.add(stat) }
        storage.save(stat)
        // Send once the threshold is reached, then again every 20 stats
        val size = collectedStats.size
        // With a threshold of 100: sizes 1 to 99 return, 100 sends, 101 to 119 do not, and 120 and
        // 140 send.
        when {
            size < sendThreshold -> return
            size == sendThreshold -> sendStats()
            size % 20 == 0 -> sendStats()
        }
    }

    @Synchronized
    internal fun sendStats(delay: Long = 0) {
        Logger.d("sendStats() state: $state, count: ${collectedStats.size}, isFlushing: ${isFlushing.get()}")
        // While a send is scheduled or in flight, later calls return without queuing anything;
        // only onResult clears the flag.
        if (isFlushing.get()) return

        if (state != State.ENABLED || collectedStats.size < minBatchSize) return

        // Set before the optional delay, so calls made during the delay are ignored as well.
        isFlushing.set(true)

        val task: () -> Unit = {
            // Send at most maxBatchSize stats per request
            val stats = synchronized(collectedStats) {
                // The copy is a prefix taken under the lock; entries added during the request stay
                // after it in collectedStats.
                val stats = if (collectedStats.size > maxBatchSize) collectedStats.subList(0, maxBatchSize) else collectedStats
                stats.toList()
            }

            val task = object : ResultTask<JsonElement>() {
                @Throws(SendBirdException::class)
                override fun call(): JsonElement {
                    val client = APIClient.getInstance()
                    val deviceId = storage.deviceID
                    val url = API.SDK_STATISTICS.url(true)
                    val body = JsonObject().apply {
                        addProperty("device_id", deviceId)
                        add("log_entries", JsonArray().apply { stats.forEach { add(it) } })
                    }
                    return client.post(url, body)
                }

                override fun onResult(result: JsonElement?, e: SendBirdException?) {
                    if (e == null) {
                        // The sent entries were the first stats.size of collectedStats, so the
                        // remainder starts at that index.
                        val successCount = stats.size

                        val remainder = try {
                            // If the list has shrunk below successCount, for example after
                            // DISABLED cleared it, subList throws and the remainder becomes empty.
                            synchronized(collectedStats) { collectedStats.subList(successCount, collectedStats.size) }.toList()
                        } catch (_: Exception) {
                            emptyList()
                        }

                        synchronized(collectedStats) {
                            collectedStats.clear()
                            collectedStats.addAll(remainder)
                        }

                        // Keep only the stats that were not sent yet
                        storage.updateLastSentAt(System.currentTimeMillis())
                        // Storage is cleared and rewritten with only the remainder, so the
                        // persisted entries match memory.
                        storage.clearStats()
                        storage.save(remainder)
                    }

                    // Runs on both success and error; after an error the entries stay in
                    // collectedStats for the next send.
                    isFlushing.set(false)
                }
            }

            TaskQueue.taskExecutor.submit(task.callable)
        }

        when {
            // A non-positive delay builds and submits the request on the calling thread; otherwise
            // the Timer thread does it later.
            delay <= 0 -> task()
            else -> timer.schedule(DelayedSendTask(task), delay)
        }
    }

    internal enum class State {
        PENDING, ENABLED, DISABLED,
    }

    /**
     * Wraps the send lambda as a TimerTask so Timer.schedule can run it.
     */
    private class DelayedSendTask(private val task: () -> Unit) : TimerTask() {
        override fun run() = task()
    }
}
