package com.dorbedex.depth.model.entity

/** One event of the calendar: its title and when it begins (seconds). */
class CalendarArticleBean(val id: Long, val title: String?, val begin_date: Long)
