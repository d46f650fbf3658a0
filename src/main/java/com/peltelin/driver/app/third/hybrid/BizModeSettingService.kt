package com.peltelin.driver.app.third.hybrid

/** The order-mode settings service lent to the web pages. */
class BizModeSettingService
