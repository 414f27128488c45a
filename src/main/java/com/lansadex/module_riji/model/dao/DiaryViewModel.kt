/*
 * addData and updateData write on the calling thread and bump a counter shared by all instances.
 * Each getData collector runs a query on IO for the counter's current value and again after every
 * change, delivering entries grouped by date.
 */
package com.lansadex.module_riji.model.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseApp
import com.lansadex.module_riji.model.entity.DiaryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 日记的存取：SQLite 表 diary，任一实例写入后所有 getData 回调都会刷新 */
class DiaryViewModel : ViewModel() {
    private val helper = object : SQLiteOpenHelper(BaseApp.app, "diary.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) = db.execSQL(
            "CREATE TABLE diary(id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER, xin_qing TEXT, content TEXT)"
        )

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    fun addData(entity: DiaryEntity) {
        helper.writableDatabase.insert("diary", null, values(entity))
        changes.value++
    }

    fun updateData(entity: DiaryEntity) {
        helper.writableDatabase.update("diary", values(entity), "id = ?", arrayOf(entity.id.toString()))
        changes.value++
    }

    fun getData(callback: (List<List<DiaryEntity>>) -> Unit) {
        viewModelScope.launch {
            // The callback runs on the viewModelScope dispatcher, the main thread, until the
            // ViewModel is cleared.
            changes.collect { callback(withContext(Dispatchers.IO) { query() }) }
        }
    }

    private fun values(entity: DiaryEntity) = ContentValues().apply {
        put("date", entity.date)
        put("xin_qing", entity.xinQing)
        put("content", entity.content)
    }

    /**
     * Rows come newest date first, and by id within a date; groupBy keeps that order. For example,
     * dates 5, 5, 3 give [[both entries of 5], [the entry of 3]].
     */
    private fun query(): List<List<DiaryEntity>> =
        helper.readableDatabase.query("diary", null, null, null, null, null, "date DESC, id").use { c ->
            generateSequence {
                // Columns are read by position, matching the CREATE TABLE order of id, date,
                // xin_qing, content.
                if (c.moveToNext()) DiaryEntity(c.getInt(0), c.getLong(1), c.getString(2), c.getString(3)) else null
            }.toList()
        }.groupBy { it.date }.values.toList()

    companion object {
        private val changes = MutableStateFlow(0)
    }
}
