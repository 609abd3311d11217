package com.dorbedex.coindetail.model.entity

/** One FAQ entry of the CMS (api/v1/cms/faq); no screen reads its fields. */
class NewsFaqBean
