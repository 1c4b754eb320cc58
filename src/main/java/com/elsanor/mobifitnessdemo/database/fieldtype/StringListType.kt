/*
 * Registered as an OrmLite persister, it writes a list as a JSON array string and parses it back
 * on read.
 */
package com.elsanor.mobifitnessdemo.database.fieldtype

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType

/**
 * Stores a List<String> column as its JSON text.
 */
object StringListType : StringType(SqlType.STRING, arrayOf(List::class.java)) {

    /**
     * For example, a list of "a" and "b" is stored as ["a","b"].
     */
    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any?): Any = Gson().toJson(javaObject)

    /**
     * The anonymous TypeToken keeps List<String> past type erasure, so Gson parses the elements as
     * strings.
     */
    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? =
        Gson().fromJson<List<String>>(sqlArg as String, object : TypeToken<List<String>>() {}.type)
}
