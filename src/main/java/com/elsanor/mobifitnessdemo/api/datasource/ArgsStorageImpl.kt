/*
 * Stores arbitrary objects as JSON under generated UUID ids so they can be handed around as
 * strings and read back later, with entries removed once they are older than two days.
 * ArgsStorageImpl builds a typed key from the id, serializes through a Serializer and writes
 * through a DataSource, and the companion picks either a map-backed or database-backed source.
 * Each storage call is wrapped in Observable.fromCallable, so nothing is read or written until the
 * returned Observable is subscribed.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.StateStorageItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import java.sql.SQLException
import java.util.UUID
import java.util.concurrent.TimeUnit
import rx.Observable

class ArgsStorageImpl(
    private val serializer: Serializer,
    private val dataSource: DataSource
) : ArgsStorage {

    override fun <T> putArgs(o: T): Observable<String> = putArgs(
        id = generateId(),
        o = o
    )

    /**
     * Does the same work as putArgs(o) but for RxJava 3 callers, emitting the generated id once
     * the write succeeds.
     */
    override fun <T> putArgsRx3(o: T): io.reactivex.rxjava3.core.Observable<String> = io.reactivex.rxjava3.core.Observable.fromCallable {
        val id = generateId()
        val key = getKey(id, TYPE_ARGS)
        val json = serializer.serialize(o)
        dataSource.put(key, json)
        id
    }

    /**
     * The write emits true, which is replaced by the id so callers get back the handle they need
     * for getArgs.
     */
    override fun <T> putArgs(id: String, o: T) = put(TYPE_ARGS, id, o).map { id }

    /**
     * o is both the fallback value and the type template: a missing or unparsable entry emits o
     * unchanged.
     */
    override fun <T> getArgs(id: String, o: T) = get(TYPE_ARGS, id, o)

    override fun removeDeprecated() = Observable.fromCallable {
        // With LIFE_TIME at 172,800,000 ms, anything stored more than two days before this call is
        // deleted.
        dataSource.removeOlder(System.currentTimeMillis() - LIFE_TIME)
        true
    }

    private fun generateId() = UUID.randomUUID().toString()

    /**
     * For id "abc" this gives "state_storage_args:abc", keeping the args namespace apart from
     * other possible types.
     */
    private fun getKey(id: String, type: String) = "$type:$id"

    private fun <T> put(type: String, id: String, o: T) = Observable.fromCallable {
        val key = getKey(id, type)
        val json = serializer.serialize(o)
        dataSource.put(key, json)
        true
    }

    private fun <T> get(type: String, id: String, o: T) = Observable.fromCallable {
        val key = getKey(id, type)
        val json = dataSource.get(key)
        serializer.deserialize(json, o)
    }

    companion object {
        private const val TYPE_ARGS = "state_storage_args"
        private val LIFE_TIME = TimeUnit.DAYS.toMillis(2)

        fun inMemory() = ArgsStorageImpl(
            serializer = JsonSerializer(),
            dataSource = DataSourceInMemory()
        )

        fun inDatabase(databaseHelper: DatabaseHelper) = ArgsStorageImpl(
            serializer = JsonSerializer(),
            dataSource = DataSourceInDatabase(databaseHelper)
        )
    }

    interface DataSource {
        fun put(key: String, data: String)

        fun get(key: String): String?

        @Throws(SQLException::class)
        fun removeOlder(time: Long)
    }

    class DataSourceInDatabase(databaseHelper: DatabaseHelper) : DataSource {

        private val dao = databaseHelper.stateStorageItemDao

        override fun put(key: String, data: String) {
            dao.createOrUpdate(StateStorageItem(key, data))
        }

        /**
         * Any failure while querying or reading data yields null, which callers treat the same as
         * an absent key.
         */
        override fun get(key: String): String? = runCatching { dao.queryForId(key).data }.getOrNull()

        override fun removeOlder(time: Long) {
            val deleteBuilder = dao.deleteBuilder()
            deleteBuilder.where().lt("time", time)
            deleteBuilder.delete()
        }
    }

    class DataSourceInMemory : DataSource {

        /**
         * time defaults to the moment of creation, so each put refreshes the entry's age.
         */
        data class ItemDto(val data: String, val time: Long = System.currentTimeMillis())

        private val dataMap: MutableMap<String, ItemDto> = mutableMapOf()

        override fun put(key: String, data: String) {
            dataMap[key] = ItemDto(data)
        }

        override fun get(key: String): String? = dataMap[key]?.data

        override fun removeOlder(time: Long) {
            // Matching keys are collected into a separate map first, so removal never modifies the
            // map being iterated.
            val filtered = dataMap.filter { it.value.time < time }
            filtered.keys.forEach { dataMap.remove(it) }
        }
    }

    class JsonSerializer(private val gson: Gson = Gson()) : Serializer {

        override fun <T> serialize(o: T): String = gson.toJson(o)

        override fun <T> deserialize(json: String?, o: T): T {
            // A null from gson, a thrown parse error or a null o all end in the getOrNull fallback
            // to o.
            if (json == null) return o
            return runCatching { gson.fromJson(json, o!!::class.java) as T }
                .onFailure { it.printStackTrace() }
                .getOrNull() ?: o
        }
    }

    interface Serializer {
        fun <T> serialize(o: T): String

        fun <T> deserialize(json: String?, o: T): T
    }
}
