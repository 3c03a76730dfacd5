/*
 * Checks data-layer mapping in four tests: JSON decoding of UserDTO, market settings turned into
 * their entity, a Realm write and read of a trace entity, and menu queries through QueryBuilder.
 * The two Realm tests first call RealmNative.requireLoadable, so they are skipped rather than
 * failed where the native library can't load. Each Realm test opens its own Realm in a fresh
 * temporary directory and closes and deletes it in a finally block, so no data carries over
 * between tests.
 */
package com.jaldara.emea.data

import android.app.Application
import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO
import com.jaldara.emea.base_kmm.data.vo.appsettings.RumTraceEntity
import com.jaldara.emea.order_kmm.data.vo.MenuBeanProduct
import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import com.jaldara.emea.order_kmm.data.vo.MenuProduct
import com.jaldara.emea.order_kmm.data.vo.MenuTranslationEntity
import com.jaldara.emea.order_kmm.data.vo.NutrientEntity
import com.jaldara.emea.order_kmm.data.vo.NutritionalDataEntity
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationEntity
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationGroupEntity
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationOptionEntity
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationSubGroupEntity
import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import com.jaldara.emea.order_kmm.data.vo.ProductTranslationEntity
import com.jaldara.emea.profile_kmm.data.remote.model.UserDTO
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.query
import kotlinx.serialization.json.Json
import o.MenuByProductIdFilter
import o.QueryBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

/**
 * A plain Application replaces the app's own, so Robolectric runs none of the app's start-up code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {

    @Test
    fun userDtoReadsJsonBodyThroughItsSerializer() {
        // The body carries an unknown key; without ignoreUnknownKeys, decoding would throw.
        val body = """{"firstName":"Ada","exId":"7","partner":true,"birthDay":3,"unknown":1}"""
        val user = Json { ignoreUnknownKeys = true }.decodeFromString(UserDTO.serializer(), body)
        assertEquals("Ada", user.firstName)
        // The JSON key exId is read into stateIndex.
        assertEquals("7", user.stateIndex)
        assertEquals(true, user.partner)
        assertEquals(3, user.birthDay)
        // A missing string field comes back null, and a missing boolean comes back false.
        assertNull(user.lastName)
        assertEquals(false, user.receiveStarbucksEmailCommunications)
    }

    @Test
    fun marketSettingsStoreAbsentFeatureFlagsAsFalseButAbsentSectionsAsNull() {
        // Only the reload and clearBasket sections are present.
        val body = """{"reload":{"enabled":true,"amounts":[10.0,25.0]},"clearBasket":{"enabled":false}}"""
        val entity = Json { ignoreUnknownKeys = true }
            .decodeFromString(MarketAppSettingsDTO.serializer(), body).toEntity("GB")
        // Entity fields from absent sections differ: partnerDiscount becomes false, while
        // disablePrevOrders stays null.
        assertEquals(false, entity.partnerDiscount)
        assertNull(entity.disablePrevOrders)
        // A present section is flattened to its enabled value, which here is false.
        assertEquals(false, entity.clearBasket)
        assertEquals(listOf(10.0, 25.0), entity.reload?.amounts?.toList())
        // The market code is the one passed to toEntity, not part of the body.
        assertEquals("GB", entity.marketCode)
    }

    @Test
    fun entityIsWrittenToAndReadFromRealm() {
        RealmNative.requireLoadable()
        val dir = Files.createTempDirectory("realm").toFile()
        val realm = Realm.open(
            RealmConfiguration.Builder(setOf(RumTraceEntity::class)).directory(dir.path).name("test.realm").build()
        )
        try {
            realm.writeBlocking {
                // Objects are written only inside the write transaction that writeBlocking opens.
                copyToRealm(RumTraceEntity().apply { sampleRate = 25; domains.add("api.test") })
            }
            // single fails if the query finds no entity or more than one.
            val stored = realm.query<RumTraceEntity>().find().single().toDTO()
            // The expected value is a Long, because assertEquals(Object, Object) tells a boxed 25
            // apart from 25L.
            assertEquals(25L, stored.sampleRate)
            assertEquals(listOf("api.test"), stored.domains.toList())
        } finally {
            // The Realm is closed before the directory is deleted, so its files are no longer held
            // open.
            realm.close()
            File(dir.path).deleteRecursively()
        }
    }

    @Test
    fun menuQueriesFindTheMenuOfAProductOrOfAnId() {
        RealmNative.requireLoadable()
        val dir = Files.createTempDirectory("realm").toFile()
        val realm = Realm.open(
            RealmConfiguration.Builder(
                setOf(
                    MenuEntity::class, MenuTranslationEntity::class, MenuProduct::class, MenuBeanProduct::class,
                    ProductEntity::class, ProductTranslationEntity::class, ProductCustomisationGroupEntity::class,
                    ProductCustomisationSubGroupEntity::class, ProductCustomisationEntity::class,
                    ProductCustomisationOptionEntity::class, NutritionalDataEntity::class, NutrientEntity::class
                )
            ).directory(dir.path).name("order.realm").build()
        )
        try {
            realm.writeBlocking {
                copyToRealm(MenuEntity().apply {
                    id = 5
                    // Menu 5 reaches product latte-tall through one entry of its sizes list; menu
                    // 9 has no products.
                    sizes.add(MenuProduct().apply { product = ProductEntity().apply { productId = "latte-tall" } })
                })
                copyToRealm(MenuEntity().apply { id = 9 })
            }
            // Builds a query on MenuEntity, lets the filter add its conditions, runs it and
            // returns the found ids.
            fun ids(filter: (QueryBuilder<MenuEntity>) -> Unit) =
                QueryBuilder(realm, MenuEntity::class).also(filter).query().find().map { it.id }
            // o.MenuIdCallback is internal to the app
            fun byId(id: Long) = Class.forName("o.MenuIdCallback").getDeclaredConstructor(Long::class.javaPrimitiveType)
                .newInstance(id) as (QueryBuilder<MenuEntity>) -> Unit
            // The product filter finds the menu whose sizes hold that product.
            assertEquals(listOf(5L), ids(MenuByProductIdFilter("latte-tall")))
            assertEquals(listOf(9L), ids(byId(9)))
            // An id with no menu yields an empty list rather than an error.
            assertEquals(emptyList<Long>(), ids(byId(7)))
        } finally {
            realm.close()
            File(dir.path).deleteRecursively()
        }
    }
}
