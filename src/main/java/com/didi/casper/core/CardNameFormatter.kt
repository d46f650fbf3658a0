/*
 * Turns a card into its name text for log output.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

/**
 * 功能：构建卡片名称的日志参数
 */
internal object CardNameFormatter {

    @JvmStatic
    fun toName(card: CACasperCardModel?): String {
        // A null card or a null name gives the text "null".
        return card?.name.toString()
    }

}
