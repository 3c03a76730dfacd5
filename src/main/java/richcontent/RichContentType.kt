package richcontent

// The article type under the name the article DTO uses.
typealias RichContentType = common.RichContentItemType
