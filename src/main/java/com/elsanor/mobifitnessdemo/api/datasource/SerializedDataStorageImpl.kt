/*
 * Stores arbitrary objects under string keys by turning them into strings with a Serializer and
 * keeping those strings in a DataSource. Each public operation is wrapped in
 * Observable.fromCallable, so nothing runs until subscription, and errors reach the subscriber.
 * Reads pass a default object that both supplies the target class and is returned when nothing
 * usable is stored. inMemory and inDatabase pair the JSON serializer with a map-backed or a
 * table-backed source.
 */
package com.elsanor.mobifitnessdemo.api.datasource

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.database.DbSerializedItem
import com.elsanor.mobifitnessdemo.domain.model.datasource.SerializedDataStorage
import rx.Observable

/**
 * Контролирует получение или сохранение всех сериализуемых данных
 */
class SerializedDataStorageImpl(
        private val serializer: Serializer,
        private val dataSource: DataSource
) : SerializedDataStorage {

    override fun <T> put(id: String, o: T): Observable<Boolean> {
        return Observable.fromCallable {
            val json = serializer.serialize(o)
            dataSource.put(id, json)
            true
        }
    }

    /**
     * o doubles as the type template and the fallback: with no stored string, deserialize returns
     * o unchanged.
     */
    override fun <T> get(id: String, o: T): Observable<T> {
        return Observable.fromCallable {
            val json = dataSource.get(id)
            serializer.deserialize(json, o)
        }
    }

    /**
     * Goes through get rather than DataSource.exists, so in the database source a failing query
     * also reads as absent.
     */
    override fun exists(id: String): Observable<Boolean> {
        return Observable.fromCallable {
            dataSource.get(id) != null
        }
    }

    override fun remove(id: String): Observable<Boolean> {
        return Observable.fromCallable {
            dataSource.remove(id)
            true
        }
    }

    override fun clear(): Observable<Boolean> {
        return Observable.fromCallable {
            dataSource.clear()
            true
        }
    }

    companion object {
        /**
         * Contents live only in this instance's map.
         */
        fun inMemory(): SerializedDataStorage {
            return SerializedDataStorageImpl(JsonSerializer(), DataSourceInMemory())
        }

        fun inDatabase(databaseHelper: DatabaseHelper): SerializedDataStorage {
            return SerializedDataStorageImpl(JsonSerializer(), DataSourceInDatabase(databaseHelper))
        }
    }

    interface Serializer {
        fun <T> serialize(o: T): String

        /**
         * With a null s the implementation returns o.
         */
        fun <T> deserialize(s: String?, o: T): T
    }

    interface DataSource {
        fun put(key: String, data: String)

        fun get(key: String): String?

        fun exists(key: String): Boolean

        fun remove(key: String)

        fun clear()
    }

    /**
     * Deserialization uses only the runtime class of the default, so Gson cannot see generic type
     * arguments such as a List's element type.
     */
    class JsonSerializer(private val gson: Gson = Gson()) : Serializer {

        override fun <T> serialize(o: T): String {
            return gson.toJson(o)
        }

        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        override fun <T> deserialize(s: String?, o: T): T {
            // A missing entry returns the caller's default.
            if (s == null) {
                return o
            }
            return try {
                // При пустом результате разбора остаётся значение по умолчанию
                @Suppress("UNCHECKED_CAST")
                gson.fromJson(s, o!!::class.java) as T? ?: o
            } catch (e: Throwable) {
                // Malformed JSON or a class mismatch also falls back to the default instead of
                // failing the stream.
                o
            }
        }

    }

    class DataSourceInDatabase(databaseHelper: DatabaseHelper) : DataSource {

        private val dao = databaseHelper.dbSerializedItemDao

        override fun put(key: String, data: String) {
            val item = DbSerializedItem(key, data)
            // Replaces any existing row with the same key.
            dao.createOrUpdate(item)
        }

        override fun get(key: String): String? {
            return try {
                // A missing row makes .data throw, and that exception, like any query error,
                // becomes null.
                dao.queryForId(key).data
            } catch (e: Throwable) {
                null
            }

        }

        override fun exists(key: String): Boolean {
            return dao.idExists(key)
        }

        override fun remove(key: String) {
            dao.deleteById(key)
        }

        override fun clear() {
            val deleteBuilder = dao.deleteBuilder()
            // The delete has no where clause, so every stored item is removed.
            deleteBuilder.delete()
        }

    }

    class DataSourceInMemory : DataSource {

        /**
         * Insertion-ordered; a put on an existing key replaces its entry with a fresh ItemDto.
         */
        private val dataMap = LinkedHashMap<String, ItemDto>()

        override fun put(key: String, data: String) {
            dataMap[key] = ItemDto(data)
        }

        override fun get(key: String): String? {
            return dataMap[key]?.data
        }

        override fun exists(key: String): Boolean {
            return dataMap.containsKey(key)
        }

        override fun remove(key: String) {
            dataMap.remove(key)
        }

        override fun clear() {
            dataMap.clear()
        }

        /**
         * time is stamped when the entry is created on put.
         */
        data class ItemDto(
                val data: String,
                val time: Long = System.currentTimeMillis()
        )

    }
}
