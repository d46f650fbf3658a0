/*
 * Exposes a fixed list containing only the home page name, with static access for Java callers.
 */
package com.peltelin.driver.gray

class GrayWhitePages {

    companion object {
        private const val HOME_PAGE = "MainActivity"

        @JvmStatic
        val whitePages: List<String> = listOf(HOME_PAGE)
    }
}
