/*
 * Stores and loads loyalty info screens in SQLite tables, keyed by mall id and a screen string.
 * Saving deletes the mall's rows for that screen, then inserts each block under a fresh random
 * UUID, and inserts each text, asterisk, image and button element with that UUID as its block_id,
 * all inside one transaction. Loading runs one SELECT per table inside a Single, builds blocks
 * with empty element lists, then attaches each element to the first block with a matching blockId.
 * The earn-points and more-possibilities methods differ only in the screen string they pass to the
 * shared private methods.
 */
package ru.privitro.mega.data

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import ru.privitro.mega.data.db.Db
import ru.privitro.mega.di.scopes.LoyaltyScope

/**
 * With a Dagger scope annotation, one instance serves the whole LoyaltyScope, and all reads and
 * writes go through the injected DBHelper.
 */
@LoyaltyScope
class LoyaltyInfoScreenDaoImpl @Inject constructor(
        private val dDBHelper: DBHelper) : LoyaltyInfoScreenDao {

    /**
     * Written to and matched against the screen column, so both screens can share the same tables
     * without their rows mixing.
     */
    private val earnPoint = "earn-points"
    private val morePossibilities = "more-possibilities"

    /**
     * The query only runs when the returned Single is subscribed, not when this method is called.
     */
    override fun getEarnPointsScreen(mallId: Long): Single<List<BaseUiBlock>> {
        return getScreen(mallId, earnPoint)
    }

    override fun getMorePossibilitiesScreen(mallId: Long): Single<List<BaseUiBlock>> {
        return getScreen(mallId, morePossibilities)
    }

    /**
     * Blocks come back in the row order that base_ui_block returns; the position column is read
     * into each block, but nothing here sorts by it.
     */
    private fun getScreen(
            mallId: Long,
            screen: String): Single<List<BaseUiBlock>> {
        // The mall id and screen are placed directly into the SQL text; mallId 7 and earn-points
        // give WHERE mallId = "7" AND screen = "earn-points".
        val queryBaseUiBlock = "${"""
            SELECT * FROM base_ui_block
            WHERE mallId = "$mallId" AND screen = "$screen" """.let { it }}"
        val queryTextElement = "${"""
            SELECT * FROM text_element
            WHERE mallId = "$mallId" AND screen = "$screen" """.let { it }}"
        val queryAsteriskElement = "${"""
            SELECT * FROM asterisk_element
            WHERE mallId = "$mallId" AND screen = "$screen" """.let { it }}"
        val queryImageElement = "${"""
            SELECT * FROM image_element
            WHERE mallId = "$mallId" AND screen = "$screen" """.let { it }}"
        val queryButtonElement = "${"""
            SELECT * FROM button_element
            WHERE mallId = "$mallId" AND screen = "$screen" """.let { it }}"
        // The body runs on whatever scheduler the subscriber uses, and an exception thrown inside
        // create reaches the subscriber as onError.
        return Single.create { emitter ->
            val list = ArrayList<BaseUiBlock>()
            val textList = ArrayList<TextElement>()
            val asteriskList = ArrayList<TextElement>()
            var imageList = ArrayList<ImageElement>()
            var buttonList = ArrayList<ButtonElement>()
            // All five queries share one readable database handle and run without a transaction.
            dDBHelper.readableDatabase.let { db ->
                db.rawQuery(queryBaseUiBlock, null).use {
                    if (it != null) {
                        // With no block rows, an empty list is emitted here, and the element
                        // queries still run. A Single delivers only its first result, so the
                        // onSuccess at the end has no effect in that case.
                        if (!it.moveToFirst()) {
                            emitter.onSuccess(emptyList())
                        }
                        // Walks from the first row until the cursor is past the last one, turning
                        // each row into a block with empty element lists.
                        while (!it.isAfterLast) {
                            list.add(getBaseUiBlockFromCursor(it))
                            it.moveToNext()
                        }
                    }
                }
                db.rawQuery(queryTextElement, null).use {
                    if (it != null) {
                        // On an empty cursor isAfterLast is already true, so the loop below does
                        // not run.
                        it.moveToFirst()
                        while (!it.isAfterLast) {
                            textList.add(getTextElementFromCursor(it))
                            it.moveToNext()
                        }
                    }
                }
                db.rawQuery(queryAsteriskElement, null).use {
                    // A null cursor skips the loop, because null == false evaluates to false.
                    it?.moveToFirst()
                    while (it?.isAfterLast == false) {
                        asteriskList.add(getAsteriskElementFromCursor(it))
                        it.moveToNext()
                    }
                }
                db.rawQuery(queryImageElement, null).use {
                    if (it != null) {
                        it.moveToFirst()
                        while (!it.isAfterLast) {
                            imageList.add(getImageElementFromCursor(it))
                            it.moveToNext()
                        }
                    }
                }
                db.rawQuery(queryButtonElement, null).use {
                    it?.moveToFirst()
                    while (it?.isAfterLast == false) {
                        buttonList.add(getButtonElementFromCursor(it))
                        it.moveToNext()
                    }
                }
                // Attach every loaded element to the block with the same id
                for (textElement in textList) {
                    // Each lookup is a linear scan: 3 blocks and 10 text elements take at most 30
                    // comparisons. An element whose blockId matches no loaded block is dropped.
                    list.firstOrNull { it.blockId == textElement.blockId }?.textList?.add(textElement)
                }
                for (asteriskElement in asteriskList) {
                    list.firstOrNull { it.blockId == asteriskElement.blockId }?.asteriskFieldList?.add(asteriskElement)
                }
                for (imageElement in imageList) {
                    list.firstOrNull { it.blockId == imageElement.blockId }?.image?.add(imageElement)
                }
                for (buttonElement in buttonList) {
                    list.firstOrNull { it.blockId == buttonElement.blockId }?.button?.add(buttonElement)
                }
            }
            // Each block now holds the elements whose block_id matched its id.
            emitter.onSuccess(list)
        }
    }

    /**
     * Replaces the stored earn-points screen for the mall; an empty list leaves the stored rows as
     * they are.
     */
    override fun saveEarnPointsScreen(list: List<BaseUiBlock>, mallId: Long) {
        saveScreen(list, mallId, earnPoint)
    }

    override fun saveMorePossibilitiesScreen(list: List<BaseUiBlock>, mallId: Long) {
        saveScreen(list, mallId, morePossibilities)
    }

    /**
     * Runs synchronously on the caller's thread. clearScreen commits its own transaction first, so
     * the old rows are gone before any insert starts.
     */
    private fun saveScreen(list: List<BaseUiBlock>, mallId: Long, screen: String) {
        // Returning before the clear means an empty list keeps the screen that was saved before.
        if (list.isEmpty()) {
            return
        }
        clearScreen(mallId, screen)
        dDBHelper.writableDatabase.let {
            try {
                it.beginTransaction()
                // Each block gets a new random UUID on every save, and its elements store that
                // UUID in block_id, which is how getScreen links them back together.
                list.forEach { uiBlock ->
                    val id = UUID.randomUUID().toString()
                    it.insert("base_ui_block", null, mapBaseUiBlockToContentValues(uiBlock, id, mallId, screen))
                    uiBlock.textList.forEach { textList ->
                        it.insert("text_element", null, mapTextElementToContentValues(textList, mallId, id, screen))
                    }
                    // A null asteriskFieldList or button list inserts nothing, while textList and
                    // image are iterated with no null check.
                    uiBlock.asteriskFieldList?.forEach { asteriskElement ->
                        it.insert("asterisk_element", null, mapAsteriskElementToContentValues(asteriskElement, mallId, id, screen))
                    }
                    uiBlock.image.forEach { imageElement ->
                        it.insert("image_element", null, mapImageElementToContentValues(imageElement, mallId, id, screen))
                    }
                    uiBlock.button?.forEach { buttonElement ->
                        it.insert("button_element", null, mapButtonElementToContentValues(buttonElement, mallId, id, screen))
                    }
                }
                // The transaction commits only if this line is reached before endTransaction. An
                // exception from an insert skips it, so the finally block rolls back this save's
                // inserts. insert signals a failed row by returning -1, and that value is not
                // checked here.
                it.setTransactionSuccessful()
            } finally {
                it.endTransaction()
            }
        }
    }

    /**
     * Deletes the base_ui_block rows and all element rows for this mall and screen.
     */
    private fun clearScreen(mallId: Long, screen: String) {
        "${"""
            DELETE FROM base_ui_block
            WHERE mallId = "$mallId" 
                AND screen = "$screen"
            """.let { it }}".let { query ->
            dDBHelper.writableDatabase.let {
                // All five deletes share one transaction, so a screen is either fully cleared or
                // not cleared at all.
                try {
                    it.beginTransaction()
                    it.execSQL(query)
                    // Element rows are matched by mallId and screen, not by block_id, so every
                    // element of this screen for the mall is removed, including any orphans.
                    for (table in listOf("text_element", "asterisk_element", "image_element", "button_element")) {
                        it.execSQL("DELETE FROM $table WHERE mallId = ? AND screen = ?", arrayOf<Any>(mallId, screen))
                    }
                    it.setTransactionSuccessful()
                } finally {
                    it.endTransaction()
                }
            }
        }
    }

    /**
     * The id is the UUID chosen in saveScreen, not a value taken from the model.
     */
    private fun mapBaseUiBlockToContentValues(model: BaseUiBlock, id: String, mallId: Long, screen: String) = ContentValues().apply {
        put("id", id)
        put("mallId", mallId)
        put("screen", screen)
        put("type", model.type)
        put("position", model.position)
    }

    /**
     * Reads the current row by column name through Db without moving the cursor. It creates four
     * new empty lists, which getScreen fills afterwards.
     */
    private fun getBaseUiBlockFromCursor(cursor: Cursor): BaseUiBlock = cursor.run {
        val position = Db.getInt(this, "position")
        val type = Db.getString(this, "type")
        val id = Db.getString(this, "id")
        val textList = ArrayList<TextElement>()
        val asteriskFieldList = ArrayList<TextElement>()
        val buttonList = ArrayList<ButtonElement>()
        val imageList = ArrayList<ImageElement>()
        BaseUiBlock(position, type, id, textList, asteriskFieldList, buttonList, imageList)
    }

    /**
     * Writes the same columns as the asterisk mapper; only the table that saveScreen passes to
     * insert differs.
     */
    private fun mapTextElementToContentValues(element: TextElement, mallId: Long, blockId: String, screen: String): ContentValues = ContentValues().apply {
        put("block_id", blockId)
        put("screen", screen)
        put("mallId", mallId)
        put("type", element.type)
        put("priority", element.priority)
        put("text", element.text)
    }

    private fun getTextElementFromCursor(cursor: Cursor): TextElement = cursor.run {
        val blockId = Db.getString(this, "block_id")
        val type = Db.getString(this, "type")
        val priority = Db.getInt(this, "priority")
        val text = Db.getString(this, "text")
        TextElement(blockId, type, priority, text)
    }

    private fun mapAsteriskElementToContentValues(element: TextElement, mallId: Long, blockId: String, screen: String): ContentValues = ContentValues().apply {
        put("block_id", blockId)
        put("screen", screen)
        put("mallId", mallId)
        put("type", element.type)
        put("priority", element.priority)
        put("text", element.text)
    }

    /**
     * Asterisk rows become TextElement, the same type as text rows, and are attached to the
     * block's asteriskFieldList rather than its textList.
     */
    private fun getAsteriskElementFromCursor(cursor: Cursor): TextElement = cursor.run {
        val blockId = Db.getString(this, "block_id")
        val type = Db.getString(this, "type")
        val priority = Db.getInt(this, "priority")
        val text = Db.getString(this, "text")
        TextElement(blockId, type, priority, text)
    }

    private fun mapButtonElementToContentValues(element: ButtonElement, mallId: Long, blockId: String, screen: String): ContentValues = ContentValues().apply {
        put("block_id", blockId)
        put("screen", screen)
        put("mallId", mallId)
        put("type", element.type)
        put("priority", element.priority)
        put("text", element.text)
    }

    /**
     * The fifth ButtonElement argument is never written by mapButtonElementToContentValues, so
     * every loaded button gets null for it.
     */
    private fun getButtonElementFromCursor(cursor: Cursor): ButtonElement = cursor.run {
        val blockId = Db.getString(this, "block_id")
        val type = Db.getString(this, "type")
        val priority = Db.getInt(this, "priority")
        val text = Db.getString(this, "text")
        ButtonElement(blockId, type, priority, text, null)
    }

    /**
     * Images add url, width and height to the block_id, screen, mallId, type and priority columns
     * that all element tables share.
     */
    private fun mapImageElementToContentValues(element: ImageElement, mallId: Long, blockId: String, screen: String): ContentValues = ContentValues().apply {
        put("block_id", blockId)
        put("screen", screen)
        put("mallId", mallId)
        put("type", element.type)
        put("priority", element.priority)
        put("url", element.url)
        put("width", element.width)
        put("height", element.height)
    }

    private fun getImageElementFromCursor(cursor: Cursor): ImageElement = cursor.run {
        val blockId = Db.getString(this, "block_id")
        val type = Db.getString(this, "type")
        val priority = Db.getInt(this, "priority")
        val url = Db.getString(this, "url")
        val width = Db.getInt(this, "width")
        val height = Db.getInt(this, "height")
        ImageElement(blockId, type, priority, url, width, height)
    }
}
