package com.dorbedex.article.model.entity

/** An article as the detail page shows it (no field is named in the code: its title and text). */
data class ArticleBean(val title: String = "", val content: String = "")
