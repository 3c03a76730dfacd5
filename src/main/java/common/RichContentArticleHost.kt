package common

import o.BaseView

/** The activity that shows a rich-content article fragment. */
interface RichContentArticleHost : BaseView
