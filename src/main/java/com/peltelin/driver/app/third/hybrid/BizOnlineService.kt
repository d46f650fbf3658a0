package com.peltelin.driver.app.third.hybrid

/** The driver online-state service lent to the web pages. */
class BizOnlineService
