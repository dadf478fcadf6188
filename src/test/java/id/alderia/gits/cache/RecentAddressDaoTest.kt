/*
 * Checks a Room round trip for recent addresses on a throwaway in-memory database: an address
 * inserted with id 0 comes back from getAll and from findById with a positive generated id.
 */
package id.alderia.gits.cache

import androidx.room.Room
import id.alderia.gits.cache.config.DbConfig
import id.alderia.gits.cache.entity.RecentAddressEnt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecentAddressDaoTest {

    @Test
    fun savedAddressIsReadBackWithAGeneratedId() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DbConfig::class.java).build()
        try {
            val dao = db.entryDao
            dao.insert(RecentAddressEnt("place-1", 106.8, -6.2, 0, "Jl. Sudirman 1", "Office"))

            val all = dao.getAll()
            assertEquals(1, all.size)
            val saved = all[0]
            // The expected entity takes saved.id because the generated value is not known ahead;
            // every other field must match.
            assertEquals(RecentAddressEnt("place-1", 106.8, -6.2, saved.id, "Jl. Sudirman 1", "Office"), saved)
            assertEquals(saved, dao.findById(saved.id))
            assertEquals(true, saved.id > 0)
        } finally {
            db.close()
        }
    }
}
