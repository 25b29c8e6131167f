/*
 * Holds a screen section in two forms: the stored SectionEntity and flat editable fields, along
 * with its blocks, title and content. fromDB copies the entity into the fields. toDB rebuilds the
 * entity from the fields, fills gaps from content and takes the blocks from content. Equality and
 * hashing look only at the entity, blocks, title and content, so changes to the flat fields count
 * only after toDB has run.
 */
package ru.privitro.mega.data.tables.screen

class Section {

    var section: SectionEntity? = null

    var blocks: List<Block> = emptyList()

    var title: Block? = null

    var content: Content? = null

    var id: Long = 0

    var position: Long = 0

    var mallId: Long = 0

    var type: String? = null

    var backgroundColor: String? = null

    var backupColor: String? = null

    var backgroundImageUrl: String? = null

    var backgroundImageOrientation: String? = null

    var height: Int? = null

    var width: Int? = null

    var isDeleted: Boolean = false

    // Copies the stored entity's values into this object's fields.
    fun fromDB() {
        // With no entity, numbers fall back to 0, strings and sizes to null, and isDeleted to
        // false.
        id = section?.id?: 0
        position = section?.position?: 0
        mallId = section?.mallId?: 0
        type = section?.type
        backgroundColor = section?.backgroundColor
        backupColor = section?.backupColor
        backgroundImageUrl = section?.backgroundImageUrl
        backgroundImageOrientation = section?.backgroundImageOrientation
        height = section?.height
        width = section?.width
        isDeleted = section?.isDeleted?: false
    }

    // Builds the entity to store, falling back to the content's values where this object's are missing.
    fun toDB() {
        // Only these five fields fall back to content; backgroundColor does not. For example, a
        // null backupColor with content.viewContentBackupColor "X" stores "X", which a later
        // fromDB copies back into backupColor.
        section = SectionEntity(
            id,
            position,
            mallId,
            type,
            backgroundColor,
            backupColor?: content?.viewContentBackupColor,
            backgroundImageUrl?: content?.url,
            backgroundImageOrientation?: content?.viewContentImageOrientation,
            height?: content?.viewContentHeight,
            width?: content?.viewContentWidth,
            isDeleted
        )
        // Replaces any blocks set earlier, with an empty list when content is null.
        blocks = content?.blocks?: emptyList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Section

        if (section != other.section) return false
        if (blocks != other.blocks) return false
        if (title != other.title) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = section.hashCode()
        result = 31 * result + blocks.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Section(section=$section, blocks=$blocks, title=$title, content=$content)"
    }

}
