/*
 * Declares the host base URLs and relative endpoint paths as compile-time string constants.
 */
package com.didi.casper.core.business

const val RES_HOST = "https://res.casper.example"
const val CT_HOST = "https://ct.casper.example"

//预览接口地址
const val PREVIEW_PATH = "/agent/v3/preview"
//获取feed卡片列表接口地址
const val FEEDS_PATH = "/agent/v3/feeds"
const val ACTIVITY_XPGET_PATH = "/resapi/activity/xpget"
const val CARD_PATH = "/agent/card"
