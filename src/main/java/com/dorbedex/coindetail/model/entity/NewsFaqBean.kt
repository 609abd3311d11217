package com.dorbedex.coindetail.model.entity

/** One FAQ entry of the CMS (api/v1/cms/faq); its fields come with the screens that show it. */
class NewsFaqBean
